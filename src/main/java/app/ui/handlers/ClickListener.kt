/*
 * One View.OnClickListener serves many screens: the integer case given at construction picks a
 * branch in onClick, and that branch casts ctx to the one type it expects. The case and ctx must
 * therefore be paired by whoever builds the listener, since a mismatch throws ClassCastException
 * on the first click. The branches hide or show views, clear fragment back stacks, send avatar and
 * comment data through view models, write a Firestore field, push new fragments, center a map, or
 * start a payment. The listener keeps no state of its own and reads everything from ctx when the
 * click happens.
 */
package app.ui.handlers

import com.google.android.gms.maps.CameraUpdateFactory
import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalritra.heavenappandroid.R
import com.zalritra.heavenappandroid.ui.main.MainActivity
import com.zalritra.heavenappandroid.ui.screens.ClearStackFragment
import com.zalritra.heavenappandroid.ui.screens.FriendsFragment
import com.zalritra.heavenappandroid.ui.screens.PaymentScreenFragment
import com.zalritra.heavenappandroid.ui.screens.PinsFragment
import com.zalritra.heavenappandroid.ui.screens.ShareSheetFragment
import app.ui2.AccountAvatarFragment
import app.ui2.ChangePasswordFragment
import app.ui2.CommentsFragment
import app.ui2.DemoFragment
import app.ui2.MapFragment
import app.ui2.NotificationCenterFragment
import app.ui2.NotificationsSettingsFragment
import app.ui2.PhotoVideoRecorderFragment
import app.ui2.RouteFragment
import app.ui2.SearchFragment
import app.ui2.StoryEditorFragment
import app.ui2.UserFriendsFragment
import app.avatar.InfoAgeFragment
import app.avatar.InfoSexFragment
import app.avatar.InfoZodiacPickFragment
import app.filter.FavouritePeopleFragment
import app.filter.UserProfileFragment
import app.viewholder.ExpandedStoryViewHolder

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import androidx.core.content.ContextCompat
//implements simple click callback differently to each item by case
class ClickListener(val case: Int, val ctx: Any):View.OnClickListener {

