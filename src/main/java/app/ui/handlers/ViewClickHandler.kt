/*
 * Runs one of eighteen click actions, picked by the integer kind given at construction, against a
 * target object that is cast to the type that kind expects. The actions open fragments over the
 * main container, build a four-digit recovery-code dialog, toggle checkboxes, switches and popups,
 * ban users through view-model repositories, clear and redraw route overlays, and start video
 * playback at a trim point. Any kind outside 0 to 16 falls to the payment confirmation branch. A
 * target of the wrong type for its kind fails with a ClassCastException when the view is clicked.
 */
package app.ui.handlers

import android.app.AlertDialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.ui2.AccountAvatarFragment
import app.ui2.AuthScreenFragment
import app.ui2.ChangePasswordFragment
import app.ui2.FilterEventCategoryFragment
import app.ui2.LikesFragment
import app.ui2.NotificationsSettingsFragment
import app.ui2.PinTextWatcher2
import app.ui2.RegistrationFragment
import app.ui2.RouteFragment
import app.ui2.StoryEditorFragment
import app.ui2.storyEditorPlayCoroutine
import app.ui2.StoryFragment
import app.ui2.SearchFragment
import app.ui2.NoOpIntLambda
import app.ui2.IgnoreIntCallback
import app.ui2.IgnoreIntAction
import app.ui2.ReloadOnChangeAction
import app.ui2.BitmapLoadCallback
import app.ui2.DialogDismissListener
import app.avatar.EditAvatarFragment
import app.filter.FavouritePeopleFragment
import app.filter.PeopleFragment
import app.filter.UserProfileFragment
import app.filter.popupBanBtn
import app.filter.popupUnbanBtn
import app.ui.handlers.GalleryAdapter
import com.zalritra.heavenappandroid.R
import com.zalritra.heavenappandroid.data.retrofit.entities.GoogleLegsArrayEntity
import com.zalritra.heavenappandroid.ui.main.MainActivity
import com.zalritra.heavenappandroid.ui.screens.SearchResultScreenFragment
import com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment
import ru.lorvimex.tds.sdk.ui.activity.TextChallengeActivity
import ru.tinkoff.acquiring.sdk.models.OpenBankClickedEvent
import ru.tinkoff.acquiring.sdk.ui.fragments.ConfirmationFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.SetOptions
/**
 * Click listener shared by several screens; [kind] selects the action run on [target].
 */
