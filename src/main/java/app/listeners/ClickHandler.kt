/*
 * Routes every click for many screens through one listener class: each instance pairs an integer
 * kind with the object it acts on, and onClick picks the branch for that kind and casts the owner
 * to the type that branch needs. The branches cover closing popups and dialogs, fragment
 * navigation, toggling switches and checkboxes, Firestore writes for notification settings, likes
 * and event sharing, cropping an avatar, and submitting card and amount requests through the
 * acquiring SDK's view models. Nothing is shared between instances; all state lives in the owner,
 * so creators must pass a kind and owner that match.
 */
package app.listeners

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager

import app.avatar.EditAvatarFragment
import app.avatar.InfoAvatarFragment
import app.avatar.InfoSexFragment
import app.filter.UserProfileFragment
import app.filter.likeBtn
import app.model2.UserProfile
import app.social.EventShareAction
import app.social.SearchViewModel3
import app.ui2.AboutAppFragment
import app.ui2.AuthScreenFragment
import app.ui2.DeleteAllNotificationsWithDelay
import app.ui2.FilterEventCategoryFragment
import app.ui2.GalleryPhotoFragment
import app.ui2.MapFragment
import app.ui2.NotificationCenterFragment
import app.ui2.NotificationsSettingsFragment
import app.ui2.RegistrationFragment
import app.ui2.RouteFragment

import com.bumptech.glide.Glide
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.SetOptions
import com.zalritra.heavenappandroid.R
import com.zalritra.heavenappandroid.ui.screens.BanFragment
import com.zalritra.heavenappandroid.ui.screens.ChatFragment
import com.zalritra.heavenappandroid.ui.screens.ExceptingUsersFragment
import com.zalritra.heavenappandroid.ui.screens.ShareEventFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode

import ru.tinkoff.acquiring.sdk.ui.fragments.AddCardCallback
import ru.tinkoff.acquiring.sdk.ui.fragments.AddCardConfigurator
import ru.tinkoff.acquiring.sdk.ui.fragments.AttachCardFragment
import payment.ListenerWrapperSecond
import ru.tinkoff.acquiring.sdk.utils.MoneyFormatter
import ru.tinkoff.acquiring.sdk.ui.fragments.SubmitAmountCallback
import ru.tinkoff.acquiring.sdk.ui.fragments.SubmitAmountConfigurator
import ru.tinkoff.acquiring.sdk.ui.fragments.SubmitAmountFragment

import ru.lorvimex.tds.sdk.ui.activity.OutOfBandChallengeActivity
import ru.tinkoff.acquiring.sdk.models.LoadingState
import ru.tinkoff.acquiring.sdk.models.paysources.CardData
import ru.tinkoff.acquiring.sdk.requests.AddCardRequest
import ru.tinkoff.acquiring.sdk.requests.SubmitRandomAmountRequest

import app.util.ListChecks
/**
 * Each instance is bound to one kind and one owner for its whole life. A kind/owner mismatch is
 * only found on click, when the cast throws ClassCastException.
 */
