/*
 * Shows the home map: nearby users and events become Google Maps markers, a user card or an event
 * card slides up from the bottom when one is picked, and a chosen route is drawn and followed as
 * the user moves. Input arrives through three paths: the LiveData observers wired in
 * onViewCreated, location updates in onLocationChanged, and compass readings in onSensorChanged.
 * Each path ends in changes to markers, cards or the route polyline on googleMap.
 * updateMapMarkers, showEventMarkers, showRoute and clearRoute share two marker lists: items for
 * users and routeMarkers for events. The signed-in profile lives in the companion's currentUser
 * and is mirrored in a Paper book keyed by the Firebase uid. googleMap is lateinit, so the marker,
 * camera and route methods need it assigned before they run, and getMapAsync is requested only
 * once a location permission is held.
 */
package app.ui2

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.location.LocationListener
import com.google.android.gms.common.api.GoogleApiClient
import android.animation.ValueAnimator
import android.content.Context
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.auth.FirebaseAuth
import com.zalritra.heavenappandroid.R
import com.zalritra.heavenappandroid.data.retrofit.entities.GoogleLegsArrayEntity
import app.filter.CityListener
import app.filter.HobbyListener
import io.paperdb.Paper
import app.model2.Event
import app.model2.UserProfile
import app.social.CounterViewModel
import app.social.EventMapViewModel
import app.social.FlagsViewModel
import app.social.MainViewModel
import app.social.MapSearchViewModel
import app.social.fetchRouteFromGoogle
import app.social.setUserOffline
import app.social.setUserOnline
import kotlinx.coroutines.Job
import androidx.activity.result.contract.ActivityResultContracts
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import app.camera.EmptyRunnable
import app.camera.ScaleStep
import app.camera2.DispatchRunnable
import app.ui.handlers.DelayedTask
import app.ui.handlers.ReferenceHoldingRunnable
import app.callbacks.IntLambda
import kotlin.jvm.internal.Ref
import kotlin.Lazy
import java.util.ArrayList
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.commit
import unnamed.LoadTask as AnimationDecodeTask
import unnamed.AnimationCallbacks as AnimationLoadCallback
import app.filter.PeopleFragment
import app.ui.handlers.MarginAnimationListener
import camera.control.PendingAction
import com.google.android.gms.maps.CameraUpdateFactory
import com.zalritra.heavenappandroid.ui.main.MainActivity
import com.zalritra.heavenappandroid.ui.screens.ChatFragment
import com.zalritra.heavenappandroid.ui.screens.PinsFragment
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import app.util.CurrentUserCheck
import app.ui.handlers.ClickListener
import app.util.toBitmapDescriptor
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.card.MaterialCardView
import app.util.ListChecks
import app.camera.TaskRunnable
import app.camera.TypeHash
import app.ui.handlers.ActionClickListener2
import app.ui.handlers.ActionClickListener4
import app.ui.handlers.ClickActionListener
import app.ui.handlers.DialogActionClickListener
import app.ui.handlers.PhotoAdapter
import app.ui.handlers.UserEventAdapter
import app.util.AvatarTextHelper
import com.bumptech.glide.Glide
import android.graphics.Color
import com.zalritra.heavenappandroid.data.retrofit.entities.GoogleStepEntity
import kotlinx.coroutines.delay
import android.animation.ArgbEvaluator
import android.graphics.Canvas
import android.location.Geocoder
import androidx.core.content.ContextCompat
import app.social.ProfileMapper
import app.ui.handlers.CardAnimatorListener
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolylineOptions
import com.google.firebase.firestore.GeoPoint
import com.google.maps.android.PolyUtil
import java.util.Locale
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.location.Location
import android.util.Log
import com.google.android.gms.location.LocationServices
import android.Manifest
import android.os.Build
import android.view.WindowManager
import android.view.animation.Animation
import android.widget.FrameLayout
import androidx.recyclerview.widget.PagerSnapHelper
import app.listeners.ClickHandler
import app.ui.PageIndicatorDecoration
import app.ui.handlers.ClickDispatcher
import app.ui.handlers.MapTouchListener
import java.util.Collections
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.jvm.internal.Ref.LongRef
import android.content.res.Resources
import android.util.TypedValue
import android.view.Display
import app.util.isPointOnSegment






/**
 * One instance receives location updates (onLocationChanged), API-client connection events,
 * accelerometer and magnetic readings, and gallery-photo picks through
 * CityListener.onCitySelected. HobbyListener.onHobbySelected is implemented with an empty body.
 * The screen is laid out from fragment_home_map, and every view reference below is looked up in
 * onViewCreated, so none of the lateinit views can be touched before then.
 */
