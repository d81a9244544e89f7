/*
 * Routes clicks from many screens through one View.OnClickListener, choosing what to do by an
 * integer action code and casting the stored target to the type that code expects. Each branch
 * works on that target: it clears or masks text inputs, forwards to adapter listeners, swaps or
 * pops fragments, saves a selection to Paper storage, shares a rendered QR code, signs out,
 * toggles a zodiac choice or changes friend status. Only the callers keep each code paired with
 * its target type, so a mismatch throws ClassCastException at click time.
 */
package app.ui.clicks

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.provider.MediaStore
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.fragment.app.commit
import app.avatar.InfoAvatarFragment
import app.avatar.InfoSexFragment
import app.avatar.InfoZodiacPickFragment
import app.filter.UserProfileFragment
import app.filter.addFriendText
import app.listeners.AnimatedItem
import app.listeners.PasswordVisibilityController
import app.ui.handlers.FilterAdapter
import app.ui.handlers.FriendsAdapter
import app.ui.handlers.PhotoPickerAdapter
import app.ui2.ChangePasswordFragment
import app.ui2.CreatingNewPinMapFragment
import app.ui2.AuthScreenFragment
import app.ui2.PhotoFragment
import app.ui2.QrCodeFragment
import app.ui2.RegistrationFragment
import app.ui2.SettingsFragment
import app.ui2.StoryFragment
import app.util.ListChecks
import com.google.firebase.auth.FirebaseAuth
import com.zalritra.heavenappandroid.R
import com.zalritra.heavenappandroid.ui.main.MainActivity
import com.zalritra.heavenappandroid.ui.screens.ExceptingUsersFragment
import com.zalritra.heavenappandroid.ui.screens.PaymentScreenFragment
import com.zalritra.heavenappandroid.ui.screens.ShareEventFragment
import io.paperdb.Paper
import java.io.ByteArrayOutputStream
import java.util.Locale
import ru.tinkoff.acquiring.sdk.ui.activities.SavedCardsActivity

/**
 * The class is open, and the listener holds target for as long as it exists; target must be an
 * instance of the type that the chosen action's branch casts to.
 */