class ViewClickHandler : View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 16 each have their own branch and every other
     * value runs the confirmation branch.
     */
    val kind: Int
    /**
     * Cast on each click to the type the chosen kind needs, so the caller must pair kind and
     * target correctly.
     */
    val target: Any

    constructor(kind: Int, target: Any) {
        this.kind = kind
        this.target = target
    }

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (target as GalleryAdapter).listener.onReset()
            }

            1 -> {
                val fragment = target as AccountAvatarFragment
                val path = fragment.avatarPath
                // With no avatar path the click does nothing; otherwise the editor opens over the
                // main container with the path stored under "param1", and the back stack entry
                // lets Back return to this screen.
                if (path != null) {
                    val parentFragmentManager = fragment.parentFragmentManager
                    val transaction = parentFragmentManager.beginTransaction()
                    val bitmapLoadCallback = BitmapLoadCallback(fragment)
                    val editAvatarFragment = EditAvatarFragment()
                    val bundle = Bundle()
                    // The editor receives the callback, built from this fragment, as a function
                    // that takes a Bitmap.
                    editAvatarFragment.bitmapCallback = bitmapLoadCallback as (android.graphics.Bitmap) -> Unit
                    bundle.putString("param1", path)
                    editAvatarFragment.arguments = bundle
                    transaction.add(R.id.main_fragment_container, editAvatarFragment)
                    transaction.addToBackStack(null)
                    transaction.commit()
                }
            }

            2 -> {
                val fragment = target as AuthScreenFragment
                val text = fragment.loginEditText.text
                // The recovery dialog opens only when a login has been typed; an empty login field
                // makes the click do nothing.
                if (text.length > 0) {
                    val layout = fragment.layoutInflater.inflate(
                        R.layout.recovery_code_alert_dialog,
                        null
                    )
                    val builder = AlertDialog.Builder(fragment.requireContext())
                    builder.setView(layout)
                    // The dialog's button and digit fields are stored on the fragment, so code
                    // outside this handler can reach them after it returns.
                    fragment.confirmBtn = layout.findViewById(R.id.request_code_confirm_btn)
                    fragment.secondaryImageView =
                        layout.findViewById(R.id.request_code_confirm_background)
                    fragment.firstNumber = layout.findViewById(R.id.first_code_number)
                    fragment.secondNumber = layout.findViewById(R.id.second_code_number)
                    fragment.thirdNumber = layout.findViewById(R.id.third_code_number)
                    fragment.fourthNumber = layout.findViewById(R.id.fourth_code_number)
                    // The confirm button starts disabled when the dialog is built.
                    fragment.confirmBtn.isEnabled = false
                    // Each digit field moves focus to its neighbours as the code is typed.
                    fragment.firstNumber.addTextChangedListener(
                        PinTextWatcher2(fragment.secondNumber, fragment, NoOpIntLambda, null)
                    )
                    fragment.secondNumber.addTextChangedListener(
                        PinTextWatcher2(fragment.thirdNumber, fragment, IgnoreIntCallback, fragment.firstNumber)
                    )
                    fragment.thirdNumber.addTextChangedListener(
                        PinTextWatcher2(fragment.fourthNumber, fragment, IgnoreIntAction, fragment.secondNumber)
                    )
                    // The last field has no next field and alone receives an action built from the
                    // fragment; the first field has no previous field, and the first three get
                    // fixed callbacks.
                    fragment.fourthNumber.addTextChangedListener(
                        PinTextWatcher2(null, fragment, ReloadOnChangeAction(fragment), fragment.thirdNumber)
                    )
                    val dialog = builder.create()
                    val window = dialog.window
                    if (window != null) {
                        // A transparent background (color 0) removes the default dialog frame
                        // behind the inflated layout.
                        window.setBackgroundDrawable(ColorDrawable(0))
                    }
                    // The confirm click is handled by kind 6 of PairedClickHandler, which receives
                    // both the fragment and the dialog.
                    fragment.confirmBtn.setOnClickListener(PairedClickHandler(6, fragment, dialog))
                    dialog.setOnDismissListener(DialogDismissListener(fragment))
                    dialog.show()
                }
            }

            3 -> {
                val fragment = target as ChangePasswordFragment
                fragment.hideKeyboardAndClearFocus()
            }

            4 -> {
                val fragment = target as ChatDialogFragment
                val user = fragment.userProfile
                // Banning is skipped when no user profile is loaded.
                if (user != null) {
                    val viewModel = fragment.viewModel
                    viewModel.repository.banUser(user)
                }
            }

            5 -> {
                val fragment = target as FilterEventCategoryFragment
                // The icon is chosen from the old value: a checked box gets the unchecked icon,
                // then the flag flips, so icon and flag stay in step.
                val newChecked = fragment.otherChecked.not()
                if (fragment.otherChecked) {
                    fragment.otherCheckbox.setBackgroundResource(
                        R.drawable.filter_event_category_unchecked_icon
                    )
                } else {
                    fragment.otherCheckbox.setBackgroundResource(R.drawable.filter_event_category_checked_icon)
                }
                fragment.otherChecked = newChecked
            }

            6 -> {
                val fragment = target as LikesFragment
                // Pops every entry of the parent back stack.
                val size: Int = fragment.parentFragmentManager.backStackEntryCount
                // The loop runs for i from 0 through size inclusive, so with three entries
                // popBackStackImmediate is called four times, and an empty stack still gets one
                // call.
                if (size >= 0) {
                    var i = 0
                    while (true) {
                        fragment.parentFragmentManager.popBackStackImmediate()
                        if (i != size) {
                            i++
                            continue
                        }
                        break
                    }
                }
            }

            7 -> {
                val fragment = target as NotificationsSettingsFragment
                val showExpiringPins: Boolean
                // The switch state lives in its tag: "0" turns it on and sets "1", and any other
                // tag, null included, turns it off and sets "0".
                if (fragment.pinsSwitch.tag == "0") {
                    fragment.pinsSwitch.setBackgroundResource(R.drawable.green_switch)
                    fragment.pinsSwitch.tag = "1"
                    showExpiringPins = true
                } else {
                    fragment.pinsSwitch.setBackgroundResource(R.drawable.grey_switch)
                    fragment.pinsSwitch.tag = "0"
                    showExpiringPins = false
                }
                val viewModel = fragment.viewModel
                // The setting goes to the notifications document named by the signed-in user's
                // uid; with no signed-in user the !! throws a NullPointerException.
                val document = viewModel.repository.source.firestore.collection("notifications").document(FirebaseAuth.getInstance().uid!!)
                // SetOptions.merge() writes only showExpiringPins and keeps the document's other
                // fields.
                document.set(mapOf("showExpiringPins" to showExpiringPins), SetOptions.merge())
            }

            8 -> {
                val fragment = target as RegistrationFragment
                // Opens a fixed web page in whatever app handles ACTION_VIEW; startActivity throws
                // ActivityNotFoundException if no app can.
                val intent = Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("https://platform.example/docs/messenger_652")
                )
                fragment.startActivity(intent)
            }

            9 -> {
                val fragment = target as RouteFragment
                // Switches to mode 1 and removes every route line, walking line and transit marker
                // from the map before the lists are cleared, because clearing a list alone would
                // leave its shapes drawn.
                fragment.navigationMode = 1
                fragment.highlightTransitTab()
                val drawable = fragment.routePolylines.iterator()
                while (drawable.hasNext()) {
                    drawable.next().remove()
                }
                val walkIterator = fragment.walkPolylines.iterator()
                while (walkIterator.hasNext()) {
                    walkIterator.next().remove()
                }
                val markerIterator = fragment.transitMarkers.iterator()
                while (markerIterator.hasNext()) {
                    markerIterator.next().remove()
                }
                fragment.transitMarkers.clear()
                fragment.routePolylines.clear()
                fragment.walkPolylines.clear()
                val routeIterator = fragment.routePolylines.iterator()
                while (routeIterator.hasNext()) {
                    routeIterator.next().remove()
                }
                // The bottom sheet is refilled with the car routes under mode 1, and the list
                // scrolls to the top only when it has items.
                fragment.bottomSheet.setRoutes(1, fragment.carRoutes)
                val bottomSheet = fragment.bottomSheet
                if ((bottomSheet.itemCount != 0)) {
                    fragment.routeResultRecyclerView.scrollToPosition(0)
                }
                // The first walking route is redrawn only when a result with at least one route
                // and a loaded map both exist.
                val routeResult = fragment.walkRouteResult
                if (routeResult != null) {
                    if (!routeResult.getRoutes().isEmpty()) {
                        val map = fragment.googleMap
                        if (map != null) {
                            val firstRoute = routeResult.getRoutes()[0]
                            fragment.drawAllRoutes(routeResult, map, firstRoute as GoogleLegsArrayEntity)
                        }
                    }
                }
            }

            10 -> {
                val fragment = target as SearchFragment
                fragment.hideKeyboard()
            }

            11 -> {
                val fragment = target as SearchResultScreenFragment
                // Pops every entry of the parent back stack.
                val size: Int = fragment.parentFragmentManager.backStackEntryCount
                if (size >= 0) {
                    var i = 0
                    while (true) {
                        fragment.parentFragmentManager.popBackStackImmediate()
                        if (i != size) {
                            i++
                            continue
                        }
                        break
                    }
                }
                // requireActivity throws if the fragment is detached, and the cast expects the
                // host to be MainActivity.
                val latLng = fragment.latLng
                val activity = fragment.requireActivity()
                val mainActivity = (activity) as MainActivity
                mainActivity.mainFragment.moveToLocation(latLng, false)
            }

            12 -> {
                val fragment = target as StoryEditorFragment
                // 8 is View.GONE, which hides the play button once playback is requested.
                fragment.playVideoView.visibility = 8
                val retriever = MediaMetadataRetriever()
                val duration = try {
                    retriever.setDataSource(fragment.videoPath)
                    retriever.extractMetadata(
                        MediaMetadataRetriever.METADATA_KEY_DURATION
                    )
                } finally {
                    // The retriever is released in finally, so it is freed even when setDataSource
                    // throws for an unreadable path.
                    retriever.release()
                }
                // Duration metadata is a millisecond string; a missing value gives position 0, and
                // a duration of "10000" becomes 10000 multiplied by trimEnd.
                val position =
                    (if (duration != null) duration.toLong() else 0L) * fragment.trimEnd
                // The playback coroutine runs on the main dispatcher in a new scope that is not
                // tied to the fragment's lifecycle.
                val scope = CoroutineScope(Dispatchers.Main)
                scope.launch { fragment.storyEditorPlayCoroutine(position) }
            }

            13 -> {
                val fragment = target as StoryFragment
                val visibility = fragment.popupCardView.visibility
                // 0 is VISIBLE and 8 is GONE; a popup that is INVISIBLE also becomes visible on
                // click.
                if (visibility == 0) {
                    fragment.popupCardView.visibility = 8
                } else {
                    fragment.popupCardView.visibility = 0
                }
            }

            14 -> {
                val fragment = target as PeopleFragment
                fragment.hideKeyboard()
                val parentFragmentManager = fragment.parentFragmentManager
                val transaction = parentFragmentManager.beginTransaction()
                // Enter and exit use the slide animations; the two zeros leave the pop transitions
                // without animation.
                transaction.setCustomAnimations(
                    R.anim.fragment_slide_left,
                    R.anim.fragment_slide_right,
                    (0),
                    (0)
                )
                val favouritePeopleFragment = FavouritePeopleFragment()
                transaction.add(
                    R.id.main_fragment_container,
                    favouritePeopleFragment
                )
                transaction.addToBackStack(null)
                transaction.commit()
            }

            15 -> {
                val fragment = target as UserProfileFragment
                val user = fragment.currentUser
                if (user != null) {
                    // The popup swaps to its unban button before the ban request is sent; a null
                    // user leaves both buttons unchanged.
                    fragment.popupUnbanBtn.visibility = View.VISIBLE
                    fragment.popupBanBtn.visibility = 8
                    val profileViewModel = fragment.getProfileViewModel()
                    profileViewModel.repository.banUser(user)
                }
            }

            // Forwards the clicked view to the activity's submit handler.
            16 -> {
                (target as TextChallengeActivity).onSubmitClick(view)
            }

            else -> {
                // Any kind not listed above reaches here; the fragment's order id is wrapped in an
                // open-bank event and handed to its view model.
                val fragment = target as ConfirmationFragment
                val orderId = fragment.orderId
                val viewModel = fragment.viewModel
                viewModel.handleEvent(OpenBankClickedEvent(orderId))
            }
        }
    }
}