class MapFragment : Fragment(R.layout.fragment_home_map),
    LocationListener,

    GoogleApiClient.ConnectionCallbacks,

    GoogleApiClient.OnConnectionFailedListener,

    SensorEventListener,

    CityListener, HobbyListener {

    lateinit var eventCardVisibilityBtnCardView: CardView
    lateinit var addressLabel: TextView
    lateinit var contentLabel: TextView
    lateinit var eventCardVisibilityBtnImageView: ImageView
    // UI elements
    lateinit var centerBtn: ImageView
    lateinit var filterBtn: CardView
    lateinit var settingsBtn: CardView
    lateinit var filterBlueRoundContainer: View
    lateinit var avatarImageView: ImageView
    // Misc
    lateinit var ageTextView: TextView
    lateinit var filterBlueRound: View
    lateinit var locationRequest: LocationRequest
    lateinit var reviewsText: TextView
    lateinit var galleryLayout: View
    lateinit var apiClient: GoogleApiClient
    lateinit var nameText: TextView
    lateinit var notificationBtn: CardView
    lateinit var sensorManager: SensorManager
    lateinit var addPinBtn: CardView
    lateinit var layoutDistance: LinearLayout
    lateinit var destIcon: ImageView
    lateinit var layoutOpen: LinearLayout
    lateinit var addressText: TextView
    lateinit var layoutRating: LinearLayout
    lateinit var overlayEmpty: View
    lateinit var layoutPrice: LinearLayout
    lateinit var userProfileZodiacIcon: View
    lateinit var filterContainer: LinearLayout
    /**
     * Declared for the search radius, but nothing in this class reads it. The radius the screen
     * observes comes from mapViewModel.radius instead.
     */
    @JvmField
    var searchRadius: Int = 0
    lateinit var floatingCircleBadge: View
    lateinit var bottomSheetLayout: LinearLayout
    lateinit var backBtn: View
    lateinit var eventCardPopupDeleteBtnLayout: LinearLayout
    /**
     * Set to false by hideUserCard when the user card's popup closes.
     */
    @JvmField
    var isMapLoaded = false
    lateinit var cardComment: CardView
    lateinit var mapFragment: SupportMapFragment
    /**
     * Checked together with isMapReady by restoreViewsAfterLayout. The activity's loading fragment
     * is removed only when both are true.
     */
    @JvmField
    var isLocationReady = false
    /**
     * Together with destinationLatLng, this holds the two route points that updateRouteProgress
     * takes off the front of routePoints on each location update. The next call puts them back
     * before trimming again. Both are null when no pair is held, and clearRoute resets them.
     */
    private var originLatLng: LatLng? = null
    lateinit var eventCardPopupUnsaveBtnLayout: LinearLayout
    lateinit var locationManager: FusedLocationProviderClient
    /**
     * True once updateRouteProgress has put the user's position at index 0 of routePoints. The
     * next call therefore removes that entry before anything else. clearRoute sets it back to
     * false.
     */
    var firstPointAdded = false
    lateinit var cardShare: CardView
    lateinit var eventCardPopupComplainBtnLayout: LinearLayout
    lateinit var googleMap: GoogleMap
    lateinit var gpsIndicatorView: View
    lateinit var userCardFriendIconView: View
    /**
     * True while a route is shown. showRoute sets it and clearRoute clears it. While it is true,
     * onLocationChanged does the route work: it follows the camera, updates the step panels, drops
     * passed steps and geocodes the street.
     */
    @JvmField
    var isSearchMode = false
    lateinit var popupText: TextView
    lateinit var priceText: TextView
    lateinit var cardDelete: CardView
    lateinit var userCardPopupAddFriendBtn: LinearLayout
    /**
     * The drawn route line. showRoute creates it, updateRouteProgress removes and redraws it on
     * each location update, and clearRoute removes it and sets it to null.
     */
    @JvmField
    var routePolyline: Polyline? = null
    lateinit var cardSave: CardView
    lateinit var userCardViewAboveScrollView: View
    /**
     * Directions result of the route on screen. Only legs[0] is read, for the distance, the
     * duration, the arrival time and the step list. Null when no route is shown.
     */
    var routeLegs: GoogleLegsArrayEntity? = null
    lateinit var userCardMoreBtn: View
    lateinit var userCardPopupCancelFriendBtn: LinearLayout
    /**
     * Decoded points of the route line in travel order, or null when no route is shown.
     * updateRouteProgress trims it from the front as the user moves along.
     */
    @JvmField
    var routePoints: ArrayList<LatLng>? = null
    lateinit var distanceTextView: TextView
    lateinit var cardRating: CardView
    @JvmField
    var pendingMarkers: ArrayList<Any>? = ArrayList()
    /**
     * Set in onAttach and cleared in onDetach. While it is null, onConnected starts nothing and
     * onLocationChanged leaves mapPresenter alone, so neither touches a detached fragment's
     * context.
     */
    @JvmField
    var appContext: Context? = null
    lateinit var userCardPopupDeleteFriendBtn: LinearLayout
    lateinit var userCardViewAboveTopBarView: View
    lateinit var userCardFriendStatusView: View
    lateinit var cardReport: CardView
    lateinit var userCardTalkableStatus: View
    private var destinationMarker: Marker? = null
    /**
     * True while a card's more-popup is open. The user card (hideUserCardPanel) and the event card
     * (hideEventCard, hideEventPopup) both read or clear this flag, so it is shared by the two
     * popups.
     */
    @JvmField
    var eventPopupVisible = false
    lateinit var overlayView: View
    lateinit var avatarTextView: TextView
    lateinit var eventCardEditView: View
    /**
     * The className passed to showRoute, which chooses the destination marker's icon: 0
     * friend_pin_active, 1 map_stranger_pin, 2 event_pin_active, 3 route_active. It is null when
     * there is no route.
     */
    @JvmField
    var routeMode: Int? = null
    /**
     * How far shiftButtonsAboveCard last raised the floating buttons, in px.
     * animateControlsOffscreen moves them back down by this same amount.
     */
    var cardOffset: Int = 0
    lateinit var countText: TextView
    lateinit var eventCardAvatarImageView: ImageView
    @JvmField
    var locationSource: Job? = null
    lateinit var categoryText: TextView
    lateinit var openingText: TextView
    /**
     * When true, showControls and clearRoute make notificationBtn visible as well. When false,
     * they leave its visibility as it was.
     */
    @JvmField
    var isNavigating: Boolean = false
    private var destinationLatLng: LatLng? = null
    lateinit var ratingText: TextView
    lateinit var eventCardLikeView: View
    /**
     * Starting point for showRoute's camera move and for formatDistanceKm. While it is null,
     * formatDistanceKm reports 0km and showRoute leaves the camera alone.
     */
    @JvmField var currentLatLng: LatLng? = null
    lateinit var bigDescriptionTextView: TextView
    lateinit var eventCardRouteCommentView: View
    /**
     * selectGalleryIndicator uses this value as the target width, in px, of the indicators it
     * narrows.
     */
    var gpsAccuracy: Int = 0
    /**
     * Set to true when the user card starts sliding in (showUserCard) or out (hideUserCardPanel).
     */
    @JvmField
    var isCardAnimating: Boolean = false
    // UI элементы
    lateinit var rootLayout: ConstraintLayout
    lateinit var listCountText: TextView
    lateinit var durationText: TextView
    @JvmField
    var lastSelectedPosition = 0
    var updateJob: Job? = null
    lateinit var eventCardCreatorAvatarImageView: ImageView
    lateinit var cardInfo: CardView
    lateinit var distanceText: TextView
    lateinit var routeCancel: CardView
    lateinit var navigationBtn: CardView
    lateinit var destinationDivider: View
    lateinit var cardRoute: CardView
    lateinit var eventCardScrollView: NestedScrollView
    /**
     * The geocoded street of the current step, written from IO coroutines in showRoute and
     * onLocationChanged. An empty string means no street was found.
     */
    var currentStreetName: String = ""
    /**
     * Passed to createMarkerIcon as the drawable id for mapPresenter's icon on every location
     * update.
     */
    @JvmField
    var selectedIndex = 0
    lateinit var transitRouteContainerIcon: CardView
    lateinit var loadingView: View
    lateinit var routeDistanceText: TextView
    @JvmField
    var eventCardPosition = 0
    lateinit var tripTransitFilterCardView: CardView
    lateinit var bottomDivider: View
    lateinit var routeDurationText: TextView
    @JvmField
    var ageTextResId: Int = 0
    lateinit var userCardPopupProfileBtn: LinearLayout
    lateinit var galleryRecyclerView: RecyclerView
    lateinit var userCardUsernameView: View
    /**
     * Marker moved to each new location in onLocationChanged. While it is null, the move and the
     * icon update do nothing.
     */
    @JvmField
    var mapPresenter: Marker? = null
    lateinit var eventCardPopupLightDialogView: View
    lateinit var tripCarFilterCardView: CardView
    lateinit var destName: TextView
    lateinit var tripBicycleFilterCardView: CardView
    lateinit var eventCardRoot: ConstraintLayout
    var isGpsActive: Boolean = false
    // Card views
    lateinit var userCardView: CardView
    lateinit var recyclerPhotos: RecyclerView
    // State
    @JvmField
    var isMapReady = false
    lateinit var eventCardView: CardView
    lateinit var userCardEventsRecyclerView: RecyclerView
    lateinit var userCardPopupCardView: CardView
    lateinit var destAddress: TextView
    lateinit var eventCardCommentsIconView: View
    lateinit var autoReplyText: TextView
    lateinit var routeTimeTextView: TextView
    lateinit var userCardPopupDeleteRequestBtn: LinearLayout
    lateinit var userCardEventsTitle: TextView
    lateinit var userCardPopupBanBtn: LinearLayout
    var isLocationLoaded = false
    lateinit var etaText: TextView
    lateinit var userCardPopupComplainBtn: LinearLayout
    /**
     * While true, updateMapMarkers and showEventMarkers return at once. showControls sets it back
     * to false before it redraws both.
     */
    var isLoading = false
    lateinit var eventCardFreePlacesTextView: TextView
    lateinit var userCardUnbanBtn: LinearLayout
    @JvmField
    var eventCardAnimating = false
    lateinit var eventCardMoreBtn: View
    lateinit var eventCardFreePlacesLayout: LinearLayout
    /**
     * While true, each location update re-centres the camera at the current zoom, the camera jumps
     * ahead at turns, and onResume registers the compass again. clearRoute sets it to false.
     */
    @JvmField
    var followUserLocation: Boolean = false
    lateinit var eventCardTitleTextView: TextView
    lateinit var eventCardShareShareLayout: LinearLayout
    var isPopupAnimating = false
    lateinit var eventCardViewsTextView: TextView
    lateinit var eventCardCategoryTextView: TextView
    /**
     * The user last shown on the user card. onCitySelected opens this profile's gallery when no
     * event card is set.
     */
    @JvmField
    var favoritePlaces: UserProfile? = null
    lateinit var eventCardLikesTextView: TextView
    lateinit var eventCardRecyclerView: RecyclerView
    /**
     * The event whose card is open. hideEventCard clears it. While it is set, onCitySelected opens
     * this event's gallery instead of the user's.
     */
    @JvmField
    var routeSettings: Event? = null
    lateinit var eventCardExpirationTimeTextView: TextView
    lateinit var eventCardRouteTextView: TextView
    var popupOffset: Int = 0
    lateinit var eventCardSavePopupLayout: LinearLayout
    lateinit var eventCardDeletePopupDividerView: View

    /**
     * User markers. updateMapMarkers tags each one with the user's uid and finds it again by that
     * tag, so it moves an existing marker rather than drawing a second one. The faded markers
     * drawn by showRoute are tagged USER_MARKER_TAG instead.
     */
    val items = ArrayList<Marker>()

    /**
     * Every event known to the screen. showEventMarkers draws a filtered subset, showRoute redraws
     * all of them faded, and showUserCard lists a user's own events from it.
     */
    @JvmField
    val events = ArrayList<Event>()

    /**
     * All nearby user profiles. showControls and clearRoute pass this list to updateMapMarkers,
     * and showRoute redraws it faded.
     */
    @JvmField
    val userMarkers = arrayListOf<UserProfile>()

    val mapItems = ArrayList<Any>()

    /**
     * The to argument of showRoute, kept while the route is shown. A value of 1 makes each
     * location update fill the transit step panel (updateStepDetails). Any other value trims the
     * line and refreshes the summary. It is -1 when no route is shown, and fetchRouteFromGoogle
     * receives it as its first argument.
     */
    @JvmField
    var routeIndex: Int = -1

    /**
     * Transit markers. clearRoute removes every one from the map and empties the list.
     */
    private var transitMarkers = ArrayList<Marker>()

    var currentText: String = ""

    private var polylines = ArrayList<Polyline>()

    /**
     * Attached to eventCardRecyclerView in onViewCreated, so a fling through the event gallery
     * stops on a single page.
     */
    @JvmField
    val eventCardSnapHelper = androidx.recyclerview.widget.PagerSnapHelper()

    /**
     * Built on first use with requireContext(), so it may only be read while the fragment is
     * attached. onViewCreated is the first reader.
     */
    @JvmField
    val eventCardLayoutManager: Lazy<LinearLayoutManager> = lazy {
        LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * State of the centre button's menu in handleCenterTouch: 0 closed, 1 open with nothing
     * highlighted, 2 to 5 the highlighted entry. Each release on an entry resets it to 0.
     */
    var markerDrawableRes: Int = R.drawable.my_marker_invisible

    /**
     * Each of these animations is loaded from resources on first use with requireContext(), so it
     * must be read while attached. The show and hide pairs load the same two animation resources.
     */
    private val morePopupShowAnimation by lazy {
        AnimationUtils.loadAnimation(requireContext(), R.anim.dialog_more_popup_show)
    }

    private val morePopupHideAnimation by lazy {
        AnimationUtils.loadAnimation(requireContext(), R.anim.dialog_more_popup_hide)
    }

    private val otherPopupShowAnimation by lazy {
        AnimationUtils.loadAnimation(requireContext(), R.anim.dialog_more_popup_show)
    }

    private val otherPopupHideAnimation by lazy {
        AnimationUtils.loadAnimation(requireContext(), R.anim.dialog_more_popup_hide)
    }

    private val horizontalLayoutManager by lazy {
        LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * The same callback object is handed to getMapAsync from two places: onViewCreated when
     * permission is already held, and onRequestPermissionsResult once it is granted.
     */
    private val mapListener = MapReadyCallback3(this)

    /**
     * These are read only once, into locationRequest in onViewCreated. Changing them afterwards
     * does not alter a request that has already been built.
     */
    var intervalMillis = 50L
    var debounceMs = 10L

    // Sensor readings and the rotation matrix / orientation derived from them
    @JvmField
    val accelerometerValues = FloatArray(3)
    @JvmField
    val magneticValues = FloatArray(3)
    @JvmField
    val rotationMatrix = FloatArray(9)
    @JvmField
    val orientationValues = FloatArray(3)

    /**
     * clearRoute cancels this job. A cancelled Job stays cancelled, so any child later launched on
     * it would be cancelled at once.
     */
    val locationJob = Job()

    /**
     * Steps of legs[0] of the route on screen. showRoute assigns the list by reference, so when
     * onLocationChanged removes passed steps from its front, routeLegs' own step list shrinks too.
     */
    var routeSteps : ArrayList<GoogleStepEntity>? = null

    /**
     * Activity-scoped, so other screens of the same activity share this instance.
     * getRouteViewModel and getMainViewModel both return it.
     */
    private val nearbyViewModel: MainViewModel by activityViewModels()

    private val photoViewModel: CounterViewModel by activityViewModels()

    private val detailViewModel: EventMapViewModel by activityViewModels()

    // ViewModels
    val eventViewModel: MapSearchViewModel by activityViewModels()

    /**
     * Fragment-scoped MapSearchViewModel, which is a separate instance from the activity-scoped
     * eventViewModel. Only its radius is observed, in onViewCreated.
     */
    private val mapViewModel by viewModels<MapSearchViewModel>()

    // Launcher for a request that takes a single string input
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }


    /**
     * The single pending-job slot used by launchRouteJob. onSensorChanged and updateRouteProgress
     * both go through it, so they share it.
     */
    private var hapticHelper: Job? = null
    private var overlayView2: View? = null

    lateinit var userCardRouteBackgroundImageView: ImageView
    lateinit var visibilitySwitchBtn: ImageView
    lateinit var eventcardRouteBackgroundImageView: ImageView

    // Route-related views
    lateinit var routeTopBar: CardView
    lateinit var routeStreetContainer: CardView
    var userCardVisible = false
    var eventCardVisible = false
    /**
     * Event markers. showEventMarkers tags them EVENT_MARKER_TAG, showRoute replaces them with
     * faded ones, and clearRoute removes them and empties the list.
     */
    val routeMarkers = ArrayList<Marker>()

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
        // If a popup is open, hideUserCard fades it out first, and only then does the card move.
        if (eventPopupVisible) {
            hideUserCard()
        }

        // The target y is the display height plus the card height, which puts the card's top a
        // whole card height below the screen. For example, 2400 + 900 = 3300 px.
        val displayMetrics = requireActivity().windowManager.defaultDisplay
        val targetY = (displayMetrics.height + userCardView.height).toFloat()

        // A ViewPropertyAnimator starts by itself on the next frame, so no start() call is needed
        // here. PendingAction receives skipAnimation and is run when the slide ends.
        userCardView
            .animate()
            .y(targetY)
            .withEndAction(PendingAction(this, 2, skipAnimation))
            .setDuration(200L)

        isCardAnimating = true
        // Every popup entry is hidden and disabled below. showUserCard later turns on again only
        // the entries that apply to the next user, and it does that before it assigns their
        // listeners.
        userCardPopupCardView.visibility = View.GONE
        eventPopupVisible = false
        userCardPopupCardView.isClickable = false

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
        // The height runs from the measured height to measured height plus delta over duration ms.
        // For example, 600 px with delta 400 goes 600 → 1000, and a negative delta shrinks the
        // view. The view is cast to CardView for the update listener, so passing any other view
        // type throws ClassCastException.
        val animator = ValueAnimator.ofInt(view.measuredHeight, view.measuredHeight + delta)
        animator.duration = duration
        animator.addUpdateListener(CardHeightAnimatorListener(animator, view as CardView))
        animator.start()
    }

    /**
     * Navigate to list screen.
     */
    fun openListScreen() {
        // add, rather than replace, keeps this fragment and its map alive underneath ChatFragment.
        // With addToBackStack, Back removes ChatFragment and the map shows again unchanged.
        // Release on entry 2 of the centre menu opens this screen.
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
    fun openEventScreen(event: Event) {
        // A commit is carried out asynchronously, so setEvent below runs before
        // EventDetailsFragment begins its lifecycle. The event is therefore already in the shared
        // detailViewModel when the new screen reads it.
        val fragment = EventDetailsFragment()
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
        // Adds PeopleFragment over the map. Releasing on entry 3 of the centre menu opens it.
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
        // Adds PinsFragment over the map. Releasing on entry 5 of the centre menu opens it.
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
        // Adds SearchFragment over the map. Releasing on entry 4 of the centre menu opens it.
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

        // Both runnables are posted to their cards, so they run on the main thread after the
        // current pass, once the cards are attached.
        userCardView.post(ViewMeasureRunnable(this, 0))
        eventCardView.post(EventCardPositionRunnable(this, 0))

        if (isMapReady && isLocationReady) {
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
        // Dispatchers.Main dispatches instead of running inline, so the image is set on a later
        // turn of the main loop even when the caller is already on the main thread. Callers on
        // other threads can use it as well.
        CoroutineScope(Dispatchers.Main).launch {
            imageView.setImageResource(drawableRes)
        }
    }

    /**
     * Starts a new plain Thread on every call. It runs AnimationDecodeTask for
     * btn_active_animation and hands the result to AnimationLoadCallback with the event card's
     * route image. AnimationReadyCallback(this, 0) is its ready action, while the user-card twin
     * passes 1. onViewCreated calls this once.
     */
    fun loadEventRouteBackground() {
        val eventCardActionEvent = ActionRunnable(4)
        val actionEventR = AnimationReadyCallback(this, 0)
        val context = eventcardRouteBackgroundImageView.context

        val callback = AnimationLoadCallback(
            eventCardActionEvent,
            eventcardRouteBackgroundImageView,
            actionEventR
        )
        Thread(AnimationDecodeTask(R.drawable.btn_active_animation, 0, context, callback)).start()
    }

    /**
     * Loads the user route animation.
     */
    fun loadUserRouteBackground() {
        // The user-card counterpart of loadEventRouteBackground, aimed at
        // userCardRouteBackgroundImageView. showUserCard calls it each time the card is filled.
        val iconCardViewEvent = DispatchRunnable(10)
        val iconCardViewEventR = AnimationReadyCallback(this, 1)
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
        // uid!! throws NullPointerException when nobody is signed in, so this method must only run
        // with a Firebase user present. The first check that finds a filter shows the dot and
        // returns. The last hideFilterViews is reached only when no filter is found.
        val uid = FirebaseAuth.getInstance().uid!!

        val categoriesTagUser = Paper.book(uid).read<Int>("user_visibility_tag") ?: 0
        if (categoriesTagUser != 0) {
            showFilterBlueRound()
            return
        } else {
            hideFilterViews()
        }

        // Reached only when user_visibility_tag is 0. A non-zero event_visibility_tag then shows
        // the dot.
        val uid2 = FirebaseAuth.getInstance().uid!!

        val categoriesTagEvent = Paper.book(uid2).read<Int>("event_visibility_tag") ?: 0
        if (categoriesTagEvent != 0) {
            showFilterBlueRound()
            return
        } else {
            hideFilterViews()
        }

        // Only a user_visibility_tag of 0 gets this far, so the when below resolves to
        // all_users_tag. The dot then shows whenever that list in the book is non-empty.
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

        val listFilterSettings = Paper.book(uid4).read<List<Any>>(settingsTag)

        // Check if the settings list is not null and is not empty
        if (!listFilterSettings.isNullOrEmpty()) {
            showFilterBlueRound()
            return
        } else {
            hideFilterViews()
        }

        // With nothing stored, all four categories 0 to 3 default to selected, so this step hides
        // the dot. A single unchecked category, for example {0:true, 1:false, 2:true, 3:true},
        // shows it.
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
        // isMapReady is set here as well, so a later restoreViewsAfterLayout can remove the
        // loading fragment once isLocationReady is also true.
        isMapReady = true
        if (userCardVisible) {
            hideUserCardPanel(false)
            // A duration of 0 snaps the floating buttons back down by cardOffset at once, undoing
            // the shift made by shiftButtonsAboveCard.
            animateControlsOffscreen(duration = 0L)
        }
        if (eventCardVisible) {
            hideEventCard(false)
            animateControlsOffscreen(duration = 0L)
        }

        parentFragmentManager.commit {
            val param = isFromGoogle

            // CreatingNewPinMapFragment gets isFromGoogle as param3. The fragment is added on top
            // of this one, so the map keeps running beneath it.
            val fragment = CreatingNewPinMapFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("param3", param)
                }
            }

            add(R.id.main_fragment_container, fragment, null)
            addToBackStack(null)
        }

        for (item in items) item.remove()
        // Taken off the list as well, so the next updateMapMarkers draws the users anew.
        items.clear()
        // Event markers are taken off the map but remain in routeMarkers.
        for (item in routeMarkers) item.remove()

        // Without a position the camera stays where it is, and the current camera centre is sent
        // to the view model instead.
        if (position != null) {
            val update = CameraUpdateFactory.newLatLng(position)
            googleMap.moveCamera(update)
        }

        var centerLatLng = googleMap.cameraPosition.target
        // The view model receives the map and the centre now, and again each time the camera
        // settles after a pan. A GoogleMap keeps a single camera idle listener, so this replaces
        // any listener set earlier.
        eventViewModel.setMap(googleMap)
        eventViewModel.setPosition(centerLatLng)

        googleMap.setOnCameraIdleListener {
            centerLatLng = googleMap.cameraPosition.target
            eventViewModel.setPosition(centerLatLng)
        }

        // The floating buttons are hidden here. showControls, which refresh, resetToMain and
        // showMainScreen all call, shows them again.
        settingsBtn.visibility = View.GONE

        notificationBtn.visibility = View.GONE
        filterBtn.visibility = View.GONE
        navigationBtn.visibility = View.GONE
        visibilitySwitchBtn.visibility = View.GONE
        addPinBtn.visibility = View.GONE
        centerBtn.visibility = View.GONE

    }

// Fragment that shows events on a map.
    @JvmField
    var eventCardDismissed: Boolean = false
    var cardSecondary: androidx.cardview.widget.CardView? = null

    /**
     * Returns at once while isLoading is set. The pin size follows the screen height: a 2400 px
     * tall display gives a 49 × 88 px pin (2400 / 48.1 and 2400 / 27).
     */
    fun showEventMarkers(list: List<app.model2.Event>) {
        if (isLoading) return

        refreshVisibilityState()

        val size = Point().also { requireActivity().windowManager.defaultDisplay.getSize(it) }
        val bitmapScaled = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.event_pin), (size.y / 48.1).toInt(), size.y / 27, false)

        // Both settings come from the signed-in user's Paper book, and uid!! throws when nobody is
        // signed in. Missing categories default to all four selected, and a missing visibility tag
        // defaults to 0.
        val userEventTypesTagToSelect = Paper.book(FirebaseAuth.getInstance().uid!!).read<Map<Int, Boolean>>("event_categories_tag_1") ?: mapOf(1 to true, 2 to true, 0 to true, 3 to true)
        val visibilityTag = Paper.book(FirebaseAuth.getInstance().uid!!).read<Int>("event_visibility_tag") ?: 0

        // Only keys 0 to 3 that map to true survive. For example, {0:true, 1:false, 2:true,
        // 7:true} gives [0, 2], and an event in any other category is skipped in the loop below.
        val selectedCategories = userEventTypesTagToSelect.mapNotNull { (category, selected) ->
            when (category) {
                0 -> if (selected) category else null
                1 -> if (selected) category else null
                2 -> if (selected) category else null
                3 -> if (selected) category else null
                else -> null
            }
        }

        // The event markers from the previous call come off the map before the new set is drawn.
        routeMarkers.forEach { it.remove() }

        for (event in list) {
            // An empty selection hides every event.
            if (selectedCategories.isEmpty() || !selectedCategories.contains(event.category)) continue

            val isCurrentUserEvent = CurrentUserCheck.isCurrentUser(event.creatorUid)

             // Visibility Logic
             if (!isCurrentUserEvent) {
                 // For someone else's event, the event's own visibilityType is checked first. Type
                 // 1 needs the creator among the signed-in user's friends, 2 needs the creator not
                 // to be a friend, and 3 needs the signed-in user in visibilityList. currentUser!!
                 // throws when no profile is stored.
                 if (event.visibilityType == 1 && !currentUser!!.friends.contains(event.creatorUid)) continue
                 if (event.visibilityType == 2 && currentUser!!.friends.contains(event.creatorUid)) continue
                 if (event.visibilityType == 3 && !ListChecks.containsCurrentUser(event.visibilityList)) continue

                 // Visibility filter chosen by the user
                 if (visibilityTag == 1) {
                      if (!currentUser!!.friends.contains(event.creatorUid)) continue
                  } else if (visibilityTag == 2) {
                      if (currentUser!!.friends.contains(event.creatorUid)) continue
                  } else if (visibilityTag == 3) {
                     if (event.creatorUid != FirebaseAuth.getInstance().uid) continue
                 } else if (visibilityTag == 4) {
                     continue
                 }
             } else if (visibilityTag == 1 || visibilityTag == 2 || visibilityTag == 4) {
                 // The viewer's own events are hidden under tags 1, 2 and 4, and shown under 0 and
                 // 3.
                 continue
             }

            val markerOptions = MarkerOptions()
            markerOptions.position(LatLng(event.location.latitude, event.location.longitude))
            // When addMarker returns null, that event gets no marker and isn't recorded. The map
            // shows only one info window at a time, so only the last marker's window stays open.
            val eventMarker = googleMap.addMarker(markerOptions)
            eventMarker?.setIcon(bitmapScaled.toBitmapDescriptor())
            eventMarker?.showInfoWindow()
            if (eventMarker != null) {
                eventMarker.setTag("EVENT_MARKER_TAG")
                routeMarkers.add(eventMarker)
            }
        }
    }

    fun showFilterBlueRound() {
        filterBlueRoundContainer.visibility = android.view.View.VISIBLE
        filterBlueRound.visibility = android.view.View.VISIBLE
    }

    fun showPreLocationDialog() {
        // The window background is made transparent, so only the inflated
        // pre_location_request_alert_dialog layout is visible.
        val dialog = Dialog(requireActivity(), R.style.MyCustomRouteDialog)
        val view = layoutInflater.inflate(R.layout.pre_location_request_alert_dialog, null)
        dialog.window?.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog.setContentView(view)

        val okCard = view.findViewById<MaterialCardView>(R.id.pre_geo_ok_card_view)
        val okBackground = view.findViewById<ImageView>(R.id.pre_geo_ok_background)

        // eventCardDismissed is reset before the dialog shows. DialogDismissListener5(this, 1)
        // runs however the dialog closes: by the OK card, by Back or by a tap outside.
        eventCardDismissed = false
        loadRouteImage(okBackground, R.drawable.btn_active_animation)

        okCard.setOnClickListener(ClickListener(8, dialog))

        dialog.setOnDismissListener(DialogDismissListener5(this, 1))
        dialog.show()
    }


    private lateinit var centerButtonImageView: ImageView

    private lateinit var userCardChatBtn: View

    private lateinit var userCardUserName: TextView
    private lateinit var userCardShortDescription: TextView
    private lateinit var userCardSexTextView: TextView
    private lateinit var friendsCountTextView: TextView
    private lateinit var zodiacIcon: View
    private lateinit var zodiacTextView: TextView
    private lateinit var ageCountText: TextView
    private lateinit var userCardRouteCardView: CardView
    private lateinit var userCardSexIcon: View
    private lateinit var userCardGalleryRecyclerViewContainer: ConstraintLayout
    private lateinit var usercardTalkableStatusView: View
    private lateinit var userCardIsFriendIcon: View
    lateinit var userCardLikeBtn: View
    lateinit var userCardHobbiesVerticalLinearLayout: LinearLayout
    lateinit var userCardHobbiesHorizontalFirstLinearLayout: LinearLayout
    lateinit var userCardHobbiesHorizontalSecondLinearLayout: LinearLayout
    lateinit var userCardHobbiesHorizontalThirdLinearLayout: LinearLayout
    lateinit var userCardHobbiesHorizontalFourthLinearLayout: LinearLayout
    lateinit var userCardHobbiesHorizontalFifthLinearLayout: LinearLayout
    private lateinit var userCardHobbiesTitle: TextView
    private lateinit var cardFooter: CardView
    lateinit var userCardGalleryRecyclerViewHelper: RecyclerView
    private lateinit var userCardFriendsIconView: View
    private lateinit var userCardPopupBtn: View
    private lateinit var addressLabelPopup: TextView
    /**
     * Fills the user card with one profile and slides the card up if it is hidden. The profile is
     * recorded as viewed through userInteractor.addView, and the event card is hidden. Fresh
     * adapters go on the gallery, the helper strip and the events list, and every popup entry is
     * recomputed from the signed-in user's relation to this one. favoritePlaces keeps the profile
     * so that onCitySelected can open its photos.
     */
    fun showUserCard(user: UserProfile) {
        // 0 is HapticFeedbackConstants.LONG_PRESS.
        userCardView.performHapticFeedback(0)
        favoritePlaces = user
        getRouteViewModel().userInteractor.addView(user, false)
        // Shared with the like button listener, which toggles it
        val isLiked = Ref.BooleanRef()
        // hideEventCard also clears routeSettings, so a photo tap from now on opens this user's
        // gallery rather than an event's.
        hideEventCard(false)
        val windowManager = requireActivity().getWindowManager()
        val display = windowManager.getDefaultDisplay()
        val y = display.getHeight()
        val recyclerViewUserProfileLazy =
            lazy {
                PhotoAdapter(requireContext(), this@MapFragment)
            }
        val recyclerViewUserProfileLazy2 = lazy {
            PhotoAdapter(requireContext(), this@MapFragment)
        }
        val userEventAdapterLazy = lazy {
            val windowManager = requireActivity().getWindowManager()
            val display = windowManager.getDefaultDisplay()
           UserEventAdapter(
                requireContext(),
                display.getWidth(),
                this@MapFragment
            )
        }
        if (eventCardVisible) {
            hideEventCard(true)
        }
        galleryRecyclerView.setAdapter(recyclerViewUserProfileLazy.value)
        userCardGalleryRecyclerViewHelper.setAdapter(recyclerViewUserProfileLazy2.value)
        userCardEventsRecyclerView.setAdapter(userEventAdapterLazy.value)
        val value = recyclerViewUserProfileLazy.value
        val gallery = user.gallery
        // The capacity is the gallery size when the gallery is a Collection, and 10 otherwise.
        // Each item must be a map with a String under "preview", or the casts throw.
        val previews = ArrayList<String>(if (gallery is Collection<*>) gallery.size else 10)
        val galleryIterator = gallery.iterator()
        while (galleryIterator.hasNext()) {
            val galleryItem = galleryIterator.next() as Map<String, String>
            val str: Any? = galleryItem.get("preview")

            previews.add(str as String)
        }

        // The avatar path goes after the previews, so previews [a, b] become [a, b, avatar].
        value.photos = previews + listOf(user.avatarDbPath)

        recyclerViewUserProfileLazy.value.notifyDataSetChanged()
        loadUserRouteBackground()
        avatarTextView.setText(AvatarTextHelper.getInitials(user.userName))
        Glide.with(requireContext()).load(user.avatarDbPath).into(avatarImageView)
        // Sex and zodiac are first reset to their unknown look. They are overwritten below only
        // when TypeHash.ordinal gives a value the when handles.
        userCardSexIcon.setBackgroundResource(R.drawable.alien)

        userCardSexTextView.text = getString(R.string.not_selected)

        zodiacIcon.setBackgroundResource(R.drawable.question)
        zodiacTextView.text = getString(R.string.start_sign)



        val drawableResId =
            if (user.isTalkable)
                R.drawable.online_status_green_round
            else
                R.drawable.online_status_red_round

        usercardTalkableStatusView.setBackgroundResource(drawableResId)



        val drawableResId2 =
            if (ListChecks.containsCurrentUser(user.friends))
                R.drawable.handshake
            else
                R.drawable.stranger_view

        userCardIsFriendIcon.setBackgroundResource(drawableResId2)


        userCardUserName.setText(user.userName)

        userCardShortDescription.setText( user.shortDescription)

        // Only a hidden card slides in. It starts at the bottom edge of the screen and ends with
        // its top at height − card height + 52 dp. For example, at density 2.75: 2400 − 900 + 143
        // = 1643 px, which leaves 52 dp of the card below the screen.
        if (userCardView.visibility != View.VISIBLE) {
            // Для появления
            userCardView.y = y.toFloat()
            userCardView.visibility = View.VISIBLE
            isCardAnimating = true

            userCardView.animate()
                .y(y.toFloat() - userCardView.height + 52.dpToPx())
                .setDuration(200)
                .start()


            // The floating buttons are raised to clear the card only on this first appearance. A
            // card that is already visible keeps the earlier shift and its cardOffset.
            shiftButtonsAboveCard(userCardView)


        }

        val sex = TypeHash.ordinal(user.sex)
        // Sex ordinals 0, 1 and 2 map to man/male, woman/female and alien/not selected. Any other
        // ordinal keeps the reset look set above.
        when (sex) {
            0 -> {
                userCardSexIcon.setBackgroundResource(R.drawable.man)
                userCardSexTextView.text = this.getString(R.string.male)
            }


            1 -> {
                userCardSexIcon.setBackgroundResource(R.drawable.woman)
                userCardSexTextView.text = this.getString(R.string.female)

            }

            2 -> {
                userCardSexIcon.setBackgroundResource(R.drawable.alien)
                userCardSexTextView.text = getString(R.string.not_selected)
            }
        }
        // An age of -1 means unknown: the count shows -- and the suffix text is left as it was.
        val age = user.age

        ageCountText.text = if (age != -1) "$age" else "--"

        // Ages 11 to 20 use year_11_14_ending. Otherwise the last digit picks the suffix: 21 →
        // year, 23 → year_2_3_4_ending, while 25, 30 or 7 keep the year_11_14_ending default.
        if (age != -1) {
            var ageResId = R.string.year_11_14_ending
            if (age in 11..20) {
                ageResId = R.string.year_11_14_ending
            } else {
                val lastDigit = age.toString().last()
                if (lastDigit == '1') {
                    ageResId = R.string.year
                } else if (lastDigit == '2' || lastDigit == '3' || lastDigit == '4') {
                    ageResId = R.string.year_2_3_4_ending
                }
            }
       ageTextView.text = getString(ageResId)

        }

        val zodiac = user.zodiac
        // Ordinals 0 to 11 run from Aries to Pisces in order, and 12 is the unknown sign.
        when (TypeHash.ordinal(zodiac)) {
            0 -> {
                zodiacIcon.setBackgroundResource(R.drawable.zodiac_aries)
                zodiacTextView.text = getString(R.string.aries)
            }

            1 -> {
                zodiacIcon.setBackgroundResource(R.drawable.zodiac_taurus)
                zodiacTextView.text = getString(R.string.taurus)
            }

            2 -> {
                zodiacIcon.setBackgroundResource(R.drawable.zodiac_gemini)
                zodiacTextView.text = getString(R.string.gemini)

            }

            3 -> {
                zodiacIcon.setBackgroundResource(R.drawable.zodiac_cancer)
                zodiacTextView.text = getString(R.string.ancer)

            }

            4 -> {
                zodiacIcon.setBackgroundResource(R.drawable.zodiac_leo)
                zodiacTextView.text = getString(R.string.leo)
            }

            5 -> {
                zodiacIcon.setBackgroundResource(R.drawable.zodiac_virgo)
                zodiacTextView.text = getString(R.string.virgo)

            }

            6 -> {
                zodiacIcon.setBackgroundResource(R.drawable.zodiac_libra)
                zodiacTextView.text = getString(R.string.libra)

            }

            7 -> {
                zodiacIcon.setBackgroundResource(R.drawable.zodiac_scorpio)
                zodiacTextView.text = getString(R.string.scorpio)

            }

            8 -> {
                zodiacIcon.setBackgroundResource(R.drawable.zodiac_sagittarius)
                zodiacTextView.text = getString(R.string.sagittarius)

            }

            9 -> {
                zodiacIcon.setBackgroundResource(R.drawable.zodiac_capricorn)
                zodiacTextView.text = getString(R.string.capricorn)

            }

            10 -> {
                zodiacIcon.setBackgroundResource(R.drawable.zodiac_aquarius)
                zodiacTextView.text = getString(R.string.aquarius)

            }

            11 -> {
                zodiacIcon.setBackgroundResource(R.drawable.zodiac_pisces)
                zodiacTextView.text = getString(R.string.pisces)
            }

            12 -> {
                zodiacIcon.setBackgroundResource(R.drawable.question)
                zodiacTextView.text = getString(R.string.start_sign)
            }
        }


        // The gallery block is hidden only when the user has neither a gallery nor an avatar.
        val hasGallery = user.hasGallery
        val avatar = user.avatarDbPath
        val isEmpty = avatar.isEmpty()
        if (!hasGallery && isEmpty) {
            userCardGalleryRecyclerViewContainer.visibility = View.GONE
        } else {
            userCardGalleryRecyclerViewContainer.visibility = View.VISIBLE
        }

        if (user.description.isNotEmpty()) {
            bigDescriptionTextView.text = user.description
            bigDescriptionTextView.visibility = View.VISIBLE
        } else {
            bigDescriptionTextView.visibility = View.GONE
        }

        if (user.hobbies.isEmpty()) {
            userCardHobbiesTitle.visibility = View.GONE
        } else {
            userCardHobbiesTitle.visibility = View.VISIBLE
        }

        // TaskRunnable(9, this, user) is posted to the vertical hobby layout, so it runs after the
        // current pass on the main thread.
        userCardHobbiesVerticalLinearLayout.post(TaskRunnable(9, this@MapFragment, user))


        // A user's events are found by creatorUid in events, so only events already loaded for the
        // map appear on the card.
        val eventsList = events.filter { it.creatorUid == user.uid }

        if (eventsList.isNotEmpty()) {
                userCardEventsRecyclerView.visibility  = View.VISIBLE
                userCardEventsTitle.visibility = View.VISIBLE
            val userEventAdapter = userEventAdapterLazy.value
            userEventAdapter.events= eventsList
            userEventAdapter.notifyDataSetChanged()
        } else {
            userCardEventsRecyclerView.visibility = View.GONE
            userCardEventsTitle.visibility = View.GONE
        }


        val friendsCount = user.friends.size
        val numberOnly = friendsCount.toString()
        val last1Digit = numberOnly.last()
        // Zero friends gets its own text. Otherwise the last digit picks the form: exactly 1 uses
        // friend_1 with no count, 3 and 23 use the 2-3-4 ending, and 11, 21, 7 or 10 use friends_5_9.
        if (friendsCount != 0) {
            when (last1Digit) {
                '1' -> {
                    friendsCountTextView.text = this.getString(R.string.friend_1)
                    if (friendsCount != 1) friendsCountTextView.text = this.getString(R.string.friends_5_9, friendsCount)
                }

                '2', '3', '4' -> {
                    friendsCountTextView.text =
                        this.getString(R.string.friend_2_3_4_ending, friendsCount)
                }

                else -> {
                    friendsCountTextView.text =
                        this.getString(R.string.friends_5_9, friendsCount)
                }
            }
        } else {
            friendsCountTextView.text = this.getString(R.string.no_friends)
        }

        userCardFriendsIconView.setOnClickListener (UserCardClickListener(this,user,0))
        friendsCountTextView.setOnClickListener(UserCardClickListener2(this,user,0))

        // обновляем distance
        val loc = user.location
      // Shows the whole kilometres from currentLatLng (see formatDistanceKm). A user without a
      // location gets a cleared text.
      distanceTextView.text =if (loc != null) formatDistanceKm(loc) else null
        userCardRouteCardView.setOnClickListener(UserCardClickListener3(this,user,0))

        // isLiked starts from whether the signed-in user is in likedList. The like button's
        // listener shares the same BooleanRef.
        if (ListChecks.containsCurrentUser(user.likedList)) {
            userCardLikeBtn.setBackgroundResource(R.drawable.like_round_green)
            isLiked.element = true
        } else {
            userCardLikeBtn.setBackgroundResource(R.drawable.like_round_grey)
            isLiked.element = false
        }


        userCardChatBtn.setOnClickListener(UserClickListener(this,user,0))
        userCardLikeBtn.setOnClickListener(
            ActionClickListener2(
                isLiked,
                this,
                user,
                3

            )
        )

        // --- все видимые по умолчанию ---
        userCardPopupProfileBtn.visibility = View.VISIBLE
        // Profile and complain are always offered. The relation checks below decide the other
        // entries.
        userCardPopupProfileBtn.isClickable = true
        userCardPopupProfileBtn.isEnabled = true

        userCardPopupComplainBtn.visibility = View.VISIBLE
        userCardPopupComplainBtn.isClickable = true
        userCardPopupComplainBtn.isEnabled = true

// --- логика показа/скрытия ---
        // The entries below are shown only as they apply to this user; the last user's stay hidden.
        for (entry in listOf(userCardPopupAddFriendBtn, userCardPopupDeleteRequestBtn, userCardPopupDeleteFriendBtn, userCardPopupBanBtn, userCardUnbanBtn)) entry.visibility = View.GONE
        // Without a stored currentUser, only the profile and complain entries are shown.
        currentUser?.let { currentUser ->// является ли пользователь другом


            if (currentUser.friends.contains(user.uid)) {
                userCardPopupDeleteFriendBtn.visibility = View.VISIBLE
                userCardPopupDeleteFriendBtn.isClickable = true
                userCardPopupDeleteFriendBtn.isEnabled = true
            } else {
                if (ListChecks.containsCurrentUser(user.friendsRequests)) {
                    userCardPopupDeleteRequestBtn.visibility = View.VISIBLE
                    userCardPopupDeleteRequestBtn.isClickable = true
                    userCardPopupDeleteRequestBtn.isEnabled = true
                } else {
                    if (!currentUser.friends.contains(user.uid)) {
                        userCardPopupAddFriendBtn.visibility = View.VISIBLE
                        userCardPopupAddFriendBtn.isClickable = true
                        userCardPopupAddFriendBtn.isEnabled = true
                    }

                }
            }

            // Exactly one of ban and unban is shown, depending on whether the uid is in the
            // signed-in user's bannedList.
            if (currentUser.bannedList.contains(user.uid)) {
                userCardUnbanBtn.visibility = View.VISIBLE
                userCardUnbanBtn.isClickable = true
                userCardUnbanBtn.isEnabled = true
            } else {
                userCardPopupBanBtn.visibility = View.VISIBLE
                userCardPopupBanBtn.isClickable = true
                userCardPopupBanBtn.isEnabled = true
            }
            // If the user has already complained, the complain entry stays visible but dimmed to
            // 40% and disabled. A disabled view does not fire its click listener, so the listener
            // assigned below never runs.
            if (ListChecks.containsCurrentUser(user.complainList)) {
                userCardPopupComplainBtn.alpha = 0.4f
                userCardPopupComplainBtn.isEnabled = false
            }
        }
// --- обработчики ---
        userCardPopupDeleteFriendBtn.setOnClickListener(
            UserCardClickListener(this, user, 1)
        )

        userCardPopupDeleteRequestBtn.setOnClickListener(
            UserCardClickListener2(this, user, 1)
        )

        userCardPopupAddFriendBtn.setOnClickListener(
            UserCardClickListener3(this, user, 1)
        )

        userCardPopupProfileBtn.setOnClickListener(
            UserClickListener(this, user, 1)
        )

        userCardPopupBanBtn.setOnClickListener(
            ActionClickListener4(8, this, user)
        )

        userCardUnbanBtn.setOnClickListener(
            DialogActionClickListener(2, this, user)
        )

        userCardPopupComplainBtn.setOnClickListener(
            ClickActionListener(8, this, user)
        )


        // The more button gets ButtonClickListener(this, 2). The visibility switch uses the same
        // class with 1, and the add-pin button with 0.
        userCardPopupBtn.setOnClickListener(ButtonClickListener(this,2))
    }


    var anchorCardView: CardView? = null
    lateinit var transitRouteContainerBusNumberCardView: CardView

    lateinit var transitContainerDescriptionTextView: TextView
    lateinit var transitRouteContainerBusNumberTextView: TextView

    lateinit var transitRouteContainerBusNumberBackgroundLinearLayout: LinearLayout
    lateinit var transitRouteWalkStreetDescriptionTextView: TextView
    lateinit var routeDistanceTextView: TextView
    lateinit var routeStreetTextView: TextView

    lateinit var routeArrowView: View

    var attachedContext: Context? = null

    /**
     * The text updateRouteSummary puts in the street field. It is a separate field from
     * currentStreetName, which is the one the geocoding coroutines write.
     */
    var currentStreetNameText: String = ""
    lateinit var visibilityBtnContainerCardView: CardView


    /**
     * The client is connected in onViewCreated. On connection, LocationUpdatesStarter runs through
     * LocationPermissionCheck, but only while the fragment is attached.
     */
    override fun onConnected(bundle: Bundle?) {
        val permissionCheck = LocationPermissionCheck(LocationUpdatesStarter(this))
        val context = appContext
        if (context != null) {
            permissionCheck.invoke(context)
        }
    }

    /**
     * type selects the friendship filter: 1 keeps friends, 2 keeps non-friends, and any other
     * value keeps everyone. showControls and clearRoute pass the stored user_visibility_tag and
     * userMarkers.
     */
    fun updateMapMarkers(type: Int, filteredStrangers: ArrayList<UserProfile>) {
        if (this.isLoading) {
            return
        }
        this.refreshVisibilityState()

        val incomingUids = filteredStrangers.map { it.uid }

        // Removal runs before the filters, so a marker stays as long as its uid is among the
        // incoming profiles; a profile filtered out below loses it after the loop.
        for (marker in items) {
            if (!incomingUids.contains(marker.tag)) {
                marker.remove()
            }
        }

        // The uids that pass every filter. After the loop, any marker whose tag is not in this set
        // is removed from the map and from items.
        val passing = HashSet<String>()
        for (marker in filteredStrangers) {
            // 1 keeps only friends, 2 keeps only non-friends
            when (type) {
                1 -> {
                    val user = currentUser
                    if (user != null && !user.friends.contains(marker.uid)) continue
                }

                2 -> {
                    val user = currentUser
                    if (user != null && user.friends.contains(marker.uid)) continue
                }
            }

            // When the signed-in user's own profile is in the list, it replaces the stored copy
            // and currentUser. After that assignment, marker == currentUser holds, so no marker is
            // drawn for oneself.
            if (marker.uid == FirebaseAuth.getInstance().uid) {
                Paper.book(FirebaseAuth.getInstance().uid!!).write("user_paper_tag", marker)
                currentUser = marker
            }

            if (marker == currentUser) {
                continue
            }

            // Apply visibility setting filtering
            if (marker.visibility == 1 && currentUser?.friends?.contains(marker.uid) != true) {
                // A profile with visibility 1 is shown only to its friends, and one with
                // visibility 2 (next check) only to non-friends. With no currentUser, the != true
                // test hides a visibility-1 profile, while the == true test lets a visibility-2
                // one through.
                continue
            }

            if (marker.visibility == 2 && currentUser?.friends?.contains(marker.uid) == true) {
                continue
            }

            // Skip users excluded by the current user's own visibility setting
            val visibilitySetting = Paper.book(FirebaseAuth.getInstance().uid!!).read<Int>("user_visibility_tag") ?: 0
            // The viewer's own setting chooses a list in the Paper book. Under 0, 1 and 2, a uid
            // on the list is hidden. Under 3, only uids on nobody_tag are shown. Every read
            // happens once per profile, inside the loop.
            when (visibilitySetting) {
                0 -> {
                    val followedList = Paper.book(FirebaseAuth.getInstance().uid ?: "").read<List<String>>("all_users_tag") ?: emptyList()
                    if (followedList.contains(marker.uid)) {
                        continue
                    }
                }

                1 -> {
                    val friendsInvisibleList = Paper.book(FirebaseAuth.getInstance().uid ?: "").read<List<String>>("only_friends_tag") ?: emptyList()
                    if (friendsInvisibleList.contains(marker.uid)) {
                        continue
                    }
                }

                2 -> {
                    val strangersInvisibleList = Paper.book(FirebaseAuth.getInstance().uid ?: "").read<List<String>>("only_strangers_tag") ?: emptyList()
                    if (strangersInvisibleList.contains(marker.uid)) {
                        continue
                    }
                }

                3 -> {
                    val nobodyInvisibleList = Paper.book(FirebaseAuth.getInstance().uid ?: "").read<List<String>>("nobody_tag") ?: emptyList()
                    if (!nobodyInvisibleList.contains(marker.uid)) {
                        continue
                    }
                }
            }

            // The uid counts as passing even when the profile has no location. Its existing
            // marker, if any, is then kept where it was rather than moved or removed.
            passing.add(marker.uid)
            val markerLocation = marker.location?.let {
                LatLng(it.latitude, it.longitude)
            } ?: continue

            // The lookup is by tag, so a user who is already drawn is moved rather than drawn
            // twice.
            val existingMarker = items.find { it.tag == marker.uid }

            if (existingMarker == null) {
                val markerOptions = MarkerOptions()
                markerOptions.position(markerLocation)
                val newMarker = googleMap.addMarker(markerOptions)
                    ?: continue

                // The friend or stranger icon is chosen only when the marker is created. A marker
                // that already exists keeps its icon even after the friendship changes.
                val iconRes = when {
                    currentUser?.friends?.contains(marker.uid) == true ->
                        R.drawable.map_friend_pin
                    else ->
                        R.drawable.map_stranger_pin
                }

                newMarker.setIcon(createMarkerIcon(requireContext(), iconRes))
                newMarker.tag = marker.uid

                items.add(newMarker)
            } else {
                existingMarker.setPosition(markerLocation)
            }
        }
        // A user who no longer passes the filters above loses her marker as well.
        items.filter { it.tag !in passing }.forEach { it.remove(); items.remove(it) }
    }

    /**
     * steps must be non-empty, or steps[0] throws. Distance and time come from legs[0], or are
     * empty when absent. Only turn-right and turn-left turn the arrow, to 90° and −90°. Any other
     * maneuver, or none, points it straight ahead.
     */
    fun updateRouteSummary(steps: ArrayList<GoogleStepEntity>) {
        routeDistanceTextView.text = routeLegs?.legs?.get(0)?.distance?.text.orEmpty()
        routeTimeTextView.text = routeLegs?.legs?.get(0)?.duration?.text.orEmpty()
        // The text shown here is currentStreetNameText, not currentStreetName.
        routeStreetTextView.text = currentStreetNameText

        routeArrowView.rotation = when (steps[0].maneuver) {
            "turn-right" -> {
                90f
            }

            "turn-left" -> {
                -90f
            }

            else -> {
                0f
            }
        }
    }

    /**
     * Fills the transit step panel from the first step. TRANSIT shows the line's short name, its
     * colour and its headsign, and picks an icon by vehicle type. WALKING shows the summed walking
     * distance. Any other travel mode changes nothing.
     */
    fun updateStepDetails(steps: ArrayList<GoogleStepEntity>) {
        when (steps[0].travel_mode) {
            "TRANSIT" -> {
                transitRouteContainerIcon.setBackgroundResource(R.drawable.trolleybus)
                transitRouteWalkStreetDescriptionTextView.visibility = View.GONE
                transitRouteContainerBusNumberCardView.visibility = View.VISIBLE
                transitContainerDescriptionTextView.visibility = View.VISIBLE

                val detail = steps[0].transit_details
                transitRouteContainerBusNumberTextView.text = detail?.line?.short_name.toString()
                // A line without a colour gets #0062DC. Color.parseColor throws
                // IllegalArgumentException for a string it can't parse.
                transitRouteContainerBusNumberBackgroundLinearLayout.setBackgroundColor(Color.parseColor(detail?.line?.color ?: "#0062DC"))
                transitContainerDescriptionTextView.text = detail?.headsign ?: ""

                // A vehicle type not listed here keeps the trolleybus icon set above.
                when (detail?.line?.vehicle?.type) {
                    "SUBWAY",
                    "RAIL",
                    "METRO_RAIL",
                    "HEAVY_RAIL",
                    "COMMUTER_TRAIN",
                    "HIGH_SPEED_TRAIN",
                    "LONG_DISTANCE_TRAIN",
                    "MONORAIL" -> {
                        transitRouteContainerIcon.setBackgroundResource(R.drawable.train)
                    }

                    "BUS",
                    "INTERCITY_BUS",
                    "CABLE_CAR",
                    "GONDOLA_LIFT",
                    "FUNICULAR",
                    "OTHER",
                    "FERRY",
                    "SHARE_TAXI" -> {
                        transitRouteContainerIcon.setBackgroundResource(R.drawable.bus)
                    }

                    "TROLLEYBUS" -> {
                        transitRouteContainerIcon.setBackgroundResource(R.drawable.trolleybus)
                    }

                    "TRAM" -> {
                        transitRouteContainerIcon.setBackgroundResource(R.drawable.tram)
                    }
                }
            }

            "WALKING" -> {
                transitRouteContainerIcon.setBackgroundResource(R.drawable.white_person_simple_walk)
                transitRouteWalkStreetDescriptionTextView.visibility = View.VISIBLE
                transitRouteContainerBusNumberCardView.visibility = View.GONE
                transitContainerDescriptionTextView.visibility = View.GONE

                // Distances are summed as whole metres through a string. For example, sub-steps of
                // 400, 650 and 300 m give 1350.
                var totalDistance = "0"
                steps[0].steps?.forEach { step ->
                    totalDistance = (totalDistance.toInt()
                            + step.distance.value.toInt()).toString()
                }

                // Four or more digits means at least 1000 m, which is shown in kilometres with one
                // decimal: 1350 becomes 1.4, with the decimal mark from the default locale.
                // Shorter sums go through R.string.m, for example with 850.
                val distanceText = if (totalDistance.length > 3) {
                    "%.1f".format(totalDistance.toFloat() / 1000)
                } else {
                    getString(R.string.m, totalDistance)
                }
                transitRouteWalkStreetDescriptionTextView.text = distanceText
            }
        }
    }

    /**
     * The card's y runs from start to end over 175 ms. onEnd is called from the update listener on
     * a frame whose value equals end, not from an end listener.
     */
    fun animateCard(
        card: CardView,
        start: Float,
        end: Float,
        onEnd: (() -> Unit)? = null
    ) {
        val animator = ValueAnimator.ofFloat(start, end)
        animator.duration = 175
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            card.y = value
            if (value == end) {
                onEnd?.invoke()
            }
        }
        animator.start()
    }

    // Starts the delayed job unless the previous one is still running
    fun launchRouteJob(l: Long, cs: CoroutineScope, f: () -> Any?) {
        // The slot is shared by onSensorChanged (500 ms) and updateRouteProgress (10 s). While
        // either job is waiting, the other's call is dropped. For example, a route check waiting
        // its 10 s holds back compass updates for that whole time.
        hapticHelper = if (hapticHelper == null) {
            cs.launch {
                delay(l)
                f()
            }
        } else {
            // isCompleted is also true for a cancelled job, so a cancellation frees the slot as
            // well.
            if (!hapticHelper!!.isCompleted) {
                return
            }
            cs.launch {
                delay(l)
                f()
            }
        }
    }

    /**
     * city is the preview URL of the tapped photo, and it is matched against the gallery's
     * "preview" fields. Only one gallery opens per tap, because each branch returns.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCitySelected(city: String) {
        // An event card's photo opens only the event's gallery (showing a user card clears routeSettings).
        routeSettings?.let { event ->
            val transaction = parentFragmentManager.beginTransaction()
            // indexOfFirst gives -1 when no preview matches. The viewer then receives -1 as
            // param1.
            val images = event.gallery.indexOfFirst { it["preview"] == city }

            // The viewer gets the "data" URL of each gallery entry in gallery order.
            val gallery = event.gallery.map { it["data"] }
            val fragment = GalleryPhotoFragment()
            val bundle = Bundle()
            bundle.putInt("param1", images)
            bundle.putStringArrayList("param2", gallery as ArrayList<String>)
            fragment.arguments = bundle
            transaction.add(R.id.main_fragment_container, fragment)
            transaction.addToBackStack(null)
            transaction.commit()
            return
        }

        favoritePlaces?.let { place ->
            val captions = if (place.avatarDbPath.isNotEmpty()) {
                listOf(place.avatarDbPath)
                    .plus(place.gallery.map { it["data"] })
            } else {
                place.gallery.map { it["data"] }
            }

            val transaction = parentFragmentManager.beginTransaction()
            // The + 1 steps over the avatar at the front of captions. With an avatar, the gallery
            // photo at index 1 opens at position 2.
            val selectedIndex = place.gallery.indexOfFirst { it["preview"] == city } + 1

            val fragment = GalleryPhotoFragment()
            val bundle = Bundle()
            bundle.putInt("param1", selectedIndex)
            bundle.putStringArrayList("param2", captions as ArrayList<String>)
            fragment.arguments = bundle
            transaction.add(R.id.main_fragment_container, fragment)
            transaction.addToBackStack(null)
            transaction.commit()

            return
        }
    }

    override fun onHobbySelected(d: Event) {
    }

    /**
     * Moves the four floating controls down by cardOffset from wherever they are now, undoing
     * shiftButtonsAboveCard. cardOffset isn't reset, so two calls without a shift in between move
     * them down twice.
     */
    fun animateControlsOffscreen(duration: Long) {
        navigationBtn.animate()
            .y(navigationBtn.y + cardOffset)
            .setDuration(duration)
            .start()
        visibilityBtnContainerCardView.animate()
            .y(visibilityBtnContainerCardView.y + cardOffset)
            .setDuration(duration)
            .start()
        addPinBtn.animate()
            .y(addPinBtn.y + cardOffset)
            .setDuration(duration)
            .start()
        routeCancel.animate()
            .y(routeCancel.y + cardOffset)
            .setDuration(duration)
            .start()
    }
    lateinit var routeArriveTimeTextView: TextView
    lateinit var imageView: ImageView
    lateinit var eventCardViewAboveScrollView : View
    lateinit var cardCenter : CardView

    fun shiftButtonsAboveCard(
        cardView: CardView
    ) {

        val screenHeight =
            requireActivity()
                .windowManager
                .defaultDisplay
                .height
                .toFloat()

        // cardTop is where the card's top sits when its bottom meets the screen's bottom. gap is
        // how far that lies below addPinBtn.y.
        val cardTop =
            screenHeight - cardView.height

        val filterBottom =
            addPinBtn.y

        // вычисляем близость
        val gap = (cardTop - filterBottom).toInt()

        // поднимаем больше, если ближе
        val shift =
            when (gap) {

                in 0 until 51 ->
                    gap + 125

                in 51..100 ->
                    gap + 100

                in 101..200 ->
                    gap + 50

                in -50 until 0 ->
                    150 - gap - 50

                in -500 until -50 ->
                    175 - gap - 50

                else -> {
                    gap
                }
            }

        // Worked shifts: a gap of 30 → 155 px, 80 → 180, 150 → 200, −20 → 120 and −100 → 225. A
        // gap above 200 or below −500 is used unchanged, so 300 → 300, and −600 moves the buttons
        // down by 600.
        navigationBtn.animate()
            .y(navigationBtn.y - shift)
            .setDuration(200)
            .start()

        visibilityBtnContainerCardView.animate()
            .y(visibilityBtnContainerCardView.y - shift)
            .setDuration(200)
            .start()

        addPinBtn.animate()
            .y(addPinBtn.y - shift)
            .setDuration(200)
            .start()

        routeCancel.animate()
            .y(routeCancel.y - shift)
            .setDuration(200)
            .start()

        // Stored so that animateControlsOffscreen can move the buttons back by the same amount. A
        // second shift overwrites the earlier value.
        cardOffset = shift
    }
    /**
     * Draws the drawable at its intrinsic size into an ARGB_8888 bitmap. The drawable must exist,
     * or the !! throws. It also needs a positive intrinsic width and height: createBitmap throws
     * IllegalArgumentException for a width or height of 0 or less, such as the −1 of a plain
     * colour drawable.
     */
    fun createMarkerIcon(context: Context, resId: Int): BitmapDescriptor {
        val drawable =
            ContextCompat.getDrawable(context, resId)!!

        drawable.setBounds(
            0,
            0,
            drawable.intrinsicWidth,
            drawable.intrinsicHeight
        )

        val bitmap =
            Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )

        drawable.draw(
            Canvas(bitmap)
        )

        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Draws a route from a directions result and switches the screen into route mode. to becomes
     * routeIndex, className picks the destination icon, and geoPoint is the target whose normal
     * marker is left out. isMoveCamera centres the map on currentLatLng and zooms in one level.
     * legs[0] must exist, and routeSteps and routePoints are rebuilt from it.
     */
    fun showRoute(
        routeLegsArrayEntity: GoogleLegsArrayEntity,
        to : Int,
        className : Int,
        geoPoint: GeoPoint,
        isMoveCamera: Boolean
    ){
        isSearchMode = true

        routeIndex = to

        routePoints = arrayListOf()

        routeLegs = routeLegsArrayEntity

        routeSteps = routeLegsArrayEntity.legs[0].steps

        routeMode = className

        val screenHeight =
            requireActivity()
                .windowManager
                .defaultDisplay
                .run {

                    val point = Point()

                    getSize(point)

                    point.y
                }

        // A 2400 px tall screen gives a 49 × 88 px transparent pin for the faded event markers.
        val markerHeight =
            screenHeight / 27

        val markerWidth =
            screenHeight / 48.1

        val markerBitmap =
            Bitmap.createScaledBitmap(
                BitmapFactory.decodeResource(
                    resources,
                    R.drawable.transparent_pin
                ),
                markerWidth.toInt(),
                markerHeight,
                false
            )

        val firstLatLng = currentLatLng

        // Nothing moves when currentLatLng is null.
        firstLatLng?.let {

            val latLngWrapper =
                LatLng(
                    it.latitude,
                    it.longitude
                )

            val bounds =
                LatLngBounds.Builder()
                    .include(
                        latLngWrapper
                    )

            if (isMoveCamera) {

                googleMap.moveCamera(
                    CameraUpdateFactory.newLatLng(
                        it
                    )
                )

                // animateCamera after moveCamera zooms in one level around the new centre.
                googleMap.animateCamera(
                    CameraUpdateFactory.zoomIn()
                )
            }
        }

        // Собираем точки маршрута из всех шагов
        for (step in routeLegsArrayEntity.legs[0].steps) {

            // routePoints was replaced with an empty list above, so it holds only this route's
            // points.
            routePoints!!.addAll(
                PolyUtil.decode(
                    step.polyline.points
                )
            )
        }

        // Маркер точки назначения
        destinationMarker = googleMap.addMarker(

            MarkerOptions().apply {

                position(

                    LatLng(
                        routeLegsArrayEntity.legs[0].end_location.lat,
                        routeLegsArrayEntity.legs[0].end_location.lng
                    )

                )

                // The point 51% across and 74% down the icon image sits on the destination.
                anchor(0.51f, 0.74f)

            }

        )?.apply {

            when (className) {

                0 -> {

                    // The friend pin is sized from the screen height. For example, 2400 px gives
                    // 96 × 165 px (2400 / 25 and 2400 / 14.5).
                    val friendScreenHeight =
                        requireActivity()
                            .windowManager
                            .defaultDisplay
                            .run {

                                val point = Point()

                                getSize(point)

                                point.y
                            }

                    val friendBitmapWidth =
                        friendScreenHeight / 25

                    val friendBitmapHeight =
                        friendScreenHeight / 14.5

                    val friendMarkerBitmap =
                        Bitmap.createScaledBitmap(
                            BitmapFactory.decodeResource(
                                resources,
                                R.drawable.friend_pin_active
                            ),
                            friendBitmapWidth,
                            friendBitmapHeight.toInt(),
                            false
                        )

                    setIcon(
                        BitmapDescriptorFactory.fromBitmap(
                            friendMarkerBitmap
                        )
                    )

                }

                1 -> {

                    setIcon(

                        createMarkerIcon(
                            requireContext(),
                            R.drawable.map_stranger_pin
                        )

                    )

                }

                2 -> {

                    setIcon(


                        createMarkerIcon(
                            requireContext(),
                            R.drawable.event_pin_active
                        )


                    )

                }

                3 -> {

                    setIcon(

                        createMarkerIcon(

                            requireContext(),

                            R.drawable.route_active

                        )

                    )

                }

            }

        }

        // The normal user and event markers are removed and their lists emptied. clearRoute brings
        // them back through updateMapMarkers and showEventMarkers.
        for(userMarker in items) {
            userMarker.remove()
        }
        items.clear()

        for(routeMarker in routeMarkers){
            routeMarker.remove()
        }
        routeMarkers.clear()

        // Добавляем все маркеры, кроме того, куда построен маршрут
        userMarkers.forEach { user ->
            if(user != selectedUser){
                // Every other user with a location is drawn again with the faded stranger pin,
                // except one whose location equals geoPoint. selectedUser is always left out.
                user.location?.also {
                    if( it != geoPoint){
                        val location = LatLng(it.latitude,it.longitude)
                        googleMap.addMarker(
                            MarkerOptions().apply {
                                position(location)
                            }
                        )?.apply {
                            setIcon(
                                createMarkerIcon(
                                    requireContext(),
                                    R.drawable.stranger_pin_transparent
                                )
                            )
                        }?.also {
                            it.setTag("USER_MARKER_TAG")
                            items.add(it)
                        }
                    }
                }
            }
        }

        // Events are redrawn the same way with the transparent pin. An event whose location equals
        // geoPoint is left out.
        events.forEach { event ->
            if(event.location != geoPoint){
                val location = LatLng(event.location.latitude,event.location.longitude)
                googleMap.addMarker(
                    MarkerOptions().apply {
                        position(location)
                    }
                )?.apply {
                    setIcon(BitmapDescriptorFactory.fromBitmap(markerBitmap))
                }?.apply {
                    showInfoWindow()
                }?.also {
                    it.setTag("EVENT_MARKER_TAG")
                    routeMarkers.add(it)
                }
            }
        }

        // A blue line, 16 px wide. updateRouteProgress redraws it in the same way on each location
        // update.
        routePolyline = googleMap.addPolyline(

            PolylineOptions().apply {

                color(this@MapFragment.resources.getColor(

                    R.color.blue,

                    requireActivity().theme

                ))

                addAll(

                    routePoints ?: PolyUtil.decode(
                        routeLegsArrayEntity.overview_polyline.points
                    )

                )

                width(16f)

            }

        )

        // Показываем время прибытия

        val duration = routeLegs?.legs
            ?.get(0)
            ?.duration
            ?.text ?: ""

        // The duration text of legs[0] becomes a clock time. For example, "1 hour 5 mins" at 13:00
        // shows 14:05.
        routeArriveTimeTextView.text = formatArrivalTime(duration)

        // Получаем название улицы
        val geocoder = Geocoder(requireContext(), Locale.getDefault())
        // Names the street at the midpoint of the first step, e.g. lat 10.0 and 10.2 give 10.1.
        // Geocoder does blocking I/O, so it runs on the IO dispatcher; an empty steps list, an empty
        // result or an I/O error all land in the empty catch, leaving currentStreetName unchanged.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val startLoc = routeSteps!![0].start_location
                val endLoc = routeSteps!![0].end_location
                val midLat = (startLoc.lat + endLoc.lat) / 2
                val midLng = (startLoc.lng + endLoc.lng) / 2
                val addresses = geocoder.getFromLocation(midLat, midLng, 1)
                currentStreetName = addresses?.get(0)?.thoroughfare ?: ""
            } catch (e: Exception) {
            }
        }

        // The distance, time and arrow show at once from legs[0] and the first step.
        updateRouteSummary(routeSteps!!)

        // The normal controls give way to the route bar, the street panel and the cancel button.
        // clearRoute reverses each of these changes.
        settingsBtn.visibility = View.GONE
        notificationBtn.visibility = View.GONE
        filterBtn.visibility = View.GONE
        addPinBtn.visibility = View.GONE
        routeTopBar.visibility = View.VISIBLE
        routeStreetContainer.visibility = View.VISIBLE
        routeCancel.visibility = View.VISIBLE

        // This programmatic long click fires navigationBtn's NavigationLongClickListener, which
        // was set in onViewCreated.
        navigationBtn.performLongClick()
    }
    /**
     * Fades the card's background from white to gallery_indicator_grey over 250 ms. That is the
     * reverse of the fade selectGalleryIndicator gives the chosen indicator.
     */
    fun animateCardBackground(cardView: CardView) {
        val from = resources.getColor(R.color.white)
        val to = resources.getColor(R.color.gallery_indicator_grey)
        val animator = ValueAnimator.ofObject(ArgbEvaluator(), from, to).apply {
            duration = 250
            addUpdateListener(CardAnimatorListener(cardView, 0))
        }
        animator.start()
    }
    /**
     * Reloads the profile whose uid is saved under "openUserCard", then clears the key. Nothing
     * happens when the key is empty or the signed-in profile isn't loaded; in the second case the key is kept.
     */
    fun deleteOpenedUser() {

        val currentOpenUid =
            Paper.book()
                .read<String?>("openUserCard")

        if (!currentOpenUid.isNullOrEmpty()) {

            val openedUser = currentUser

            if (openedUser != null) {

                if (openedUser.uid != Paper.book().read<String?>("openUserCard")) {

                    val backStackEntryCount =
                        parentFragmentManager.backStackEntryCount

                    for (i in 0..backStackEntryCount) {
                        parentFragmentManager.popBackStack()
                    }
                }

                // The profile is fetched from the users collection, and ProfileMapper receives the
                // snapshot on success. No failure listener is attached, so a failed read does
                // nothing.
                val viewModel = getRouteViewModel()

                viewModel.firestore
                    .collection("users")
                    .document(currentOpenUid)
                    .get()
                    .addOnSuccessListener(
                        ProfileMapper(viewModel)::invoke
                    )

                // The key is cleared as soon as the request is sent, before it finishes, so the
                // next resume does not send it again.
                Paper.book().write("openUserCard", "")
            }
        }
    }
    override fun onConnectionSuspended(level: Int) {}

    /**
     * The strip above the scroll view is hidden, and the card grows by screen height − card height
     * + 16 dp over 300 ms: for example, 2400 − 900 + 44 = 1544 px at density 2.75. The scroll
     * view's top margin animates to 0. showEventCard2 reverses all of this.
     */
    fun showEventCard() {
        eventCardAnimating = true
        val recyclerView = eventCardViewAboveScrollView
        recyclerView.visibility = View.GONE
        animateViewHeight(eventCardView, (requireActivity().windowManager.defaultDisplay.height - eventCardView.height + dpToPx(16)).toInt(), 300)
        animateTopMargin(eventCardScrollView, 0)
    }

    /**
     * Grows the user card by screen height − card height + 16 dp over 300 ms. For example, 2400 −
     * 900 + 44 = 1544 px, which is the user-card twin of showEventCard.
     */
    fun showUserCard() {
        val screenHeight = requireActivity().windowManager.defaultDisplay.height
        val cardHeight = userCardView.height
        val targetY = (screenHeight - (cardHeight) + dpToPx(16)).toInt()
        animateViewHeight(userCardView, targetY, 300)
    }

    override fun onConnectionFailed(p0: ConnectionResult) {

    }
    private lateinit var routeStepDistanceTextView: TextView

    lateinit var eventCardFirstGalleryIndicator: CardView
    lateinit var eventCardSecondGalleryIndicator: CardView
    lateinit var eventCardThirdGalleryIndicator: CardView
    lateinit var eventCardFourthGalleryIndicator: CardView
    lateinit var eventCardFifthGalleryIndicator: CardView
    private lateinit var cardBack: CardView



    /**
     * Accuracy changes are only logged. They have no effect on the compass.
     */
    override fun onAccuracyChanged(p0: Sensor?, p1: Int) {
        Log.e("changingsss", "onAccuracyChanged :: ${p1}  --  $p0" )
    }

    /**
     * index must be 0 to 4, or the list lookup throws IndexOutOfBoundsException. The chosen
     * indicator widens by 25 px and fades from grey to white over 200 ms. Every index runs the
     * same step below.
     */
    fun selectGalleryIndicator(index: Int) {
        val galleryIndicatorsCompressed = arrayListOf(
            eventCardFirstGalleryIndicator,
            eventCardSecondGalleryIndicator,
            eventCardThirdGalleryIndicator,
            eventCardFourthGalleryIndicator,
            eventCardFifthGalleryIndicator
        )

        animateViewWidth(galleryIndicatorsCompressed[index], 25)
        val buff = galleryIndicatorsCompressed[index]
        val animator = ValueAnimator.ofObject(
            ArgbEvaluator(),
            resources.getColor(R.color.gallery_indicator_grey, requireContext().theme),
            resources.getColor(R.color.white, requireContext().theme)
        )
        animator.duration = 200L
        animator.addUpdateListener {
            buff.setCardBackgroundColor(it.animatedValue as Int)
        }
        animator.start()
        // The chosen indicator is taken out, so the loop below only touches the other four.
        galleryIndicatorsCompressed.removeAt(index)
        when (index) {
            0 -> {
                galleryIndicatorsCompressed.forEach {
                    if(it.cardBackgroundColor == ColorStateList.valueOf(resources.getColor(R.color.white, requireContext().theme))) {
                        animateViewWidth(it, gpsAccuracy - it.width)
                        animateCardBackground(it)

                    }
                } }
            1 -> {
                galleryIndicatorsCompressed.forEach {
                    if(it.cardBackgroundColor == ColorStateList.valueOf(resources.getColor(R.color.white, requireContext().theme))) {
                        animateViewWidth(it, gpsAccuracy - it.width)
                        animateCardBackground(it)
                    }
                } }
            2 -> {
                galleryIndicatorsCompressed.forEach {
                    if(it.cardBackgroundColor == ColorStateList.valueOf(resources.getColor(R.color.white, requireContext().theme))) {
                        animateViewWidth(it, gpsAccuracy - it.width)
                        animateCardBackground(it)
                    }
                } }
            3 -> {
                galleryIndicatorsCompressed.forEach {
                    if(it.cardBackgroundColor == ColorStateList.valueOf(resources.getColor(R.color.white, requireContext().theme))) {
                        animateViewWidth(it, gpsAccuracy - it.width)
                        animateCardBackground(it)
                    }
                } }
            4 -> {
                galleryIndicatorsCompressed.forEach {
                    if(it.cardBackgroundColor == ColorStateList.valueOf(resources.getColor(R.color.white, requireContext().theme))) {
                        animateViewWidth(it, gpsAccuracy - it.width)
                        animateCardBackground(it)
                    }
                } }
        }
    }



    /**
     * The context is kept until onDetach, and onConnected and onLocationChanged read it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        appContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The sensor manager is fetched in onCreate, before listenToCompass, onPause and onResume
        // use it.
        sensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    override fun onDetach() {
        super.onDetach()
        appContext = null
    }

    /**
     * Each location update moves mapPresenter and keeps currentUser's stored position within 8 m
     * of the user. In route mode it also updates the step panels, follows the turn, drops passed
     * steps and geocodes the street.
     */
    override fun onLocationChanged(location: Location) {
        // Without a stored profile, the upload and the copy are skipped, but the marker and route
        // work below still run.
        currentUser?.let {

            val distance = FloatArray(1)

            val userLocation = it.location

            if (userLocation != null) {
                Location.distanceBetween(
                    location.latitude,
                    location.longitude,
                    userLocation.latitude,
                    userLocation.longitude,
                    distance
                )

                // The distance is measured from the last fix sent, held in currentUser, which takes
                // a new fix below only when it is sent. A move of over 8 m from it reaches the view
                // model.
                if (distance[0] > 8.0f) {
                    getRouteViewModel().updateLocation(
                        GeoPoint(location.latitude, location.longitude)
                    )
                }
            }

            // A new profile object is built on every update. Its location changes only when there
            // was none or the move is over 8 m, so a 5 m move keeps the old point. The trailing
            // positional argument is emptyList(), so that field of the previous profile isn't
            // carried over.
            currentUser = UserProfile(
                uid = it.uid,
                location = if (userLocation == null || distance[0] > 8.0f) GeoPoint(location.latitude, location.longitude) else userLocation,

                userName = it.userName,
                description = it.description,
                shortDescription = it.shortDescription,
                sex = it.sex,
                age = it.age,
                zodiac = it.zodiac,
                hobbies = it.hobbies,
                hasGallery = it.hasGallery,
                storyTime = it.storyTime,
                gallery = it.gallery,
                avatarDbPath = it.avatarDbPath,
                isTalkable = it.isTalkable,
                visibility = it.visibility,
                friends = it.friends,
                fcmToken = it.fcmToken,
                bannedList = it.bannedList,
                emptyList()
            )
        }

        // mapPresenter's icon is rebuilt from selectedIndex on every update.
        appContext?.let { context ->
            mapPresenter?.setPosition(LatLng(location.latitude, location.longitude))
            mapPresenter?.setIcon(createMarkerIcon(context, selectedIndex))
        }

        if (isSearchMode) {

            // Following keeps the current zoom, and only the centre moves.
            if (followUserLocation) {
                googleMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(location.latitude, location.longitude),
                        googleMap.cameraPosition.zoom
                    )
                )
            }


            // showRoute sets routeSteps whenever it sets isSearchMode. routeSteps must be non-null
            // here, or the !! throws.
            if (routeSteps?.size!! > 1) {

                routeLegs?.let {
                    // Transit routes (routeIndex 1) show the step panel. Other routes trim the
                    // line (updateRouteProgress) and refresh the summary.
                    if (routeIndex == 1) {
                        routeSteps?.let { it1 ->
                            updateStepDetails(it1)
                        }
                    } else {
                        updateRouteProgress(location)
                        routeSteps?.let { it1 ->
                            updateRouteSummary(it1)
                        }
                    }

                }

                val firstStepEndDistanceArray = FloatArray(1)
                val secondStepStartDistanceArray = FloatArray(1)


                val firstStepEndLocation = routeSteps?.get(0)?.end_location
                val secondStepStartLocation = routeSteps?.get(1)?.start_location
                val secondStepEndLocation = routeSteps?.get(1)?.end_location


                if (firstStepEndLocation != null && secondStepEndLocation != null) {

                    if (followUserLocation) {
                        CoroutineScope(Dispatchers.Main).launch {
                            // Moves the camera on to the next step once its turn is reached
                            val turnDistanceArray = FloatArray(1)
                            Location.distanceBetween(
                                location.latitude,
                                location.longitude,
                                firstStepEndLocation.lat,
                                firstStepEndLocation.lng,
                                turnDistanceArray
                            )
                            if (turnDistanceArray[0] < 8.0f) {
                                googleMap.animateCamera(
                                    CameraUpdateFactory.newLatLngZoom(
                                        LatLng(secondStepEndLocation.lat, secondStepEndLocation.lng),
                                        googleMap.cameraPosition.zoom
                                    )
                                )
                            }
                        }
                    }

                    Location.distanceBetween(
                        location.latitude,
                        location.longitude,
                        firstStepEndLocation.lat,
                        firstStepEndLocation.lng,
                        firstStepEndDistanceArray
                    )
                }


                if (secondStepStartLocation != null) {
                    Location.distanceBetween(
                        location.latitude,
                        location.longitude,
                        secondStepStartLocation.lat,
                        secondStepStartLocation.lng,
                        secondStepStartDistanceArray
                    )
                    // Shows the metres to the start of the next step, truncated, so 123.7 m shows
                    // 123м.
                    routeStepDistanceTextView.text = "${secondStepStartDistanceArray[0].toInt()}м"
                }


                // Drops the steps before the one the user is on; if the user is on none, nothing is dropped
                val stepCount = routeSteps!!.size
                // For example, with steps A, B and C and the user on B, A fails the path test and
                // B passes, so passedSteps is 1 and only A is dropped. Each test uses just the
                // straight geodesic line between a step's start and end.
                var passedSteps = 0
                while (passedSteps < stepCount) {
                    val stepStart = LatLng(
                        routeSteps!![passedSteps].start_location.lat,
                        routeSteps!![passedSteps].start_location.lng
                    )
                    val stepEnd = LatLng(
                        routeSteps!![passedSteps].end_location.lat,
                        routeSteps!![passedSteps].end_location.lng
                    )
                    val linePoints = arrayListOf<LatLng>()
                    linePoints.add(stepStart)
                    linePoints.add(stepEnd)
                    val currentLocation = LatLng(location.latitude, location.longitude)
                    if (PolyUtil.isLocationOnPath(currentLocation, linePoints, true)) {
                        break
                    }
                    passedSteps++
                }
                if (passedSteps == stepCount) {
                    passedSteps = 0
                }
                repeat(passedSteps) {
                    routeSteps!!.removeAt(0)
                }

            } else if (routeSteps?.size!! == 1) {
                // With a single step left, the same panel choice applies as above.
                routeLegs?.let {
                    if (routeIndex == 1) {
                        routeSteps?.let { it1 ->
                            updateStepDetails(it1)
                        }
                    } else {
                        updateRouteProgress(location)
                        routeSteps?.let { it1 ->
                            updateRouteSummary(it1)
                        }
                    }
                }

                val distances = FloatArray(1)
                val lastStep = routeSteps?.get(0)
                val lastLocation = lastStep?.end_location

                lastLocation?.let {
                    Location.distanceBetween(
                        location.latitude,
                        location.longitude,
                        it.lat,
                        it.lng,
                        distances
                    )
                    // With one step left, the distance shown runs to its end, which is the route's
                    // destination.
                    routeStepDistanceTextView.text = "${distances[0].toInt()}м"
                }

                val stepCount = routeSteps!!.size
                var passedSteps = 0
                while (passedSteps < stepCount) {
                    val stepStart = LatLng(
                        routeSteps!![passedSteps].start_location.lat,
                        routeSteps!![passedSteps].start_location.lng
                    )
                    val stepEnd = LatLng(
                        routeSteps!![passedSteps].end_location.lat,
                        routeSteps!![passedSteps].end_location.lng
                    )
                    val pathPoints = arrayListOf<LatLng>()
                    pathPoints.add(stepStart)
                    pathPoints.add(stepEnd)
                    val currentLocation = LatLng(location.latitude, location.longitude)
                    if (PolyUtil.isLocationOnPath(currentLocation, pathPoints, true)) {
                        break
                    }
                    passedSteps++
                }
                if (passedSteps == stepCount) {
                    passedSteps = 0
                }
                repeat(passedSteps) {
                    routeSteps!!.removeAt(0)
                }

            }

            // After each update, the midpoint of the current first step is geocoded off the main
            // thread, as showRoute does, and the result is written to currentStreetName.
            CoroutineScope(Dispatchers.IO).launch {
                val geocoder = Geocoder(requireContext(), Locale.getDefault())
                try {

                    val start = routeSteps!![0].start_location
                    val end = routeSteps!![0].end_location

                    val result =
                        geocoder.getFromLocation((start.lat + end.lat) / 2, (start.lng + end.lng) / 2, 1)

                    currentStreetName = result?.get(0)?.thoroughfare ?: ""

                    if (currentStreetName.isEmpty()) {
                        // Retries with a slightly shifted point until a street is found
                        var divider = 2.0f
                        for (i in 2..10) {
                            try {
                                val result =
                                    geocoder.getFromLocation((start.lat + end.lat) / divider, (start.lng + end.lng) / divider, 1)

                                currentStreetName = result?.get(0)?.thoroughfare ?: ""

                                if (currentStreetName.isNotEmpty()) {
                                    break
                                }
                            } catch (e: Exception) {
                            }
                            divider += 0.1f
                        }
                    }


                } catch (e: Exception) {
                }
            }

        }
    }



    /**
     * Every pause marks the user offline and stops compass listening. onResume reverses both.
     */
    override fun onPause() {
        getRouteViewModel().setUserOffline()
        sensorManager.unregisterListener(this)
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The map is requested only for request code 101 with a granted first result. A denial
        // leaves the map unrequested.
        if (grantResults.isNotEmpty() && requestCode == 101) {

            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                mapFragment.getMapAsync(mapListener)
            }
        }
    }

    override fun onResume() {
        // deleteOpenedUser runs on every resume, so a uid saved under openUserCard while the
        // screen was away is loaded on return.
        getRouteViewModel().setUserOnline()
        deleteOpenedUser()
        super.onResume()
        // While following, the compass that onPause let go is listened to again.
        if (followUserLocation) listenToCompass()
    }

    /** The compass (accelerometer and magnetic field) turns the camera while following; onPause lets it go. */
    fun listenToCompass() {
        // getDefaultSensor returns null on a device without that sensor, and registerListener then
        // returns false without registering.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI)
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_UI)
    }



    override fun onSensorChanged(sensorEvent: SensorEvent?) {
        if (sensorEvent != null) {
            // Both readings are copied into their fields, so the rotation is always computed from
            // the latest pair. Only magnetic events schedule the update, and at most one can be
            // pending through launchRouteJob.
            if (sensorEvent.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                System.arraycopy(
                    sensorEvent.values, 0, accelerometerValues, 0, accelerometerValues.size)
            } else if (sensorEvent.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
                System.arraycopy(
                    sensorEvent.values, 0, magneticValues, 0, magneticValues.size)
                launchRouteJob(
                    500L, CoroutineScope(Dispatchers.Main), SensorUpdateAction(this@MapFragment))
            }
        }
    }