open class ClickActionListener(val action: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when(action) {
            1 -> {
                // Clears the field, then refreshes the icon so it matches the now empty text;
                // nothing happens if editText is null.
                val item = target as AnimatedItem

                item.editText?.apply{
                    this.text?.clear()
                    item.refreshIconState()
                }
            }
            2 -> {
                val item = target as PasswordVisibilityController

                item.editText?.apply  {
                    // Changing transformationMethod moves the cursor, so the selection end is
                    // saved first and restored afterwards; a negative value means there is no
                    // selection, and restoring is then skipped.
                    val selection: Int = selectionEnd
                    // Toggles the mask: a masked field becomes plain (null), and any other field
                    // becomes masked.
                    transformationMethod =
                        if (item.editText?.transformationMethod is PasswordTransformationMethod) null else  PasswordTransformationMethod.getInstance()
                    if (selection >= 0) {
                        setSelection(selection)
                    }
                    item.refreshIconState()
                }
            }
            3 -> {
                val item = target as FilterAdapter

                item.listener.onFilterClicked()

            }
            4 -> {
                val item = target as FriendsAdapter

                item.listener.onFriendClicked(item.friend)

            }
            5 -> {
                val item = target as PhotoPickerAdapter
                item.listener.onPickPhoto()
            }
            6 -> {
                val item = target as AuthScreenFragment

                // replace puts RegistrationFragment into the auth container, and addToBackStack
                // lets Back return to this screen.
                item.parentFragmentManager.commit {
                    replace(
                        R.id.auth_fragment_container,
                        RegistrationFragment()
                    )
                    addToBackStack(null)
                }
            }
            7 -> {
                val item = target as AlertDialog

                item.dismiss()
            }
            8 -> {
                // The range 0..count is inclusive, so popBackStack is called count + 1 times; with
                // 2 entries it is called 3 times.
                val item = target as ChangePasswordFragment
                // clear the whole back stack
                for (i in 0..item.parentFragmentManager.backStackEntryCount) item.parentFragmentManager.popBackStack()
            }
            9 -> {
                // mainFragment is refreshed before the stack is popped; requireContext throws if
                // the fragment is detached, and the cast throws if its host is not MainActivity.
                val item = target as CreatingNewPinMapFragment
                (item.requireContext() as MainActivity).mainFragment.refresh()
                // clear the whole back stack
                for (i in 0..item.parentFragmentManager.backStackEntryCount) item.parentFragmentManager.popBackStack()
            }

            10 -> {
                val item = target as ExceptingUsersFragment

                // Stores the selected users' uids as a list under storageKey, in a Paper book
                // named by the signed-in user's uid, so each account keeps its own selection; the
                // !! throws if nobody is signed in.
                Paper.book(FirebaseAuth.getInstance().uid!!).write(item.storageKey, item.selectedUsers.map {
                    it.uid
                })
                // The static callback, if set, receives the count (for example 3 for three users)
                // before the screen is popped.
                ExceptingUsersFragment.onUsersSaved?.invoke( item.selectedUsers.size)
                item.parentFragmentManager.popBackStack()
            }
            11 -> {
                val item = target as PaymentScreenFragment
                // Always passes the fixed value 3, whatever the current selection is.
                item.setSelectedCost(3)


            }
            12 -> {
                val item = target as PhotoFragment
                // The message goes to resultListener only when it is not null; the fragment is
                // popped either way.
                item.message?.let {
                    item.resultListener.onMessageAction(it)
                }
                item.parentFragmentManager.popBackStack()
            }
            13 -> {
                val item = target as QrCodeFragment
                // Draws the image view's current content into a bitmap of its on-screen size; a
                // view that has not been laid out has width or height 0, and createBitmap then
                // throws.
                val bitmap = Bitmap.createBitmap(item.qrCodeImageView.width, item.qrCodeImageView.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                item.qrCodeImageView.draw(canvas)

                val context = item.requireContext()
                val bytes = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
                // insertImage saves the bitmap to the shared image store and returns its content
                // URI as a string, or null if it fails.
                val path = MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, "Title" , null)
                try {
                    // Any exception while building or starting the share chooser is caught and
                    // ignored, so the click then has no visible effect.
                    val uri = Uri.parse(path)
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                    shareIntent.type = "image/jpeg"
                    item.startActivity(Intent.createChooser(shareIntent, "choose one"))
                } catch (e: Exception) {

                }
            }
            14 -> {
                val item = target as RegistrationFragment
                item.togglePasswordVisibility(item.createPassEditText, item.createPassEyeVisibilityView)

            }
            15 -> {
                val item = target as SettingsFragment
                // Signs out first, then starts MainActivity; the current activity is not finished
                // here.
                item.firebaseAuth.signOut()
                item.startActivity(Intent(item.requireContext(), MainActivity::class.java))

            }
            16 -> {
                val item = target as ShareEventFragment
                // Focuses the input and swaps the bottom bars: the add-users card leaves the
                // layout, the user buttons bar keeps its space but is hidden, and the input bar is
                // shown.
                item.editText.requestFocus()
                item.addNewUsersCardView.visibility = View.GONE
                item.usersBtnsBottomBarContainerConstraintLayout.visibility = View.INVISIBLE
                item.inputBottomBarContainerConstraintLayout.visibility = View.VISIBLE
            }
            17 -> {
                val item = target as StoryFragment
                // Hides the popup only while it is shown; a click while it is hidden changes
                // nothing.
                if (item.popupCardView.visibility == View.VISIBLE)  item.popupCardView.visibility = View.GONE
            }
            18 -> {
                val item = target as InfoAvatarFragment
                // Unlike replace in action 6, add keeps the current fragment in the container
                // beneath InfoSexFragment.
                item.parentFragmentManager.commit {
                    add(R.id.auth_fragment_container,
                        InfoSexFragment()
                    )
                    addToBackStack(null)
                }
            }
            19 -> {
                val item = target as InfoZodiacPickFragment
                // The value 5 marks this button as chosen. A second click deselects it, setting
                // stroke 0 and -1 for no selection; otherwise the other buttons are reset first,
                // so only this one keeps a stroke of 4. onZodiacChanged runs in both cases.
                if (item.selectedZodiac == 5){
                    item.zodiacVirgoBtn.strokeWidth = 0
                    item.selectedZodiac = -1
                } else {
                    item.resetZodiacButtons()
                    item.zodiacVirgoBtn.strokeWidth = 4
                    item.selectedZodiac = 5
                }
                item.onZodiacChanged()
            }
            20 -> {
                val item = target as UserProfileFragment

                // Reloads the profile using the first configured locale's language in upper case,
                // so "en" becomes "EN"; userId must not be null.
                item.viewModel.loadProfile(item.userId!!,
                    item.resources.configuration.locales[0].language.uppercase(Locale.ROOT))

                // Acts on item.profile as it is at click time; nothing happens if it is null.
                item.profile?.apply {
                    when {

                        // The order of checks matters. If the current user is already a friend,
                        // the friendship is removed. Otherwise, if the current user has not yet
                        // sent a request, one is sent. Otherwise the existing request is
                        // cancelled. Each case sets the button text for the next action.
                        ListChecks.containsCurrentUser(this.friends) -> {
                            item.viewModel.repository.removeFriend(this)
                            item.addFriendText.text = item.getString(R.string.add_to_friends)
                        }
                        !ListChecks.containsCurrentUser(this.friendRequests) -> {
                            item.viewModel.repository.sendFriendRequest(this)
                            item.addFriendText.text = item.getString(R.string.cancel_the_request)
                        }
                        else -> {
                            item.viewModel.repository.cancelFriendRequest(this)
                            item.addFriendText.text = item.getString(R.string.add_to_friends)
                        }
                    }
                }
            }
            else -> {
                // Any action code not matched above lands here, so target must be a
                // SavedCardsActivity, and X1 must not be null at click time.
                val item = target as SavedCardsActivity
                val savedCard = item.X1!!
                item.y(savedCard)
            }
        }
    }
}