class ClickHandler(val kind: Int, val owner: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any kind outside 0..19, including negative values, falls through to the else branch and
        // is treated as a SubmitAmountFragment.
        when (kind) {
            0 -> {
                run { owner as PopupHolder }.close()
            }

            1 -> with(owner as AboutAppFragment) {
                // ACTION_VIEW opens the URI in whatever app handles it; startActivity throws
                // ActivityNotFoundException if none does.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://app-docs.example/docs/privacy_policy")
                    )
                )
            }

            2 -> with(owner as AuthScreenFragment) {
                loginEditText.isCursorVisible = true
            }

            3 -> with(owner as BanFragment) {
                // pops backStackEntryCount + 1 times
                val count = parentFragmentManager.backStackEntryCount
                // popBackStack only enqueues a pop, so the entry count is read once before the
                // loop rather than re-read on each pass; with 2 entries, pops happen at i2 = 0, 1
                // and 2.
                var i2 = 0
                if (count >= 0) { while (true) { parentFragmentManager.popBackStack();if (i2 == count) { break };i2++ } }
            }

            4 -> with(owner as ChatFragment) {
                clickedTabRequest = false
                filterChats()
                // The notification cleanup runs in its own coroutine on the main dispatcher, so
                // the tab restyling below does not wait for it.
                CoroutineScope(Dispatchers.Main).launch {
                    DeleteAllNotificationsWithDelay(owner)

                }
                // The requests tab is restyled as selected: full opacity and the clicked gradient,
                // while the chat tab is dimmed to half alpha.
                requestsNotificationsLinearLayout.setBackgroundColor(
                    resources.getColor(R.color.blue, requireActivity().theme)
                )
                messagesNotificationsLinearLayout.setBackgroundColor(
                    resources.getColor(R.color.red, requireActivity().theme)
                )
                requestsTabLinearLayout.setBackgroundResource(R.drawable.clicked_request_tab_gradient)
                chatTabLinearLayout.setBackgroundResource(R.drawable.chat_tab_gradient)
                requestsTabTextView.alpha = 1F
                requestsTabIconView.alpha = 1F
                chatTabTextView.alpha = 0.5F
                chatTabIconView.alpha = 0.5F
            }

            5 -> with(owner as ExceptingUsersFragment) {
                addUsersBtn.visibility = View.VISIBLE
                doneBackgroundImageView.visibility = View.VISIBLE
                cancelBtn.visibility = View.VISIBLE
                // Returns the screen to its button state: the action buttons are shown, the input
                // row is hidden and emptied, and the keyboard is dismissed using the edit text's
                // window token.
                inputContainer.visibility = View.GONE
                editText.setText("")
                editText.clearFocus()
                val inputMethodManager =
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)
            }

            6 -> with(owner as FilterEventCategoryFragment) {
                // i2 records the new state: it becomes 1 only when the box was unchecked and is
                // now drawn as checked, so each click inverts interestingPlaceChecked.
                var i2 = 0
                if (interestingPlaceChecked) interestingPlaceCheckbox.setBackgroundResource(R.drawable.filter_event_category_unchecked_icon) else {
                    interestingPlaceCheckbox.setBackgroundResource(R.drawable.filter_event_category_checked_icon);i2 = 1;

                }
                interestingPlaceChecked = (i2 != 0)
            }

            7 -> with(owner as GalleryPhotoFragment) {
                parentFragmentManager.popBackStack()
            }

            8 -> with(owner as MapFragment) {
                // The notification center is added on top of the map rather than replacing it. It
                // slides up on entry and down on exit, with no pop animations, and back removes
                // it.
                parentFragmentManager.beginTransaction().setCustomAnimations(
                    R.anim.fragment_slide_up, R.anim.fragment_slide_down, 0, 0
                ).add(R.id.main_fragment_container, NotificationCenterFragment(), null)
                    .addToBackStack(null)
                    .commit()
            }

            9 -> with(owner as NotificationsSettingsFragment) {
                var i2 = 0
                // The switch's tag holds its current state as "0" or "1"; the tag and background
                // are flipped together, and i2 carries the new on/off value into the Firestore
                // write.
                if ("0" == chatsSwitch.tag) {
                    chatsSwitch.setBackgroundResource(R.drawable.green_switch)
                    chatsSwitch.tag = "1"
                    i2 = 1
                } else {
                    chatsSwitch.setBackgroundResource(R.drawable.grey_switch)
                    chatsSwitch.tag = "0"

                }
                // Writes showChatRequests to notifications/{current uid} with merge, so other
                // fields in that document are kept. The !! throws if no user is signed in.
                viewModel.notificationsInteractor.notificationSender.firestore.collection("notifications").document(FirebaseAuth.getInstance().uid!!)
                    .set(mapOf("showChatRequests" to (i2 != 0)), SetOptions.merge())
            }

            10 -> with(owner as RegistrationFragment) {
                // Unlike kind 15, this replaces the registration screen in the auth container; the
                // back stack entry lets back restore it.
                parentFragmentManager.beginTransaction().replace(
                    R.id.auth_fragment_container,
                    AuthScreenFragment(),
                    null
                ).addToBackStack(null).commit()
            }

            11 -> with(owner as RouteFragment) {
                this.editText.clearFocus()
                hideKeyboard()
                this.routeCardsContainer.visibility = View.VISIBLE
                this.editTextCancelView.visibility = View.GONE
            }

            12 -> with(owner as Dialog) {
                dismiss()
            }

            13 -> with(owner as ShareEventFragment) {
                val id = this.argument
                // Nothing happens without an event id. The Firestore query looks up events whose
                // id field equals it, and the selected users' uids are handed to the success
                // listener for sharing.
                if (id != null) {
                    val searchViewModel = viewModel.value as SearchViewModel3
                    val selectedUsers: MutableList<UserProfile> = this.selectedUsers
                    val userIds = selectedUsers.map { userProfile -> userProfile.uid }
                    searchViewModel.db.collection("events").whereEqualTo("id", id).get()
                        .addOnSuccessListener(ListenerWrapperSecond(12, EventShareAction(searchViewModel, userIds)))

                    // hide the bottom sheet
                    bottomSheetBehavior.state = 5
                    // The screen is popped right away and does not wait for the query to finish.
                    parentFragmentManager.popBackStack()

                }
            }

            14 -> with(owner as EditAvatarFragment) {
                // hide the bottom sheet
                bottomSheetBehavior.state = 5
                val left = imageView.left
                val top = imageView.top
                val right = imageView.right
                val bottom = imageView.bottom
                val left2 = roundImageView.left
                val top2 = roundImageView.top
                val right2 = roundImageView.right
                val bottom2 = roundImageView.bottom
                val r1 = Rect(left, top, right, bottom)
                val r2 = Rect(left2, top2, right2, bottom2)
                var r3: Rect? = Rect()
                // Rect.intersect shrinks r1 to the overlap and returns true only if the two views
                // overlap; r3 is then used only as a flag to decide whether to crop.
                if (r1.intersect(r2)) r3?.set(r1) else r3 = null
                if (r3 != null) {
                    imageView.isDrawingCacheEnabled = true
                    imageView.buildDrawingCache()
                    val cache = imageView.drawingCache
                    // The crop is a square as wide as the cached image, starting halfway down the
                    // height difference. For example, a height of 1200, a helper height of 800 and
                    // a width of 1080 give a 1080×1080 square from row 200. createBitmap throws if
                    // that square runs past the cache's bottom.
                    val height = imageView.height - helperRoundImage.height
                    val bitmap = Bitmap.createBitmap(cache, 0, height / 2, cache.width, cache.width)
                    // The drawing cache is turned off and freed once the crop has been copied out
                    // of it.
                    imageView.isDrawingCacheEnabled = false
                    imageView.destroyDrawingCache()
                    val rotation = rotationAngle
                    val matrix = Matrix()
                    // The rotation is applied to the cropped copy, and filtering is on for
                    // smoother edges. The result goes both to the optional callback and into the
                    // round preview.
                    matrix.postRotate(rotation)
                    val rotatedBitmap = Bitmap.createBitmap(
                        bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true
                    )
                    bitmapCallback?.invoke(rotatedBitmap)
                    Glide.with(requireContext()).load(rotatedBitmap).into(roundImageView)
                }
            }

            15 -> with(owner as InfoAvatarFragment) {
                // InfoSexFragment is added over the avatar screen in the auth container, so back
                // returns to it.
                parentFragmentManager.beginTransaction().add(R.id.auth_fragment_container,
                    InfoSexFragment(),
                    null).addToBackStack(null).commit()
            }

            16 -> with(owner as UserProfileFragment) {
                val userProfile = currentUser
                if (userProfile != null) {
                    // A mutable copy of the liked list is toggled by the current uid, in step with
                    // the button colour and the repository add/remove call.
                    val likedList: MutableList<String> = userProfile.likedList.toMutableList()
                    if (ListChecks.containsCurrentUser(userProfile.likedList)) {
                        likeBtn.setBackgroundResource(R.drawable.like_round_grey)
                        likedList.remove(FirebaseAuth.getInstance().uid!!)
                        getProfileViewModel().repository.removeLike(userProfile)
                    } else {
                        likeBtn.setBackgroundResource(R.drawable.like_round_green)
                        getProfileViewModel().repository.addLike(userProfile)
                        likedList.add(FirebaseAuth.getInstance().uid!!)
                    }
                    // currentUser is replaced with a copy that differs only in likedList, so the
                    // next click tests against the updated list.
                    currentUser = UserProfile(
                        userProfile.uid,
                        userProfile.location,
                        userProfile.userName,
                        userProfile.description,
                        userProfile.shortDescription,
                        userProfile.sex,
                        userProfile.age,
                        userProfile.zodiac,
                        userProfile.hobbies,
                        userProfile.hasGallery,
                        userProfile.storyTime,
                        userProfile.gallery,
                        userProfile.avatarDbPath,
                        userProfile.isTalkable,
                        userProfile.visibility,
                        userProfile.friends,
                        userProfile.fcmToken,
                        userProfile.bannedList,
                        userProfile.complainList,
                        likedList,
                        userProfile.friendsRequests,
                        userProfile.locationId
                    )
                }
            }

            17 -> (owner as OutOfBandChallengeActivity).onSubmitClick(view)

            // The owner must be a no-arg lambda; the cast is unchecked, so a lambda of another
            // shape only fails when it is invoked.
            18 -> (owner as () -> Unit).invoke()


            19 -> with(owner as AttachCardFragment) {
                val customer = attachCardOptions.customer
                // Both !! reads throw if the customer key or check type is missing, before the
                // card is even validated.
                val customerKey = customer.customerKey!!
                val checkType = attachCardOptions.customer.checkType!!
                val data = customer.data
                val cardData =
                    CardData(editCard.cardNumber, editCard.cardDate, editCard.cardCvc)
                // Only a valid card moves the view model to LoadingState and sends a request; an
                // invalid card leaves the screen unchanged.
                if (isCardValid(cardData, null)) {
                    val viewModel = attachCardViewModel
                    viewModel.cardData = cardData
                    viewModel.changeScreenState(LoadingState)
                    val acquiringSdk = viewModel.sdk
                    val request = AddCardRequest()
                    // The configurator fills in the customer key and check type first, then the
                    // terminal key is taken from the SDK. The callback receives the card data and
                    // customer data to handle the result.
                    AddCardConfigurator(customerKey, checkType).invoke(request)
                    request.terminalKey = acquiringSdk.terminalKey
                    viewModel.coroutine.call(request,
                        AddCardCallback(viewModel, cardData, data),
                        null)
                }
            }

            else -> with(owner as SubmitAmountFragment) {
                val text: String = amountEditText.getText().toString()
                var moneyStr: String
                // An empty field is sent as an amount of 0.
                if (TextUtils.isEmpty(text)) {
                    moneyStr = "0.00"
                } else {
                    moneyStr = MoneyFormatter.normalize(text)
                    if (!moneyStr.contains(".")) {
                        moneyStr = ".00$moneyStr"
                    } else if (moneyStr[0] == '.') {
                        moneyStr = "${moneyStr}0"
                    }
                }
                // amount in minor units
                val amount = BigDecimal(
                    moneyStr).setScale(2, RoundingMode.HALF_EVEN).multiply(
                    BigDecimal(100,
                        MathContext.UNLIMITED)).toLong()
                val viewModel = attachCardViewModel
                val key = requestKey
                val acquiringSdk = viewModel.sdk
                val request = SubmitRandomAmountRequest()
                // The amount request is keyed by the fragment's requestKey, and the terminal key
                // is set after the configurator runs, as in kind 19.
                SubmitAmountConfigurator(key, amount).invoke(request)
                request.terminalKey = acquiringSdk.terminalKey
                viewModel.coroutine.call(request,
                    SubmitAmountCallback(viewModel),
                    null)
            }
        }
    }
}