/**
 * Map screen fragment that also hosts the event card and user card overlays. It implements
 * GoogleApiClient.ConnectionCallbacks and OnConnectionFailedListener, which is what lets onViewCreated add this fragment to both
 * connectionCallbacks and connectionFailedListeners.
 */

    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // The FCM token is refreshed only after the user grants notifications. A refusal does
            // nothing.
            getRouteViewModel().refreshFcmToken()
        }
    }
    lateinit var mapManager: FusedLocationProviderClient
    private lateinit var eventCardViewAboveTopBar: View
    private lateinit var cardList: CardView
    private lateinit var cardRight: CardView
    private lateinit var cardBadge: CardView
    lateinit var distanceLabel: TextView
    private lateinit var durationLabel: TextView
    private lateinit var dividerTop: View
    private lateinit var eventCardRouteBackgroundImageView: ImageView
    private lateinit var dividerMiddle: View
    private lateinit var eventCardSavePopupIcon: View
    private lateinit var eventCardSavePopupTextView: TextView
    private lateinit var eventCardDeletePopupLayout: LinearLayout
    private lateinit var eventCardComplainPopupLayout: LinearLayout
    private lateinit var viewAboveTopBar: View
    private lateinit var viewAboveScrollView: View
    private lateinit var layoutSheet: LinearLayout
    private lateinit var longTextView: TextView
    private lateinit var cardRoute2: CardView
    private lateinit var iconMarker: ImageView
    private lateinit var dividerBottom: View

    @JvmField
    val galleryLayoutManagerLazy: Lazy<LinearLayoutManager> = lazy {
        LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    }

    private val fadeInAnimation: Lazy<Animation> = lazy {
        AnimationUtils.loadAnimation(
            requireContext(), R.anim.fade_in)
    }
    @JvmField
    val showAnimation: Lazy<Animation> = lazy {
        AnimationUtils.loadAnimation(
            requireContext(), R.anim.slide_in_top)
    }

    // Declare a lazy variable for the fade-out animation.
    private val fadeOutAnimation: Lazy<Animation> = lazy {
        AnimationUtils.loadAnimation(
            requireContext(), R.anim.fade_out)
    }

    private val fadeOutAnimation2: Lazy<Animation> = lazy {
        AnimationUtils.loadAnimation(
            requireContext(), R.anim.fade_out_2)
    }

    private val counterViewModel by activityViewModels<CounterViewModel>()

    private val flagsViewModel by activityViewModels<FlagsViewModel>()

    /**
     * Wires up the whole screen: edge-to-edge window, notification permission, location request
     * and map request, view lookups, adapters and snap helpers, LiveData observers, the location
     * client connection, and every touch and click listener. Observers are bound to
     * viewLifecycleOwner, so they stop with the view, and a new view registers them again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val window = requireActivity().window
        // These flags let the layout draw under a transparent status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). Below that, the
        // token isn't refreshed here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                getRouteViewModel().refreshFcmToken()
            } else permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }

        locationRequest = LocationRequest()

        locationRequest!!.apply {
            interval = this@MapFragment.intervalMillis
            fastestInterval = debounceMs
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        mapFragment = childFragmentManager.findFragmentById(R.id.home_map) as SupportMapFragment
        // Without either location permission, the map isn't requested now. showPreLocationDialog
        // is shown instead, and onRequestPermissionsResult requests the map once permission is
        // granted.
        if (activity != null && isAdded) {
            val isPermissionGranted = ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            if (isPermissionGranted) {
                mapFragment.getMapAsync(mapListener)
            } else {
                try {
                    showPreLocationDialog()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }

        // Builds the location API client; the fragment is its only connection callback and
        // failure listener.
        this.apiClient = GoogleApiClient.Builder(requireContext())
            .addApi(LocationServices.API)
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .build()

        // Many views are looked up under one name and aliased to another further down. Both names
        // then point at the same view, so either one can be used.
        rootLayout = view.findViewById(R.id.home_screen_fragment_container)
        homeScreenContainer = rootLayout
        val mainImageView = view.findViewById<ImageView>(R.id.home_map_image)
        centerBtn = view.findViewById(R.id.center_btn)
        settingsBtn = view.findViewById(R.id.settings_card_view)
        filterBtn = view.findViewById(R.id.filter_card_view)
        notificationBtn = view.findViewById(R.id.notification_card_view)
        navigationBtn = view.findViewById(R.id.navigation_arrow_card_view)
        bottomSheetLayout = view.findViewById(R.id.navigation_arrow_background)
        loadingView = view.findViewById(R.id.navigation_arrow_icon)
        visibilityBtnContainerCardView = view.findViewById(R.id.visibility_switch_card_view)
        visibilitySwitchBtn = view.findViewById(R.id.visibility_switch)
        addPinBtn = view.findViewById(R.id.add_pin_btn_card_view)

        filterBlueRoundContainer = view.findViewById(R.id.filter_blue_round_container)
        filterBlueRound = view.findViewById(R.id.filter_blue_round)
        routeTopBar = view.findViewById(R.id.route_home_screen_top_bar)
        overlayView = view.findViewById(R.id.route_home_screen_arrow_view)
        routeDistanceText = view.findViewById(R.id.route_home_screen_step_distance_text_view)
        routeStreetContainer = view.findViewById(R.id.route_home_screen_street_container_card_view)
        cardSecondary = view.findViewById(R.id.transit_route_home_screen_street_container_card_view)
        transitRouteContainerIcon = view.findViewById(R.id.transit_route_home_screen_arrow_view)
        routeDurationText = view.findViewById(R.id.transit_walk_route_home_screen_street_name_text_view)
        galleryLayout = view.findViewById(R.id.transit_transport_route_home_screen_bus_number_background_linear_layout)
        cardCenter = view.findViewById(R.id.transit_transport_route_home_screen_bus_number_card_view)
        priceText = view.findViewById(R.id.transit_transport_route_home_screen_bus_number_text_view)
        ratingText = view.findViewById(R.id.transit_transport_route_home_screen_street_name_text_view)
        nameText = view.findViewById(R.id.route_home_screen_street_name_text_view)
        routeDistanceTextView = view.findViewById(R.id.route_distance_text_view)
        routeTimeTextView = view.findViewById(R.id.route_time_text_view)
        reviewsText = view.findViewById(R.id.route_arrive_text_view)
        routeCancel = view.findViewById(R.id.route_home_screen_cancel_btn_card_view)

        // Event Card
        eventCardView = view.findViewById(R.id.event_card_view)
        eventCardScrollView = view.findViewById(R.id.event_card_scroll_view)
        eventCardViewAboveScrollView = view.findViewById(R.id.event_card_view_above_scroll_view)
        eventCardViewAboveTopBar = view.findViewById(R.id.event_card_view_above_top_bar)
        eventCardRecyclerView = view.findViewById(R.id.event_card_gallery_recycler_view)
        cardList = view.findViewById(R.id.first_gallery_indicator)
        eventCardSecondGalleryIndicator = view.findViewById(R.id.second_gallery_indicator)
        cardRight = view.findViewById(R.id.third_gallery_indicator)
        cardBadge = view.findViewById(R.id.fourth_gallery_indicator)
        cardFooter = view.findViewById(R.id.fifth_gallery_indicator)
        eventCardMoreBtn = view.findViewById(R.id.event_card_more_btn)
        eventCardTitleTextView = view.findViewById(R.id.event_card_title_text_view)
        eventCardCategoryTextView = view.findViewById(R.id.event_card_category_text_view)
        eventCardViewsTextView = view.findViewById(R.id.event_card_views_text_view)
        eventCardLikesTextView = view.findViewById(R.id.event_card_likes_text_view)
        eventCardCommentsIconView = view.findViewById(R.id.event_card_comments_icon_view)
        distanceLabel = view.findViewById(R.id.event_card_comments_text_view)
        durationLabel = view.findViewById(R.id.event_card_description_text_view)
        etaText = view.findViewById(R.id.event_card_location_text_view)
        countText = view.findViewById(R.id.event_card_time_text_view)
        eventCardFreePlacesLayout = view.findViewById(R.id.event_card_free_places_linear_layout)
        eventCardFreePlacesTextView = view.findViewById(R.id.event_card_free_places_text_view)
        eventCardCreatorAvatarImageView = view.findViewById(R.id.event_card_creator_avatar_image_view)
        dividerTop = view.findViewById(R.id.event_card_creator_is_friend)
        durationText = view.findViewById(R.id.event_card_creator_name_text_view)
        distanceText = view.findViewById(R.id.event_card_distance_text_view)
        eventCardExpirationTimeTextView = view.findViewById(R.id.event_card_expiration_time_text_view)
        cardRoute = view.findViewById(R.id.event_card_route_card_view)
        eventCardRouteBackgroundImageView = view.findViewById(R.id.event_card_route_image_view)
        eventCardRouteTextView = view.findViewById(R.id.event_card_route_text_view)
        dividerMiddle = view.findViewById(R.id.event_card_route_view)
        eventCardEditView = view.findViewById(R.id.event_card_edit_view)
        eventCardLikeView = view.findViewById(R.id.event_card_like_view)
        eventCardRouteCommentView = view.findViewById(R.id.event_card_route_comment_view)
        cardInfo = view.findViewById(R.id.event_card_popup_card_view)
        eventCardShareShareLayout = view.findViewById(R.id.event_card_share_popup_linear_layout)
        eventCardSavePopupLayout = view.findViewById(R.id.event_card_save_popup_linear_layout)
        eventCardSavePopupIcon = view.findViewById(R.id.event_card_save_popup_icon)
        eventCardSavePopupTextView = view.findViewById(R.id.event_card_save_popup_text_view)
        eventCardDeletePopupLayout = view.findViewById(R.id.event_card_delete_popup_linear_layout)
        eventCardDeletePopupDividerView = view.findViewById(R.id.event_card_delete_popup_divider_view)
        eventCardComplainPopupLayout = view.findViewById(R.id.event_card_complain_popup_linear_layout)
        val eventCardComplainPopupIcon = view.findViewById<View>(R.id.event_card_complain_popup_icon)
        val eventCardComplainPopupTextView = view.findViewById<TextView>(R.id.event_card_complain_popup_text_view)
        // Aliases for the event card views. Each pair of names refers to one view.
        eventCardTitle = eventCardTitleTextView
        eventCardCategory = eventCardCategoryTextView
        eventCardViews = eventCardViewsTextView
        eventCardLikeCount = eventCardLikesTextView
        eventCardCommentsCount = distanceLabel
        eventCardDescription = durationLabel
        eventCardTime = countText
        eventCardLocation = etaText
        eventCardCreatorAvatar = eventCardCreatorAvatarImageView
        eventCardCreatorIsFriend = dividerTop
        eventCardCreatorName = durationText
        eventCardDistance = distanceText
        eventCardExpirationTime = eventCardExpirationTimeTextView
        eventCardRouteBtn = cardRoute
        eventLittleRouteBtn = dividerMiddle
        eventCardEditBtn = eventCardEditView
        eventCardLikeBtn = eventCardLikeView
        eventCardCommentBtn = eventCardRouteCommentView
        eventCardCommentView = eventCardCommentsIconView
        eventcardFreePlacesContainer = eventCardFreePlacesLayout
        eventPopupShareBtn = eventCardShareShareLayout
        eventPopupSaveBtn = eventCardSavePopupLayout
        eventPopupDeleteBtn = eventCardDeletePopupLayout
        eventPopupComplainBtn = eventCardComplainPopupLayout
        eventPopupDeeleteDivider = eventCardDeletePopupDividerView
        eventPopupSaveTextView = eventCardSavePopupTextView
        eventPopupsaveIcon = eventCardSavePopupIcon
        eventCardFirstGalleryIndicator = cardList
        eventCardThirdGalleryIndicator = cardRight
        eventCardFourthGalleryIndicator = cardBadge
        eventCardFifthGalleryIndicator = cardFooter

        // User Card
        userCardView = view.findViewById(R.id.user_card_view)
        userCardHobbiesVerticalLinearLayout = view.findViewById(R.id.user_card_hobbies_vertical_linear_layout)
        userCardHobbiesHorizontalFirstLinearLayout = view.findViewById(R.id.user_card_hobbies_horizontal_first_linear_layout)
        userCardHobbiesHorizontalSecondLinearLayout = view.findViewById(R.id.user_card_hobbies_horizontal_second_linear_layout)
        userCardHobbiesHorizontalThirdLinearLayout = view.findViewById(R.id.user_card_hobbies_horizontal_third_linear_layout)
        userCardHobbiesHorizontalFourthLinearLayout = view.findViewById(R.id.user_card_hobbies_horizontal_fourth_linear_layout)
        userCardHobbiesHorizontalFifthLinearLayout = view.findViewById(R.id.user_card_hobbies_horizontal_fifth_linear_layout)
        viewAboveTopBar = view.findViewById(R.id.user_card_view_above_top_bar_view)
        viewAboveScrollView = view.findViewById(R.id.user_card_view_above_scroll_view)
        userCardMoreBtn = view.findViewById(R.id.user_card_more_btn)
        avatarImageView = view.findViewById(R.id.user_card_avatar_image_view)
        avatarTextView = view.findViewById(R.id.user_card_avatar_text_view)
        val userCardTalkableStatusContainer = view.findViewById<FrameLayout>(R.id.user_card_talkable_status_container)
        userCardTalkableStatus = view.findViewById(R.id.user_card_talkable_status)
        userCardFriendStatusView = view.findViewById(R.id.user_card_friend_status_view)
        addressLabel = view.findViewById(R.id.user_card_username_text_view)
        openingText = view.findViewById(R.id.user_card_short_description_text_view)
        overlayView2 = view.findViewById(R.id.user_profile_sex_icon)
        categoryText = view.findViewById(R.id.user_profile_sex_text_view)
        ageCountText = view.findViewById(R.id.user_profile_age_count)
        ageTextView = view.findViewById(R.id.user_profile_age_text_view)
        userProfileZodiacIcon = view.findViewById(R.id.user_profile_zodiac_icon)
        listCountText = view.findViewById(R.id.user_profile_zodiac_text_view)
        userCardGalleryRecyclerViewContainer = view.findViewById(R.id.user_card_gallery_recycler_view_container)
        galleryRecyclerView = view.findViewById(R.id.user_card_gallery_recycler_view)
        userCardGalleryRecyclerViewHelper = view.findViewById(R.id.user_card_item_decoration_helper_recycler_view)
        bigDescriptionTextView = view.findViewById(R.id.user_card_description_text_view)
        popupText = view.findViewById(R.id.user_card_interests_title_text_view)
        layoutRating = view.findViewById(R.id.user_card_hobbies_vertical_linear_layout)
        layoutPrice = view.findViewById(R.id.user_card_hobbies_horizontal_first_linear_layout)
        filterContainer = view.findViewById(R.id.user_card_hobbies_horizontal_second_linear_layout)
        layoutOpen = view.findViewById(R.id.user_card_hobbies_horizontal_third_linear_layout)
        layoutSheet = view.findViewById(R.id.user_card_hobbies_horizontal_fourth_linear_layout)
        layoutDistance = view.findViewById(R.id.user_card_hobbies_horizontal_fifth_linear_layout)
        userCardEventsTitle = view.findViewById(R.id.user_card_events_title)
        userCardEventsRecyclerView = view.findViewById(R.id.user_card_events_recycler_view)
        distanceTextView = view.findViewById(R.id.user_card_distance_text_view)
        userCardFriendIconView = view.findViewById(R.id.user_card_friend_icon_view)

        longTextView = view.findViewById(R.id.user_card_friend_count_text_view)
        cardRoute2 = view.findViewById(R.id.user_card_route_card_view_)
        iconMarker = view.findViewById(R.id.user_card_route_background_)
        dividerBottom = view.findViewById(R.id.user_card_chat_view)
        overlayEmpty = view.findViewById(R.id.user_card_like_view)
        userCardPopupCardView = view.findViewById(R.id.user_card_popup_card_view)
        userCardPopupAddFriendBtn = view.findViewById(R.id.user_card_popup_add_friend_linear_layout)
        userCardPopupDeleteFriendBtn = view.findViewById(R.id.user_card_popup_delete_friend_linear_layout)
        userCardPopupDeleteRequestBtn = view.findViewById(R.id.user_card_popup_delete_friend_request_linear_layout)
        userCardPopupProfileBtn = view.findViewById(R.id.user_card_popup_profile_linear_layout)
        userCardPopupBanBtn = view.findViewById(R.id.user_profile_popup_block_linear_layout)
        userCardUnbanBtn  = view.findViewById(R.id.user_profile_popup_unblock_linear_layout)
        userCardPopupComplainBtn  = view.findViewById(R.id.user_profile_popup_complain_linear_layout)
        // The same views under the names that the card, route and button code reads them by.
        centerButtonImageView = centerBtn
        navigationBtnBackground = bottomSheetLayout
        navigationIcon = loadingView
        eventCardVisibilityBtnCardView = visibilityBtnContainerCardView
        eventCardVisibilityBtnImageView = visibilitySwitchBtn
        floatingCircleBadge = filterBlueRound
        routeArrowView = overlayView
        routeStepDistanceTextView = routeDistanceText
        routeStreetTextView = nameText
        transitRouteStreetContainer = view.findViewById(R.id.transit_route_home_screen_street_container_card_view)
        transitRouteWalkStreetDescriptionTextView = routeDurationText
        transitRouteContainerBusNumberBackgroundLinearLayout = view.findViewById(R.id.transit_transport_route_home_screen_bus_number_background_linear_layout)
        transitRouteContainerBusNumberCardView = cardCenter
        transitRouteContainerBusNumberTextView = priceText
        transitContainerDescriptionTextView = ratingText
        routeArriveTimeTextView = reviewsText
        eventcardRouteBackgroundImageView = eventCardRouteBackgroundImageView
        eventCardAvatarImageView = eventCardCreatorAvatarImageView
        eventPopupCardView = cardInfo
        eventCardPopupUnsaveBtnLayout = eventCardSavePopupLayout
        eventCardPopupDeleteBtnLayout = eventCardDeletePopupLayout
        eventCardPopupComplainBtnLayout = eventCardComplainPopupLayout
        userCardViewAboveTopBarView = viewAboveTopBar
        userCardViewAboveScrollView = viewAboveScrollView
        userCardPopupBtn = userCardMoreBtn
        usercardTalkableStatusView = userCardTalkableStatus
        userCardIsFriendIcon = userCardFriendStatusView
        userCardUserName = addressLabel
        userCardUsernameView = addressLabel
        userCardShortDescription = openingText
        userCardSexIcon = view.findViewById(R.id.user_profile_sex_icon)
        userCardSexTextView = categoryText
        userCardHobbiesTitle = popupText
        userCardFriendsIconView = userCardFriendIconView
        userCardRouteCardView = cardRoute2
        userCardRouteBackgroundImageView = view.findViewById(R.id.user_card_route_background_)
        zodiacIcon = userProfileZodiacIcon
        zodiacTextView = listCountText
        friendsCountTextView = longTextView
        userCardChatBtn = dividerBottom
        userCardLikeBtn = overlayEmpty
        userCardPopupCancelFriendBtn = userCardPopupDeleteRequestBtn

        val galleryRecyclerViewSnapHelper = PagerSnapHelper()
        val userCardEventsSnapHelper = PagerSnapHelper()
        val recyclerViewSnapHelper1 = PagerSnapHelper()
        galleryRecyclerView.setLayoutManager((galleryLayoutManagerLazy.value as LinearLayoutManager))
        // attachToRecyclerView throws IllegalStateException when the list already has an
        // OnFlingListener, so this helper is attached only when none is set.
        if (galleryRecyclerView.onFlingListener == null) {
            galleryRecyclerViewSnapHelper.attachToRecyclerView(galleryRecyclerView)
        }

        requireContext()
        userCardGalleryRecyclerViewHelper.setLayoutManager(LinearLayoutManager(requireContext(), 0, false))
        recyclerViewSnapHelper1.attachToRecyclerView(userCardGalleryRecyclerViewHelper)
        userCardGalleryRecyclerViewHelper.addItemDecoration(PageIndicatorDecoration())
        requireContext()
        userCardEventsRecyclerView.setLayoutManager(LinearLayoutManager(requireContext(), 0, false))
        // The right padding is 15% of the screen width, for example 162 px on a 1080 px wide
        // screen.
        userCardEventsRecyclerView.setPadding(
            16, 0, (requireActivity().windowManager.defaultDisplay.width * 0.15).toInt(), 0)
        userCardEventsSnapHelper.attachToRecyclerView(userCardEventsRecyclerView)

        galleryRecyclerView.addOnScrollListener(UserCardScrollListener(galleryRecyclerViewSnapHelper, this))
        userCardGalleryRecyclerViewHelper.addOnItemTouchListener(HelperRecyclerTouchListener())

        getRouteViewModel().selectedUserLiveData.observe(viewLifecycleOwner, DelegatingObserver(5, UserLoadedHandler(this)))

        getRouteViewModel().hobbiesLiveData.observe(viewLifecycleOwner, ObserverBridge(2, ReplaceListAction(this)))


        getRouteViewModel().nearbyEventsLiveData.observe(viewLifecycleOwner, CallbackObserver(0, PhotoListUpdateHandler(this)))

        getRouteViewModel().eventsLiveData.observe(viewLifecycleOwner, ForwardingObserver(1, ListUpdater2(this)))

        getRouteViewModel().selectedEventLiveData.observe(viewLifecycleOwner, LiveDataRouter(3, IgnoreEventAction.instance))

        getRouteViewModel().visibilityLiveData.observe(viewLifecycleOwner, LiveDataObserverAdapter(4, NavigationStateHandler(this)))

        getRouteViewModel().talkableLiveData.observe(viewLifecycleOwner, SwitchingObserver(4, VisibilityToggleHandler(this)))

        mapViewModel.radius.observe(viewLifecycleOwner, LiveDataObserver3(3, IntegerCallbackAction(this)))

        getRouteViewModel().routeLiveData.observe(viewLifecycleOwner, ObserverDispatcher(3, RouteResultHandler(this)))

        getRouteViewModel().bannedLiveData.observe(viewLifecycleOwner, ObserverRouter(4, NotificationButtonVisibility(this)))

        getRouteViewModel().currentUserLiveData.observe(viewLifecycleOwner, LiveDataObserver(3, UserSelectedObserver(this)))

        counterViewModel
            .secondaryCount.observe(viewLifecycleOwner, LiveDataObserverAdapter(5, IndexCallback(this)))

        counterViewModel
            .primaryCount.observe(viewLifecycleOwner, SwitchingObserver(5, SelectionRefreshLambda(this)))

        flagsViewModel
            .flags.observe(viewLifecycleOwner, LiveDataObserver3(4, MapStateCallback(this)))

        // The filter dot and the event route animation are set up once the views exist.
        refreshVisibilityState()
        loadEventRouteBackground()

        eventCardSnapHelper.attachToRecyclerView(eventCardRecyclerView)
        eventCardRecyclerView.setLayoutManager((eventCardLayoutManager.value as LinearLayoutManager))

        // mapManager is created before apiClient?.connect() is called. By this point apiClient was
        // already assigned above, so the safe call always proceeds.
        mapManager = LocationServices.getFusedLocationProviderClient(requireActivity())
        apiClient?.connect()

        val touchState = LongRef()

        centerBtn.setOnTouchListener(FragmentTouchListener(touchState, this))

        visibilitySwitchBtn.setOnClickListener(ButtonClickListener(this, 1))

        eventCardSecondGalleryIndicator.post(androidx.emoji2.text.m_2(9, this))

        eventCardRecyclerView.addOnScrollListener(ScrollStateListener(this))

        centerBtn.setOnLongClickListener(CenterLongClickListener(this))

        // filterBtn gets a CategoryTouchHandler here, but a view keeps only one touch listener, so
        // the MapTouchListener set on it below replaces this one.
        filterBtn.setOnTouchListener(CategoryTouchHandler(0, filterBtn, this))

        navigationBtn.setOnTouchListener(CategoryTouchHandler(0, navigationBtn, this))

        addPinBtn.setOnTouchListener(CategoryTouchHandler(0, addPinBtn, this))

        settingsBtn.setOnTouchListener(MapTouchDispatcher(this, 0))

        filterBtn.setOnTouchListener(MapTouchListener(1, this))

        notificationBtn.setOnClickListener(ClickHandler(8, this))

        // These listeners are attached to the lazily loaded Animation objects. Each animation is a
        // single shared instance, so every later use fires the same listener.
        showAnimation.value.setAnimationListener(ShowAnimationListener(this))

        fadeOutAnimation.value.setAnimationListener(FadeOutAnimationListener(this))

        fadeInAnimation.value.setAnimationListener(FadeInAnimationListener(this))

        fadeOutAnimation2.value.setAnimationListener(SecondFadeOutAnimationListener())
        // navigationBtn has both a click and a long-click listener, and showRoute fires the long
        // click itself.
        navigationBtn.setOnClickListener(ActionClickListener(4, this))
        navigationBtn.setOnLongClickListener(NavigationLongClickListener(this))
        addPinBtn.setOnClickListener(ButtonClickListener(this, 0))
        routeCancel.setOnClickListener(ClickDispatcher(8, this))

        // expanded, startY and endY are shared by both event card touch listeners, so a drag on
        // the top bar and a drag on the strip above the scroll view read and write the same
        // values. The user card pair shares expanded2, startY2 and endY2 in the same way.
        val expanded = BooleanRef()
        val startY = FloatRef()
        val endY = FloatRef()
        eventCardViewAboveScrollView.setOnTouchListener(EventCardTouchListener(this, expanded, startY, endY))

        val previousY = FloatRef()
        eventCardViewAboveTopBar.setOnTouchListener(EventCardTouchListener2(this, startY, previousY, endY, expanded))

        val expanded2 = BooleanRef()
        val startY2 = FloatRef()
        val endY2 = FloatRef()
        viewAboveScrollView.setOnTouchListener(SwipeTouchListener(this, expanded2, startY2, endY2))

        viewAboveTopBar.setOnTouchListener(CardDragTouchListener(this, expanded2, startY2, endY2))
    }


    lateinit var navigationIcon: View
    private lateinit var transitRouteStreetContainer: CardView
    lateinit var eventPopupCardView: CardView
    lateinit var navigationBtnBackground: LinearLayout
    /**
     * The y the event card returns to. showEventCard2 resizes the card by eventCardBaseY − card
     * height.
     */
    @JvmField
    var eventCardBaseY = 0

    /**
     * Restores the normal map. isLoading is cleared first, because updateMapMarkers and
     * showEventMarkers return at once while it is set. Users are then redrawn under the stored
     * user_visibility_tag, and events from events.
     */
    fun showControls() {
        isLoading = false
        // Show the buttons
        if (isNavigating) notificationBtn.visibility = View.VISIBLE
        settingsBtn.visibility = View.VISIBLE
        filterBtn.visibility = View.VISIBLE
        navigationBtn.visibility = View.VISIBLE
        visibilitySwitchBtn.visibility = View.VISIBLE
        addPinBtn.visibility = View.VISIBLE
        centerBtn.visibility = View.VISIBLE
        updateMapMarkers(
            Paper.book(FirebaseAuth.getInstance().uid!!).read<Int>("user_visibility_tag") ?: 0,
            userMarkers
        )
        showEventMarkers(events)
    }

    /**
     * Leaves route mode. It removes the line, every user, event and transit marker, and the
     * destination marker, then redraws users and events from scratch. It also resets the
     * navigation button to white with a blue icon tint and shows the controls again.
     * updateRouteProgress calls it when fewer than two route points remain.
     */
    fun clearRoute() {
        routePolyline?.remove()

        locationJob.cancel(null)

        destinationLatLng = null
        originLatLng = null
        firstPointAdded = false
        followUserLocation = false
        for (polyline in polylines) {
            polyline.remove()
        }
        for (routeWaypoint in items) routeWaypoint.remove()
        items.clear()

        for (routeMarker in routeMarkers) routeMarker.remove()
        routeMarkers.clear()

        for (routeWaypoint in transitMarkers) routeWaypoint.remove()
        transitMarkers.clear()

        updateMapMarkers(
            Paper.book(FirebaseAuth.getInstance().uid!!).read<Int>("user_visibility_tag") ?: 0,
            userMarkers
        )
        showEventMarkers(events)
        // outlineSpotShadowColor is available from API 28 (P).
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            val color = resources.getColor(R.color.white, requireContext().theme)
            navigationBtn.outlineSpotShadowColor = color
        }
        navigationBtnBackground.setBackgroundColor(
            resources.getColor(
                R.color.white,
                requireContext().theme
            )
        )
        navigationIcon.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#0062DC"))

        // routeIndex −1 and isSearchMode false stop the route work in onLocationChanged.
        routeIndex = -1
        isSearchMode = false
        routePoints = null
        routeLegs = null
        routePolyline = null

        destinationMarker?.remove()
        destinationMarker = null
        routeMode = null

        // Clear polylines
        polylines = ArrayList()

        if (isNavigating) notificationBtn.visibility = View.VISIBLE
        settingsBtn.visibility = View.VISIBLE
        filterBtn.visibility = View.VISIBLE
        addPinBtn.visibility = View.VISIBLE

        routeTopBar.visibility = View.GONE
        routeStreetContainer.visibility = View.GONE

        transitRouteStreetContainer.visibility = View.GONE
        routeCancel.visibility = View.GONE
    }

    /**
     * Trims the drawn route to the user's position on each location update. Between calls, the
     * first two route points wait in destinationLatLng and originLatLng, and the previous position
     * sits at index 0. Each call undoes that, finds the segment the user is on, drops the points
     * before it, takes the first two off again, prepends the new position and redraws the line.
     */
    private fun updateRouteProgress(location: Location) {
        if (firstPointAdded) {
            routePoints!!.removeAt(0)
        }
        // Inserting at index 0 twice leaves destinationLatLng first and originLatLng second, the
        // same order in which they were taken off.
        if (destinationLatLng != null) {
            routePoints!!.add(0, originLatLng!!)
            routePoints!!.add(0, destinationLatLng!!)
        }
        var i = 0
        if (routePoints == null) return
        val size = routePoints!!.size
        // The segments are walked in pairs. For example, with points P0 to P4 and the user on
        // P2–P3, the loop stops at i = 2, and P0 and P1 are dropped below.
        while (i < size - 1) {
            val A = routePoints!![i]
            val B = routePoints!![i + 1]
            val routeSegment: MutableList<LatLng> = ArrayList<LatLng>()
            routeSegment.add(A)
            routeSegment.add(B)
            val userLocation = LatLng(location.latitude, location.longitude)
            if (isPointOnSegment(userLocation, routeSegment)) break
            i++
        }
        // No segment matched: keep all points
        if (i >= size - 1) i = 0
        var x = 0
        while (x < i) {
            routePoints!!.removeAt(0)
            x++
        }
        // If fewer than two points are left, the route ends through clearRoute.
        if (routePoints!!.size < 2) return clearRoute()
        destinationLatLng = routePoints!![0]
        originLatLng = routePoints!![1]
        if (routePoints != null) routePoints!!.removeAt(0)
        if (routePoints != null) routePoints!!.removeAt(0)
        if (routePoints!!.size < 2) clearRoute()

        // The check is queued on the shared hapticHelper slot for 10 s and is dropped while
        // another job is pending. It measures from the location this call received, not from where
        // the user is 10 s later.
        launchRouteJob(10000L, CoroutineScope(Dispatchers.IO)) {
            val currentPoints = routePoints
            if (currentPoints != null && currentPoints.size > 1) {
                val results = FloatArray(1)
                Location.distanceBetween(location.latitude, location.longitude, currentPoints[1].latitude, currentPoints[1].longitude, results)

                // If user is > 35m off the path, trigger real-time recalculation
                if (results[0] > 35f) {
                    routePoints?.let { points ->
                        if (points.isNotEmpty()) {
                            // Requests a new route from that location to the last route point,
                            // passing routeIndex through as the first argument.
                            nearbyViewModel.fetchRouteFromGoogle(
                                routeIndex,
                                originLng = location.longitude,
                                originLatitude = location.latitude,
                                destLng = points[points.size - 1].longitude,
                                destLatitude = points[points.size - 1].latitude
                            )
                        }
                    }
                }
            }
        }

        // The position is put first so the line starts at the user. firstPointAdded tells the next
        // call to remove it again.
        routePoints?.add(0, LatLng(location.latitude, location.longitude))
        firstPointAdded = true
        routePolyline?.remove()
        val polylineOptions = PolylineOptions()
        polylineOptions.color(resources.getColor(R.color.blue, requireActivity().theme))
        polylineOptions.addAll(routePoints ?: arrayListOf())
        polylineOptions.width(16f)
        routePolyline = googleMap.addPolyline(polylineOptions)
    }

    /**
     * Uses the system display metrics, so 16 dp at density 2.75 gives 44 px. The result is
     * truncated toward zero, and negative values work: −88 dp gives −242 px.
     */
    fun dpToPx(dp: Number): Int {
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics
        ).toInt()
        return px
    }

    /**
     * Keeps only whole kilometres: 1534 m formats as 1.53 and becomes 1km, while 980 m gives 0km.
     * Locale.US ensures the dot that the loop stops at. Without currentLatLng, the result stays
     * 0km.
     */
    fun formatDistanceKm(latLng: GeoPoint): String {
        val results = FloatArray(1)
        currentLatLng?.let { Location.distanceBetween(it.latitude, it.longitude, latLng.latitude, latLng.longitude, results) }
        val formatted = String.format(Locale.US, "%.2f", results[0] / 1000)
        val result = StringBuilder()
        for (char in formatted) {
            if (char == '.') break
            result.append(char)
        }
        result.append("km")
        return result.toString()
    }

    /**
     * Reverses showEventCard. It sets eventCardAnimating back to false, shows the strip again,
     * resizes the card by eventCardBaseY − its height over 200 ms, and brings the scroll view's
     * top margin to −88 dp.
     */
    fun showEventCard2() {
        eventCardAnimating = false
        eventCardViewAboveScrollView.visibility = View.VISIBLE
        animateViewHeight(
            eventCardView,
            eventCardBaseY - eventCardView.height,
            200
        )
        animateTopMargin(eventCardScrollView, dpToPx(-88))
    }

    /**
     * Closes only the popup and makes it unclickable. The card itself stays where it is.
     */
    fun hideUserCard() {
        userCardPopupCardView.startAnimation(fadeOutAnimation.value)
        userCardPopupCardView.visibility = View.GONE
        isMapLoaded = false
        userCardPopupCardView.isClickable = false
    }

    /**
     * The card slides to 200 px below the screen and turns GONE when the slide ends. animate also
     * moves the floating buttons down by cardOffset. routeSettings, eventCardPosition and
     * eventCardDismissed change even when the card isn't showing.
     */
    fun hideEventCard(animate: Boolean) {
        routeSettings = null
        eventCardPosition = 0
        if (eventPopupVisible) hideEventPopup()
        val display: Display = requireActivity().windowManager.defaultDisplay
        val height = display.height

        if (eventCardView.visibility == View.VISIBLE) {
            eventCardViewAboveScrollView.visibility = View.GONE
            eventCardView.animate()
                .y((height + 200).toFloat())
                .setDuration(200)
                .withEndAction {
                    eventCardView.visibility = View.GONE
                }
                .start()
            eventCardVisible = false

            if (animate) animateControlsOffscreen(200)
        }
        eventCardDismissed = true
    }
    /**
     * eventPopupVisible turns false only when the animation reaches its end value, not when the
     * hide starts.
     */
    fun hideEventPopup() {
        animateCard(
            eventPopupCardView,
            1f,
            0f
        ) {
            eventPopupCardView.visibility = View.GONE
            eventPopupVisible = false
        }
    }


    // The event card's views under the names its binders (EventMarkerListener, the popup and like
    // listeners) use; onViewCreated points them at the views looked up above.
    lateinit var eventCardTitle: TextView
    lateinit var eventCardCategory: TextView
    lateinit var eventCardViews: TextView
    lateinit var eventCardLikeCount: TextView
    lateinit var eventCardCommentsCount: TextView
    lateinit var eventCardDescription: TextView
    lateinit var eventCardTime: TextView
    lateinit var eventCardLocation: TextView
    lateinit var eventCardCreatorAvatar: ImageView
    lateinit var eventCardCreatorIsFriend: View
    lateinit var eventCardCreatorName: TextView
    lateinit var eventCardDistance: TextView
    lateinit var eventCardExpirationTime: TextView
    lateinit var eventCardRouteBtn: CardView
    lateinit var eventLittleRouteBtn: View
    lateinit var eventCardEditBtn: View
    lateinit var eventCardLikeBtn: View
    lateinit var eventCardCommentBtn: View
    lateinit var eventCardCommentView: View
    lateinit var eventcardFreePlacesContainer: LinearLayout
    lateinit var eventPopupShareBtn: LinearLayout
    lateinit var eventPopupSaveBtn: LinearLayout
    lateinit var eventPopupDeleteBtn: LinearLayout
    lateinit var eventPopupComplainBtn: LinearLayout
    lateinit var eventPopupDeeleteDivider: View
    lateinit var eventPopupSaveTextView: TextView
    lateinit var eventPopupsaveIcon: View

    /** The home screen's container, drawn over the map snapshot that opens the filter. */
    @JvmField var homeScreenContainer: View? = null

    /** The activity's MainViewModel, which holds the positions, users, events and routes shown. */
    fun getRouteViewModel(): MainViewModel = nearbyViewModel

    /**
     * The extension form showUserCard uses, as in 52.dpToPx().
     */
    private fun Int.dpToPx(): Int = dpToPx(this)

    /** The same view model as getRouteViewModel, as the user and event loaders name it. */
    fun getMainViewModel(): MainViewModel = nearbyViewModel

    /** Whether the visibility switch shows the user as visible; its first tap hides the user. */
    @JvmField var isFirstLoad = true

    /** Centres the map on the signed-in user's last known position. */
    fun moveToCurrentLocation() {
        // Uses the position stored in currentUser, which onLocationChanged moves only after 8 m.
        // The centre can therefore trail the latest location by up to that distance.
        val location = currentUser?.location ?: return
        googleMap.animateCamera(CameraUpdateFactory.newLatLng(LatLng(location.latitude, location.longitude)))
    }

    /** Back on the map after an event is published: the controls and markers show again. */
    fun resetToMain() = showControls()

    /** Back on the map from a screen that covered it: the controls and markers show again. */
    fun showMainScreen() = showControls()

    /** Back on the map from pin creation: the controls and markers show again. */
    fun refresh() = showControls()

    /** Opens pin creation, as the add-pin button does. */
    fun openScreen(position: LatLng?, isFromGoogle: Boolean) = showLocationDetail(position, isFromGoogle)

    /** Opens the event's details screen, as a search result's card does. */
    fun showEventDetails(event: Event) = openEventScreen(event)

    /** Slides the user card away, as a marker's event card opening over it does. */
    fun hideUserCard(skipAnimation: Boolean) = hideUserCardPanel(skipAnimation)

    /** Opens the event's details screen, as the event card's edit button does. */
    fun openDetailScreen(event: Event) = openEventScreen(event)

    /** Hides the event card's popup menu. */
    fun hidePopup() = hideEventPopup()

    /** Fades the card from one alpha to another over 175 ms, then runs onEnd. */
    fun animateAlpha(card: CardView, from: Float, to: Float, onEnd: () -> Any?) {
        // The alpha jumps to from at once, then runs to to. onEnd runs only if the animation
        // reaches its end.
        card.alpha = from
        card.animate().alpha(to).setDuration(175).withEndAction { onEnd() }.start()
    }

    /** Set once the fragment is destroyed: image loads queued before then do nothing (ImageLoadTask). */
    @JvmField var isDestroyed = false

    /** The location client is let go with the view; the next view connects a new one. */
    override fun onDestroyView() {
        // Disconnecting here is paired with the connect in onViewCreated, so each view has its own
        // connected client.
        apiClient.disconnect()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Set before super.onDestroy, so work that checks it stops from this point on.
        isDestroyed = true
        super.onDestroy()
    }

    /** Sets the drawable on the main thread, as the route buttons' images are set. */
    fun loadImage(imageView: ImageView, drawableRes: Int) = loadRouteImage(imageView, drawableRes)

    /** A user's profile was loaded (currentUserLiveData): it is shown on the user card. */
    fun selectUser(user: UserProfile) = showUserCard(user)

    /** The signed-in profile was loaded: it is kept in its Paper book, which currentUser is read from. */
    fun onCurrentUserLoaded() {
        // Nothing is written without a signed-in uid or a stored currentUser.
        val uid = FirebaseAuth.getInstance().uid ?: return
        currentUser?.let { Paper.book(uid).write("user_paper_tag", it) }
    }

    // The event list of the info window click (MultiCallbackAdapter): the list slides to
    // recyclerViewTargetY and scrolls to the tapped event, then the map centres on it through
    // mapCallback; markerClickEnabled holds off other taps until then. This screen sets no list.
    @JvmField var markerClickEnabled = true
    @JvmField var recyclerView: RecyclerView? = null
    @JvmField var recyclerViewTargetY = 0f
    @JvmField var selectedPosition: LatLng? = null
    /**
     * When the map is handed over, the camera animates to selectedPosition if one is set. Marker
     * taps are re-enabled either way.
     */
    @JvmField val mapCallback = com.google.android.gms.maps.OnMapReadyCallback { map ->
        selectedPosition?.let { map.animateCamera(CameraUpdateFactory.newLatLng(it)) }
        markerClickEnabled = true
    }

    /** The event card's comment button state per comment access, by TypeHash ordinal (all, friends, nobody). */
    object ActionHandler {
        @JvmField val ordinalMap = intArrayOf(1, 2, 3)
    }

    /** Centres the map on latLng, moving at once or animating the camera there. */
    fun moveToLocation(latLng: LatLng, animate: Boolean) {
        val update = CameraUpdateFactory.newLatLng(latLng)
        if (animate) googleMap.animateCamera(update) else googleMap.moveCamera(update)
    }

    /**
     * The settings button's map snapshot: hides the map and opens SettingsFragment over it with
     * the picture as a JPEG 1024 px wide under "param_1".
     */
    fun onMapSnapshot(bitmap: Bitmap?) {
        // Returns when there is no bitmap or the fragment isn't added, since the commit needs a
        // host. The height keeps the aspect ratio at 1024 px wide: 1080 × 2400 gives 1024 × 2275,
        // compressed as JPEG at quality 100.
        if (bitmap == null || !isAdded) return
        val height = (1024.0 / bitmap.width * bitmap.height).toInt()
        val stream = java.io.ByteArrayOutputStream()
        Bitmap.createScaledBitmap(bitmap, 1024, height, true).compress(Bitmap.CompressFormat.JPEG, 100, stream)
        val settingsFragment = SettingsFragment().apply {
            arguments = Bundle().apply { putByteArray("param_1", stream.toByteArray()) }
        }
        parentFragmentManager.commit {
            setReorderingAllowed(true)
            // hide, rather than remove, keeps this fragment and its map alive under
            // SettingsFragment, which is added with the tag set. Back reverses both steps.
            hide(this@MapFragment)
            add(R.id.main_fragment_container, settingsFragment, "set")
            addToBackStack(null)
        }
    }

    /**
     * currentUser is read once, when the class loads, from the book of the uid signed in at that
     * moment. It is later replaced by updateMapMarkers and onLocationChanged. profile is a val
     * copied at load time, so it keeps the first value and does not follow those changes.
     */
    companion object {
        const val DEFAULT_STATE = 0
        // Profile stored for the signed-in account, read once when the class is loaded
        @JvmField
        var currentUser: UserProfile? =
            Paper.book(FirebaseAuth.getInstance().uid ?: "").read<UserProfile>("user_paper_tag")
        // The same stored profile under the name the Java callers read
        @JvmField
        val profile: UserProfile? = currentUser

        // Widens (or narrows, for a negative delta) the view over 200 ms
        fun animateViewWidth(view: View, delta: Int) {
            // The width starts from measuredWidth, so 60 px with delta 25 runs 60 → 85. Setting
            // layoutParams on each frame requests a new layout pass.
            val animator = ValueAnimator.ofInt(view.measuredWidth, view.measuredWidth + delta)
            animator.duration = 200L
            animator.addUpdateListener {
                val params = view.layoutParams
                params.width = animator.animatedValue as Int
                view.layoutParams = params
            }
            animator.start()
        }
        // Touch handling for the centre button: a press opens or closes the menu,
        // moving over a region switches the highlighted entry and lifting opens it.
        @JvmStatic
        fun handleCenterTouch(
            onDownMills: Ref.LongRef,
            fragment: MapFragment,
            it: View,
            motionEvent: MotionEvent
        ) {


            // The touch point is made relative to the button from raw screen coordinates, so it
            // stays correct while the button moves.
            val location = IntArray(2)
            it.getLocationOnScreen(location)
            val x = motionEvent.rawX - location[0]
            val y = motionEvent.rawY - location[1]

            when (motionEvent.action) {

                MotionEvent.ACTION_DOWN ->
                {
                    // Only reads the height; no action follows.
                    if (x >= it.width / 2 - 50 && x <= it.width / 2 + 50) {
                        it.height
                        it.height
                    }
                    // The centre region is ±50 px around (width / 2, height / 1.45). For example,
                    // a 1000 × 1450 button gives x 450–550 and y 950–1050.
                    if (x >= it.width / 2 - 50 && x <= it.width / 2 + 50) {
                        if (y <= (it.height / 1.45 + 50).toFloat() && y >= (it.height / 1.45 - 50).toFloat()) {
                            // The press time is kept for the 120 ms check on ACTION_UP.
                            onDownMills.element = System.currentTimeMillis()

                            // A press at the centre while the menu is open (state 1) closes it
                            // with a haptic tick. Any other press at the centre hands over to the
                            // button's long-click listener.
                            if (fragment.markerDrawableRes == 1) {
                                fragment.markerDrawableRes = 0
                                it.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)

                                fragment.markerDrawableRes = 0
                                fragment.centerBtn.animateAndLoad(ScaleStep(2), ScaleStep(3), R.drawable.tab_0_black_disappear)

                                return
                            }

                            fragment.centerBtn.performLongClick()
                        }
                    }

                }

                // Only while the menu is open or an entry is highlighted, moving over an entry's
                // region switches the highlight and plays that transition. The regions measure
                // about 100 px and sit at fractions of the button size: entry 2 at (w / 7, h /
                // 1.9), 3 at (w / 3.2, h / 2.6 − 100), 4 at (w / 1.6, h / 2.6 − 100) and 5 at (w /
                // 1.34, h / 1.9).
                MotionEvent.ACTION_MOVE -> {
                    if (fragment.markerDrawableRes == 1) {
                        if (x >= it.width / 7 && x <= it.width / 7 + 110) {
                            if (y >= it.height / 1.9 && y <= it.height / 1.9 + (100)
                            ) {


                                fragment.markerDrawableRes = 2
                                fragment.centerBtn.animateAndLoad(
                                    animation1 = ScaleStep(4),
                                    animation2 = ScaleStep(5),
                                    backGround = R.drawable.tab_0_1_appear
                                )
                            }


                        }
                        if (x >= (it.width / 3.2).toFloat() && x <= (it.width / 3.2 + 100).toFloat()) {
                            if (y >= it.height / 2.6 - 100 && y <= it.height / 2.6
                            ) {

                                fragment.markerDrawableRes = 3
                                fragment.centerBtn.animateAndLoad(
                                    animation1 = ScaleStep(6),
                                    animation2 = IntLambda(7),
                                    backGround = R.drawable.tab_0_2_black_appear
                                )
                            }


                        }

                        if (x >= (it.width / 1.6).toFloat() && x <= (it.width / 1.6 + 100).toFloat()) {
                            if (y >= it.height / 2.6 - 100 && y <= it.height / 2.6
                            ) {
                                fragment.markerDrawableRes = 4
                                fragment.centerBtn.animateAndLoad(
                                    animation1 = RotateStep(9),
                                    animation2 = VibrationController(6),
                                    backGround = R.drawable.tab_0_3_black_appear
                                )
                            }


                        }
                        if (x >= (it.width / 1.34).toFloat() && x <= (it.width / 1.34 + 100).toFloat()) {
                            if (y >= it.height / 1.9 && y <= it.height / 1.9 + 100
                            ) {

                                fragment.markerDrawableRes = 5
                                fragment.centerBtn.animateAndLoad(
                                    animation1 = DispatchRunnable(9),
                                    animation2 = MoveStep(5),
                                    backGround = R.drawable.tab_0_4_black_appear
                                )
                            }


                        }

                    }
                    // From a highlighted entry, moving back to the centre returns the state to 1,
                    // and the other regions switch the highlight directly. Each branch tests the
                    // state set before it, so one move event can pass through several branches.
                    if (fragment.markerDrawableRes == 4) {
                        if (x >= it.width / 2 - 50 && x <= it.width / 2 + 50) {
                            if (y <= (it.height / 1.45 + 50).toFloat() && y >= (it.height / 1.45 - 50).toFloat()) {

                                fragment.markerDrawableRes = 1
                                fragment.centerBtn.animateAndLoad(
                                    animation1 = PulseStep(0),
                                    animation2 = DelayedTask(2),
                                    backGround = R.drawable.tab_0_3_black_disappear
                                )
                            }

                        }
                        if (x >= it.width / 7 && x <= it.width / 7 + 110) {
                            if (y >= it.height / 1.9 && y <= it.height / 1.9 + (100)
                            ) {

                                fragment.markerDrawableRes = 2
                                fragment.centerBtn.animateAndLoad(
                                    animation1 = IntLambda(3),
                                    animation2 =RotateStep(5),
                                    backGround = R.drawable.tab_0_1_appear
                                )
                            }


                        }
                        if (x >= (it.width / 3.2).toFloat() && x <= (it.width / 3.2 + 100).toFloat()) {
                            if (y >= it.height / 2.6 - 100 && y <= it.height / 2.6
                            ) {

                                fragment.markerDrawableRes = 3
                                fragment.centerBtn.animateAndLoad(
                                    animation1 = VibrationController(2),
                                    animation2 = DispatchRunnable(5),
                                    backGround = R.drawable.tab_3_2_appear
                                )
                            }


                        }
                        if (x >= (it.width / 1.34).toFloat() && x <= (it.width / 1.34 + 100).toFloat()) {
                            if (y >= it.height / 1.9 && y <= it.height / 1.9 + 100
                            ) {

                                fragment.markerDrawableRes = 5
                                fragment.centerBtn.animateAndLoad(
                                    animation1 =MoveStep(1),
                                    animation2 =EmptyRunnable(4),
                                    backGround = R.drawable.tab_3_4_appear
                                )
                            }


                        }

                    }
                    if (fragment.markerDrawableRes == 2) {
                        if (x >= it.width / 2 - 50 && x <= it.width / 2 + 50) {
                            if (y <= (it.height / 1.45 + 50).toFloat() && y >= (it.height / 1.45 - 50).toFloat()) {
                                fragment.markerDrawableRes = 1
                                fragment.centerBtn.animateAndLoad(
                                    animation1 =BounceStep(2),
                                    animation2 =ReferenceHoldingRunnable(2),
                                    backGround = R.drawable.tab_0_1_disappear
                                )
                            }

                        }
                        if (x >= (it.width / 3.2).toFloat() && x <= (it.width / 3.2 + 100).toFloat()) {
                            if (y >= it.height / 2.6 - 100 && y <= it.height / 2.6
                            ) {

                                fragment.markerDrawableRes = 3
                                fragment.centerBtn.animateAndLoad(
                                    animation1 =PulseStep(1),
                                    animation2 =DelayedTask(3),
                                    backGround = R.drawable.tab_1_2_appear
                                )
                            }


                        }
                        if (x >= (it.width / 1.6).toFloat() && x <= (it.width / 1.6 + 100).toFloat()) {
                            if (y >= it.height / 2.6 - 100 && y <= it.height / 2.6
                            ) {

                                fragment.markerDrawableRes = 4
                                fragment.centerBtn.animateAndLoad(
                                    animation1 =IntLambda(4),
                                    animation2 =RotateStep(6),
                                    backGround = R.drawable.tab_0_3_black_appear
                                )
                            }


                        }
                        if (x >= (it.width / 1.34).toFloat() && x <= (it.width / 1.34 + 100).toFloat()) {
                            if (y >= it.height / 1.9 && y <= it.height / 1.9 + 100
                            ) {

                                fragment.markerDrawableRes = 5
                                fragment.centerBtn.animateAndLoad(
                                    animation1 =VibrationController(3),
                                    animation2 =DispatchRunnable(6),
                                    backGround = R.drawable.tab_0_4_black_appear
                                )
                            }


                        }

                    }
                    if (fragment.markerDrawableRes == 5) {
                        if (x >= it.width / 2 - 50 && x <= it.width / 2 + 50) {
                            if (y <= (it.height / 1.45 + 50).toFloat() && y >= (it.height / 1.45 - 50).toFloat()) {

                                fragment.markerDrawableRes = 1
                                fragment.centerBtn.animateAndLoad(
                                    animation1 =MoveStep(2),
                                    animation2 =EmptyRunnable(5),
                                    backGround = R.drawable.tab_0_4_black_disappear
                                )
                            }

                        }
                        if (x >= it.width / 7 && x <= it.width / 7 + 110) {
                            if (y >= it.height / 1.9 && y <= it.height / 1.9 + (100)
                            ) {

                                fragment.markerDrawableRes = 2
                                fragment.centerBtn.animateAndLoad(
                                    animation1 =BounceStep(3),
                                    animation2 =ReferenceHoldingRunnable(3),
                                    backGround = R.drawable.tab_0_1_appear
                                )
                            }


                        }
                        if (x >= (it.width / 3.2).toFloat() && x <= (it.width / 3.2 + 100).toFloat()) {
                            if (y >= it.height / 2.6 - 100 && y <= it.height / 2.6
                            ) {

                                fragment.markerDrawableRes = 3
                                fragment.centerBtn.animateAndLoad(
                                    animation1 =PulseStep(2),
                                    animation2 =DelayedTask(4),
                                    backGround = R.drawable.tab_0_2_black_appear
                                )
                            }


                        }
                        if (x >= (it.width / 1.6).toFloat() && x <= (it.width / 1.6 + 100).toFloat()) {
                            if (y >= it.height / 2.6 - 100 && y <= it.height / 2.6
                            ) {

                                fragment.markerDrawableRes = 4
                                fragment.centerBtn.animateAndLoad(
                                    animation1 =IntLambda(5),
                                    animation2 =RotateStep(7),
                                    backGround = R.drawable.tab_4_3_appear
                                )
                            }


                        }

                    }


                    if (fragment.markerDrawableRes == 3) {
                        if (x >= it.width / 2 - 50 && x <= it.width / 2 + 50) {
                            if (y <= (it.height / 1.45 + 50).toFloat() && y >= (it.height / 1.45 - 50).toFloat()) {

                                fragment.markerDrawableRes = 1
                                fragment.centerBtn.animateAndLoad(
                                    animation1 =VibrationController(4),
                                    animation2 =DispatchRunnable(7),
                                    backGround = R.drawable.tab_0_2_black_disappear
                                )
                            }

                        }
                        if (x >= it.width / 7 && x <= it.width / 7 + 110) {
                            if (y >= it.height / 1.9 && y <= it.height / 1.9 + (100)
                            ) {

                                fragment.markerDrawableRes = 2
                                fragment.centerBtn.animateAndLoad(
                                    animation1 =MoveStep(3),
                                    animation2 =EmptyRunnable(6),
                                    backGround = R.drawable.tab_2_1_appear
                                )
                            }


                        }


                        // From entry 3, entry 4's region spans h / 2.8 − 100 to h / 2.8, slightly
                        // higher than it sits from the other states.
                        if (x >= (it.width / 1.6).toFloat() && x <= (it.width / 1.6 + 100).toFloat()) {
                            if (y >= it.height / 2.8 - 100 && y <= it.height / 2.8
                            ) {

                                fragment.markerDrawableRes = 4
                                fragment.centerBtn.animateAndLoad(
                                    animation1 =BounceStep(4),
                                    animation2 =ReferenceHoldingRunnable(4),
                                    backGround = R.drawable.tab_2_3_black_appear
                                )
                            }


                        }
                        if (x >= (it.width / 1.34).toFloat() && x <= (it.width / 1.34 + 100).toFloat()) {
                            if (y >= it.height / 1.9 && y <= it.height / 1.9 + 100
                            ) {

                                fragment.markerDrawableRes = 5
                                fragment.centerBtn.animateAndLoad(
                                    animation1 =PulseStep(3),
                                    animation2 =DelayedTask(5),
                                    backGround = R.drawable.tab_0_4_black_appear
                                )
                            }


                        }

                    }






                }

                // A release within 120 ms of the press leaves the menu open, and a longer hold
                // closes it. A release on a highlighted entry closes the menu and opens that
                // entry's screen: 2 ChatFragment, 3 PeopleFragment, 4 SearchFragment, 5
                // PinsFragment.
                MotionEvent.ACTION_UP -> {
                    if (fragment.markerDrawableRes == 1) {

                        if (System.currentTimeMillis() - onDownMills.element < 120) {

                        } else {

                            fragment.markerDrawableRes = 0
                            fragment.centerBtn.animateAndLoad(
                                animation1 =IntLambda(6),
                                animation2 =RotateStep(8),
                                backGround = R.drawable.tab_0_black_disappear
                            )
                        }

                        return

                    }

                    if (fragment.markerDrawableRes == 2) {
                        fragment.markerDrawableRes = 0
                        fragment.openListScreen()
                        fragment.centerBtn.animateAndLoad(
                            animation1 =MoveStep(4),
                            animation2 =EmptyRunnable(7),
                            backGround = R.drawable.tab_0_black_disappear
                        )
                        return
                    }
                    if (fragment.markerDrawableRes == 3) {

                        fragment.markerDrawableRes = 0
                        fragment.openNewPinScreen()
                        fragment.centerBtn.animateAndLoad(
                            animation1 =PulseStep(4),
                            animation2 =DelayedTask(6),
                            backGround = R.drawable.tab_0_black_disappear
                        )


                        return
                    }
                    if (fragment.markerDrawableRes == 4) {
                        fragment.markerDrawableRes = 0
                        fragment.openSettingsScreen()

                        fragment.centerBtn.animateAndLoad(
                            animation1 =VibrationController(5),
                            animation2 =DispatchRunnable(8),
                            backGround = R.drawable.tab_0_black_disappear
                        )

                        return
                    }
                    if (fragment.markerDrawableRes == 5) {
                        fragment.markerDrawableRes = 0
                        fragment.openFriendsScreen()
                        fragment.centerBtn.animateAndLoad(
                            animation1 =BounceStep(5),
                            animation2 =ReferenceHoldingRunnable(5),
                            backGround = R.drawable.tab_0_black_disappear
                        )
                        return
                    }

                }
                else -> {
                    // Cancel and every other action change nothing, so an interrupted gesture
                    // keeps the menu's state.
                    return
                }
            }
        }




        /** Animates the top margin of a view from its current value to the end value. */
        @JvmStatic
        fun animateTopMargin(view: NestedScrollView, end: Int) {


            // A view whose layout params carry no margins is left as it is.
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
            // A character counts as a digit through the regex. A lone minus sign or dot does not
            // match, so it switches collection to the second number.
            val minutesBuilder = StringBuilder()
            var isCollectingMinutes = false

            // Loop through the characters in the string
            val inputString = arrivalTime
            // The digits before the first non-digit form the first number, and every later digit
            // joins the second. So "1 hour 5 mins" gives 1 and 5, "1 hour 15 mins" gives 1 and 15,
            // and "25 mins" gives 25 and nothing.
            for (char in inputString) {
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
                // A single number counts as minutes: "25 mins" at 13:50 gives 14:15. Input that
                // starts with a non-digit leaves hoursBuilder empty, and toLong then throws
                // NumberFormatException.
                localTime = LocalDateTime.now().plusMinutes(hoursBuilder.toString().toLong())
            } else {
                localTime =
                    LocalDateTime.now().plusHours(hoursBuilder.toString().toLong())
                        .plusMinutes(minutesBuilder.toString().toLong())
            }

            // Format the final arrival time
            val formattedTime = when (localTime.minute.toString().length == 1) {
                // Minutes are padded to two digits but hours are not, giving 9:05 and 14:15. The
                // date is dropped, so 23:50 plus 20 minutes shows 0:10.
                true -> "${localTime.hour}:0${localTime.minute}"
                false -> "${localTime.hour}:${localTime.minute}"
            }

            return formattedTime

        }








        /**
         * The user a route leads to. showRoute leaves this profile out when it redraws the faded
         * user markers. As a companion field, it is shared by every instance.
         */
        @JvmField
        var selectedUser : UserProfile? = null

    }
}
