package app.ui2

import com.google.android.gms.maps.model.Marker
import com.google.android.gms.location.LocationListener
import com.google.android.gms.common.api.GoogleApiClient
import android.animation.ValueAnimator
import android.hardware.SensorEventListener
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.j1_2
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import app.animation.AnimationDecodeTask
import app.animation.AnimationLoadCallback
import app.filter.CityListener
import app.filter.HobbyListener
import app.filter.PeopleFragment
import app.model.EventInfo
import app.social.EventMapViewModel
import app.social.MapSearchViewModel
import app.ui.handlers.MarginAnimationListener
import camera.control.PendingAction
import app.camera2.DispatchRunnable
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.auth.FirebaseAuth
import com.zalritra.heavenappandroid.R
import com.zalritra.heavenappandroid.ui.main.MainActivity
import com.zalritra.heavenappandroid.ui.screens.ChatFragment
import com.zalritra.heavenappandroid.ui.screens.PinsFragment
import io.paperdb.Paper
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MapFragment : Fragment(), LocationListener, GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, SensorEventListener, CityListener, HobbyListener {
    lateinit var googleMap: GoogleMap
    lateinit var currentLatLng: LatLng

    // UI elements
    lateinit var centerBtn: ImageView
    lateinit var userCardRouteBackgroundImageView: ImageView
    lateinit var filterBlueRound: View
    lateinit var filterBlueRoundContainer: View
    lateinit var visibilitySwitchBtn: ImageView
    lateinit var addPinBtn: CardView
    lateinit var settingsBtn: CardView
    lateinit var notificationBtn: CardView
    lateinit var filterBtn: CardView
    lateinit var navigationBtn: CardView

    // Card views
    lateinit var userCardView: CardView
    lateinit var eventCardView: CardView
    lateinit var eventcardRouteBackgroundImageView: ImageView
    lateinit var userCardPopupCardView: CardView
    lateinit var userCardPopupAddFriendBtn: LinearLayout
    lateinit var userCardPopupDeleteFriendBtn: LinearLayout
    lateinit var userCardPopupDeleteRequestBtn: LinearLayout
    lateinit var userCardPopupProfileBtn: LinearLayout
    lateinit var userCardPopupBanBtn: LinearLayout
    lateinit var userCardUnbanBtn: LinearLayout
    lateinit var userCardPopupComplainBtn: LinearLayout

    // Route-related views
    lateinit var routeTopBar: CardView
    lateinit var routeStreetContainer: CardView

    // Misc
    lateinit var ageTextView: TextView
    lateinit var bottomDivider: View
    lateinit var overlayView: View
    lateinit var filterContainer: LinearLayout

    // State
    var isMapReady = false
    var isLocationReady = false
    var eventPopupVisible = false
    var userCardVisible = false
    var isLoading = false
    var isMapLoaded = false
    var isCardAnimating = false
    var eventCardVisible = false
    val items = ArrayList<Marker>()
    val events = ArrayList<Any>()
    val routeMarkers = ArrayList<Marker>()

    // ViewModels
    val eventViewModel by activityViewModels<MapSearchViewModel>()

    val detailViewModel by activityViewModels<EventMapViewModel>()

    /**
     * Hide blue round filter views.
     */
    fun hideFilterViews() {
        filterBlueRoundContainer.visibility = View.GONE
        filterBlueRound.visibility = View.GONE
    }




    /**
     * Hides the user card and its popup buttons.
     */
    fun hideUserCardPanel(skipAnimation: Boolean) {
        if (eventPopupVisible) {
            hideUserCard()
        }

        val displayMetrics = requireActivity().windowManager.defaultDisplay
        // Display height plus card height places the card's top edge below the screen, so it is
        // fully hidden.
        val targetY = (displayMetrics.height + userCardView.height).toFloat()

        // A ViewPropertyAnimator starts on its own without start(). The end action receives
        // skipAnimation.
        userCardView
            .animate()
            .y(targetY)
            .withEndAction(PendingAction(this, 2, skipAnimation))
            .setDuration(200L)

        // Set before the animation ends, so other card code can see that a transition is running.
        isCardAnimating = true
        userCardPopupCardView.visibility = View.GONE
        eventPopupVisible = false
        userCardPopupCardView.isClickable = false

        // Each button is also made non-clickable and disabled, so a hidden button cannot react to
        // input.
        userCardPopupAddFriendBtn.visibility = View.GONE
        userCardPopupAddFriendBtn.isClickable = false
        userCardPopupAddFriendBtn.isEnabled = false

        userCardPopupDeleteFriendBtn.visibility = View.GONE
        userCardPopupDeleteFriendBtn.isClickable = false
        userCardPopupDeleteFriendBtn.isEnabled = false

        userCardPopupDeleteRequestBtn.visibility = View.GONE
        userCardPopupDeleteRequestBtn.isClickable = false
        userCardPopupDeleteRequestBtn.isEnabled = false

        userCardPopupProfileBtn.visibility = View.GONE
        userCardPopupProfileBtn.isClickable = false
        userCardPopupProfileBtn.isEnabled = false

        userCardPopupBanBtn.visibility = View.GONE
        userCardPopupBanBtn.isClickable = false
        userCardPopupBanBtn.isEnabled = false

        userCardUnbanBtn.visibility = View.GONE
        userCardUnbanBtn.isClickable = false
        userCardUnbanBtn.isEnabled = false

        userCardPopupComplainBtn.visibility = View.GONE
        userCardPopupComplainBtn.isClickable = false
        userCardPopupComplainBtn.isEnabled = false
    }



    /**
     * Animate height change for a view.
     */
    fun animateViewHeight(view: View, delta: Int, duration: Long) {
        // Animates from the current measured height by delta; a negative delta shrinks the view.
        // The view must be a CardView or the cast throws.
        val animator = ValueAnimator.ofInt(view.measuredHeight, view.measuredHeight + delta)
        animator.duration = duration
        animator.addUpdateListener(CardHeightAnimatorListener(animator, view as CardView))
        animator.start()
    }

    /**
     * Navigate to list screen.
     */
    fun openListScreen() {
        // Uses add rather than replace, so the map stays underneath and Back pops back to it.
        parentFragmentManager.commit {
            add(
                R.id.main_fragment_container,
                ChatFragment(),
                null
            )
            addToBackStack(null)
        }
    }

    /**
     * Opens the event screen and hands the event to the shared view model.
     */
    fun openEventScreen(event: EventInfo) {
        val fragment = EventDetailsFragment()
        // The commit is only scheduled, so setEvent runs before the added fragment is created.
        // Both screens share the activity-scoped view model.
        parentFragmentManager.commit {
            add(R.id.main_fragment_container, fragment, null)
            addToBackStack(null)
        }
        detailViewModel.setEvent(event)
    }

    /**
     * Navigate to the people screen.
     */
    fun openNewPinScreen() {
        parentFragmentManager.commit {
            add(
                R.id.main_fragment_container,
                PeopleFragment(),
                null
            )
            addToBackStack(null)
        }
    }

    /**
     * Navigate to the pins screen.
     */
    fun openFriendsScreen() {
        parentFragmentManager.commit {
            add(
                R.id.main_fragment_container,
                PinsFragment(),
                null
            )
            addToBackStack(null)
        }
    }

    /**
     * Navigate to the search screen.
     */
    fun openSettingsScreen() {
        parentFragmentManager.commit {
            add(
                R.id.main_fragment_container,
                SearchFragment(),
                null
            )
            addToBackStack(null)
        }
    }





    /**
     * Restore views after layout if needed.
     */
    fun restoreViewsAfterLayout() {

        // Posting defers these until after the next layout pass, so the cards have real sizes.
        userCardView.post(ViewMeasureRunnable(this, 0))
        eventCardView.post(EventCardPositionRunnable(this, 0))

        // The loading fragment is removed only when both flags are true.
        if (isLoading && isMapLoaded) {
            // Take the activity's loading fragment off once both are ready
            val mainActivity = requireActivity() as MainActivity
            mainActivity.supportFragmentManager.commit {
                remove(mainActivity.loadingFragment)
            }
        }
    }

    /**
     * Loads the given drawable into the provided view.
     */
    fun loadRouteImage(imageView: ImageView, drawableRes: Int) {
        // Lets callers use this from any thread; the image is set on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            imageView.setImageResource(drawableRes)
        }
    }

    fun loadEventRouteBackground() {
        val eventCardActionEvent = ActionRunnable(4)
        val actionEventR = AnimationReadyCallback(this, 0)
        val context = eventcardRouteBackgroundImageView.context

        val callback = AnimationLoadCallback(
            eventCardActionEvent,
            eventcardRouteBackgroundImageView,
            actionEventR
        )
        // Decoding runs on a new thread to keep it off the main thread. The callback receives the
        // loaded animation together with the target view.
        Thread(AnimationDecodeTask(R.drawable.btn_active_animation, 0, context, callback)).start()
    }

    /**
     * Loads the user route animation.
     */
    fun loadUserRouteBackground() {
        val iconCardViewEvent = DispatchRunnable(10)
        val iconCardViewEventR = j1_2(17, this)
        val context = userCardRouteBackgroundImageView.context

        val callback = AnimationLoadCallback(
            iconCardViewEvent,
            userCardRouteBackgroundImageView,
            iconCardViewEventR
        )
        Thread(AnimationDecodeTask(R.drawable.btn_active_animation, 0, context, callback)).start()
    }

    /**
     * Shows the filter indicator as soon as any visibility or category filter is active.
     */
    fun refreshVisibilityState() {
        // Throws if no user is signed in, because uid is force-unwrapped.
        val uid = FirebaseAuth.getInstance().uid!!

        // Each check returns as soon as a filter is active. Later checks only run when every
        // earlier one found nothing.
        val categoriesTagUser = Paper.book(uid).read<Int>("user_visibility_tag") ?: 0
        if (categoriesTagUser != 0) {
            showFilterBlueRound()
            return
        } else {
            hideFilterViews()
        }

        val uid2 = FirebaseAuth.getInstance().uid!!

        val categoriesTagEvent = Paper.book(uid2).read<Int>("event_visibility_tag") ?: 0
        if (categoriesTagEvent != 0) {
            showFilterBlueRound()
            return
        } else {
            hideFilterViews()
        }

        val uid3 = FirebaseAuth.getInstance().uid!!

        // Fetch the stored user visibility tag
        val userVisibilityTag = Paper.book(uid3).read<Int>("user_visibility_tag") ?: 0

        // Select the appropriate settings tag based on the user visibility tag
        val settingsTag = when (userVisibilityTag) {
            0 -> "all_users_tag"
            1 -> "only_friends_tag"
            2 -> "only_strangers_tag"
            3 -> "nobody_tag"
            else -> ""
        }

        val uid4 = FirebaseAuth.getInstance().uid ?: ""

        // Any non-empty list stored under the selected tag counts as an active filter.
        val listFilterSettings = Paper.book(uid4).read<List<Any>>(settingsTag)

        // Check if the settings list is not null and is not empty
        if (!listFilterSettings.isNullOrEmpty()) {
            showFilterBlueRound()
            return
        } else {
            hideFilterViews()
        }

        val uid5 = FirebaseAuth.getInstance().uid!!

        // Read the stored category preferences, default to a map with all items set to true
        val categoryPreferences = Paper.book(uid5).read<Map<Int, Boolean>>(
            "event_categories_tag_1"
        ) ?: mapOf(
            Pair(1, true),
            Pair(2, true),
            Pair(0, true),
            Pair(3, true)
        )

        // Check if any of the categories are set to false
        val shouldShowFilter = categoryPreferences.containsValue(false)

        // Adjust the visibility based on the check
        if (shouldShowFilter) {
            showFilterBlueRound()
            return
        }
        hideFilterViews()
    }


    /**
     * Opens the new pin screen, optionally moves the camera to the given position and hides the map controls.
     */
    fun showLocationDetail(position: LatLng?, isFromGoogle: Boolean) {
        // Cards are dismissed first. A zero duration moves the controls at once instead of
        // animating them.
        isMapReady = true
        if (userCardVisible) {
            hideUserCardPanel(false)
            animateControlsOffscreen(duration = 0L)
        }
        if (eventCardVisible) {
            hideEventCard(false)
            animateControlsOffscreen(duration = 0L)
        }

        parentFragmentManager.commit {
            val param = isFromGoogle

            val fragment = CreatingNewPinMapFragment().apply {
                arguments = Bundle().apply {
                    // isFromGoogle is passed to the new fragment under the key "param3".
                    putBoolean("param3", param)
                }
            }

            add(R.id.main_fragment_container, fragment, null)
            addToBackStack(null)
        }

        for (item in items) item.remove()
        for (item in routeMarkers) item.remove()

        if (position != null) {
            val update = CameraUpdateFactory.newLatLng(position)
            googleMap.moveCamera(update)
        }

        // Read after the optional camera update, so the view model starts from the current camera
        // target.
        var centerLatLng = googleMap.cameraPosition.target
        eventViewModel.setMap(googleMap)
        eventViewModel.setPosition(centerLatLng)

        // Replaces any earlier idle listener, since GoogleMap keeps one. The view model is updated
        // every time the camera settles.
        googleMap.setOnCameraIdleListener {
            centerLatLng = googleMap.cameraPosition.target
            eventViewModel.setPosition(centerLatLng)
        }

        // The map controls are hidden while the new pin screen is on top.
        settingsBtn.visibility = View.GONE

        notificationBtn.visibility = View.GONE
        filterBtn.visibility = View.GONE
        navigationBtn.visibility = View.GONE
        visibilitySwitchBtn.visibility = View.GONE
        addPinBtn.visibility = View.GONE
        centerBtn.visibility = View.GONE

    }




    companion object {
        /** Animates the top margin of a view from its current value to the end value. */
        @JvmStatic
        fun animateTopMargin(view: NestedScrollView, end: Int) {


            // Does nothing when the layout params carry no margins. Otherwise it animates from the
            // current top margin to end over 200 ms.
            if (view.layoutParams is ViewGroup.MarginLayoutParams) {
                val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                val start = layoutParams.topMargin
                val animator = ValueAnimator.ofInt(start, end)
                animator.duration = 200L
                animator.addUpdateListener(MarginAnimationListener(layoutParams, view, 1))
                animator.start()
            }
        }

        /**
         * Adds a duration made of hours and minutes (or minutes only) to the current time
         * and formats the result as "H:mm".
         */
        @JvmStatic
        fun formatArrivalTime(arrivalTime: String): String {
            // Check if the string is empty
            if (arrivalTime.isEmpty()) return ""

            // Initialize variables to collect hours and minutes
            val hoursBuilder = StringBuilder()
            val minutesBuilder = StringBuilder()
            // Digits before the first non-digit become hours, and every digit after it becomes
            // minutes. For example, "1 h 25 min" gives 1 hour and 25 minutes, while "45 min" gives
            // no minutes group.
            var isCollectingMinutes = false

            // Loop through the characters in the string
            val inputString = arrivalTime
            for (char in inputString) {
                // Only a single character is tested, so only a digit 0 to 9 matches; a lone "-" or
                // "." counts as a separator.
                if (char.toString().matches("-?[0-9]+(\\.[0-9]+)?".toRegex())) {
                    // If the character is part of the current value being collected, append the character to the current value
                    if (!isCollectingMinutes) {
                        hoursBuilder.append(char)
                    } else {
                        minutesBuilder.append(char)
                    }

                } else {
                    // Collect the next value
                    isCollectingMinutes = true
                }
            }

            val localTime: LocalDateTime

            // Add the collected duration to the current time
            if (minutesBuilder.isEmpty()) {
                localTime = LocalDateTime.now().plusMinutes(hoursBuilder.toString().toLong())
            } else {
                localTime =
                    LocalDateTime.now().plusHours(hoursBuilder.toString().toLong())
                        .plusMinutes(minutesBuilder.toString().toLong())
            }

            // Format the final arrival time
            val formattedTime = when (localTime.minute.toString().length == 1) {
                true -> "${localTime.hour}:0${localTime.minute}"
                false -> "${localTime.hour}:${localTime.minute}"
            }

            return formattedTime

        }



    }

}