    /**
     * The clicked view v is never read; the result depends only on case and on the fields of ctx
     * at click time.
     */
    override fun onClick(v: View?) {

        // Each value from 0 to 23 has its own branch, and every other value, negatives included,
        // falls through to the payment branch at the end.
        when(case) {
            0 -> {
                val holder = ctx as ExpandedStoryViewHolder

                // Toggles the popup: VISIBLE becomes GONE, and any other state, INVISIBLE
                // included, becomes VISIBLE.
                if (holder.popupCardView.visibility == View.VISIBLE) {
                    holder.popupCardView.visibility = View.GONE
                } else {
                    holder.popupCardView.visibility = View.VISIBLE
                }
            }
            // Only forwards the click, so the adapter's storyClickListener must already be set.
            1 -> {
                val adapter = ctx as StoryListAdapter
                adapter.storyClickListener.onStoryClicked()
            }
            2 -> {
                val adapter = ctx as FriendsAdapter2
                adapter.movementListener.onItemSwiped(adapter.emptyFriend)
            }
            // The bottom sheet is hidden first on every path, even when nothing is uploaded or
            // deleted.
            3 -> {
                val fragment = ctx as AccountAvatarFragment
                (fragment.bottomSheetBehavior.value as BottomSheetBehavior<*>).state = BottomSheetBehavior.STATE_HIDDEN
                // A deletion is sent only when the fragment also holds an avatarPath, so deleting
                // with no existing avatar does nothing.
                if (fragment.avatarDeleted) {
                    if (fragment.avatarPath != null) {
                        fragment.viewModel.userInteractor.deleteAvatar()
                    }
                } else {
                    // A chosen file path wins over a bitmap; if both are null, no upload starts.
                    val selectedPath = fragment.selectedPath
                    if (selectedPath != null) {
                        fragment.viewModel.userInteractor.uploadAvatarFile(selectedPath)
                    } else {
                        val selectedBitmap = fragment.selectedBitmap
                        if (selectedBitmap != null) {
                            fragment.viewModel.userInteractor.uploadAvatar(selectedBitmap)
                        }
                    }
                }
            }
            4 -> {
                val fragment = ctx as ChangePasswordFragment
                fragment.togglePasswordVisibility(fragment.newPassFirstEditText, fragment.newPassFirstVisibilityEye)
            }
            5 -> {
                val fragment = ctx as CommentsFragment
                // A comment is sent only when the edit box has text and inputText is non-empty,
                // and then the box and replyName are reset so the next comment is not sent as a
                // reply.
                if (fragment.editText.text.length > 0 && fragment.inputText.isNotEmpty()) {
                    fragment.viewModel.addComment(fragment.editText.text.toString(), fragment.replyName, fragment.inputText)
                    fragment.editText.setText("")
                    fragment.replyName = null
                }
                // Runs even when nothing was sent, so every tap closes the keyboard.
                fragment.editText.clearFocus()
                val imm = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(fragment.requireView().windowToken, 0)
            }
            6 -> {
                val fragment = ctx as DemoFragment
                // The flag is set before the removal is committed, so the fragment already sees it
                // as the transaction runs.
                fragment.isAnimating = true
                val transaction = fragment.parentFragmentManager.beginTransaction()
                transaction.remove(fragment)
                transaction.commit()
            }
            7 -> {
                val fragment = ctx as FriendsFragment
                // The range is inclusive, so with 3 entries popBackStack is queued 4 times; each
                // call is asynchronous and is applied by the manager later.
                for (i in 0..fragment.parentFragmentManager.getBackStackEntryCount()) {
                    fragment.parentFragmentManager.popBackStack()
                }
            }
            8 -> {
                // Used for any Dialog; dismissing is the whole action.
                val dialog = ctx as Dialog

                dialog.dismiss()
            }
            9 -> {
                val fragment = ctx as NotificationCenterFragment
                for (i in 0..fragment.parentFragmentManager.getBackStackEntryCount()) {
                    fragment.parentFragmentManager.popBackStack()
                }
            }
            10 -> {
                val fragment = ctx as NotificationsSettingsFragment
                // Passes the fixed share type 2 to the fragment.
                fragment.setEventShareType(2)
            }
            11 -> {
                val fragment = ctx as PaymentScreenFragment
                for (i in 0..fragment.parentFragmentManager.getBackStackEntryCount()) {
                    fragment.parentFragmentManager.popBackStack()
                }
            }
            12 -> {
                val fragment = ctx as PhotoVideoRecorderFragment
                for (i in 0..fragment.parentFragmentManager.getBackStackEntryCount()) {
                    fragment.parentFragmentManager.popBackStack()
                }
                (fragment.requireContext() as MainActivity).mainFragment.showMainScreen()
            }
            13 -> {
                val fragment = ctx as PinsFragment
                for (i in 0..fragment.parentFragmentManager.getBackStackEntryCount()) {
                    fragment.parentFragmentManager.popBackStack()
                }
                (fragment.requireContext() as MainActivity).mainFragment.openScreen(null, true)
            }
            14 -> {
                val fragment = ctx as RouteFragment
                // Returns only when both fine and coarse location are missing, so either one
                // granted lets the camera move.
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return
                }
                // Each missing value (no current user, no location, no map yet) ends the click
                // quietly.
                val currentUser = MapFragment.currentUser ?: return
                val location = currentUser.location ?: return
                val map = fragment.googleMap ?: return
                // Centers on the user's stored coordinates at zoom 16.5.
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), 16.5f))
            }
            15 -> {
                val fragment = ctx as SearchFragment
                // The fragment is removed in its own transaction, and a back stack pop is queued
                // after it.
                val transaction = fragment.parentFragmentManager.beginTransaction()
                transaction.remove(fragment)
                transaction.commit()
                fragment.parentFragmentManager.popBackStack()
            }
            16 -> {
                val fragment = ctx as ClearStackFragment
                for (i in 0..fragment.parentFragmentManager.getBackStackEntryCount()) {
                    fragment.parentFragmentManager.popBackStack()
                }
            }
            17 -> {
                val fragment = ctx as ShareSheetFragment
                // Swaps the user buttons bar for the text input bar and focuses the edit box;
                // INVISIBLE keeps the old bar's layout space while GONE removes the card's.
                fragment.editText.requestFocus()
                fragment.addNewUsersCardView.visibility = View.GONE
                fragment.usersBtnsBottomBarContainerConstraintLayout.visibility = View.INVISIBLE
                fragment.inputBottomBarContainerConstraintLayout.visibility = View.VISIBLE
            }
            18 -> {
                val fragment = ctx as StoryEditorFragment
                fragment.parentFragmentManager.popBackStack()
            }
            19 -> {
                val fragment = ctx as InfoAgeFragment
                // Opens MainActivity as a new activity; this fragment's own stack is left as it
                // is.
                fragment.startActivity(Intent(fragment.context, MainActivity::class.java))
            }
            20 -> {
                val fragment = ctx as InfoSexFragment
                // The !! throws if no user is signed in; the update is started without waiting,
                // and the zodiac screen is added right away.
                FirebaseFirestore.getInstance().collection("users").document(FirebaseAuth.getInstance().uid!!).update(mapOf("sex" to fragment.selectedSex))
                val infoZodiacPickFragment = InfoZodiacPickFragment()
                val transaction = fragment.parentFragmentManager.beginTransaction()
                // Added on top, not replaced, inside the auth container, so the back button
                // returns to this screen.
                transaction.add(R.id.auth_fragment_container, infoZodiacPickFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            21 -> {
                val fragment = ctx as InfoZodiacPickFragment
                // A second tap on the same button clears it: 1 is the value this branch stores
                // when zodiacTaurusBtn is highlighted, and -1 marks no choice.
                if (fragment.selectedSign == 1) {
                    fragment.zodiacTaurusBtn.setStrokeWidth(0)
                    fragment.selectedSign = -1
                } else {
                    // Other buttons are cleared before this one is highlighted, so only one sign
                    // shows as chosen.
                    fragment.clearZodiacSelection()
                    fragment.zodiacTaurusBtn.setStrokeWidth(4)
                    fragment.selectedSign = 1
                }
                // Called on both paths so the next button follows the new selection.
                fragment.updateNextButton()
            }
            22 -> {
                val fragment = ctx as FavouritePeopleFragment
                fragment.parentFragmentManager.popBackStack()
            }
            23 -> {
                val fragment = ctx as UserProfileFragment
                // Needs both uid and nickname; if either is null, nothing opens.
                val userUid = fragment.userUid ?: return
                val nickname = fragment.nickname ?: return
                val fragmentManager = fragment.parentFragmentManager
                val transaction = fragmentManager.beginTransaction()
                // The slide animations apply on entry and exit, and the zeros give no animation
                // when popping back.
                transaction.setCustomAnimations(R.anim.fragment_slide_left, R.anim.fragment_slide_right, 0, 0)
                val userFriendsFragment = UserFriendsFragment()
                val bundle = Bundle()
                // UserFriendsFragment reads these keys as its arguments.
                bundle.putString("param1", userUid)
                bundle.putString("param2", nickname)
                userFriendsFragment.arguments = bundle
                transaction.add(R.id.main_fragment_container, userFriendsFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
            else -> {
                // Prepares the fragment first, then starts the payment with the fragment's own
                // paymentOptions.
                val fragment = ctx as ru.tinkoff.acquiring.sdk.ui.fragments.PaymentFragment
                fragment.prepareForPayment()
                fragment.paymentViewModel.startPayment(fragment.paymentOptions)
            }
        }

    }

}
