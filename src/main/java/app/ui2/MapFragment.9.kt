package app.ui2

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationListener
import com.google.android.gms.common.api.GoogleApiClient
import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.hardware.SensorEventListener
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.filter.CityListener
import app.filter.HobbyListener
import app.listeners.ClickHandler
import app.social.CounterViewModel
import app.social.FlagsViewModel
import app.social.MapSearchViewModel
import app.ui.PageIndicatorDecoration
import app.ui.handlers.ClickDispatcher
import app.ui.handlers.MapTouchListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.SupportMapFragment
import com.zalritra.heavenappandroid.R
import java.util.Collections
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.jvm.internal.Ref.LongRef

import androidx.core.content.ContextCompat
/**
 * Map screen fragment that also hosts the event card and user card overlays. It implements
 * GoogleApiClient.ConnectionCallbacks and OnConnectionFailedListener, which is what lets onViewCreated add this fragment to both
 * connectionCallbacks and connectionFailedListeners.
 */
class MapFragment : Fragment(), LocationListener,
    GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
    SensorEventListener, CityListener, HobbyListener {

    private var debounceMs: Long = 400L

    private var intervalMillis: Long = 2000L

    /**
     * This is registered as a property initializer because registerForActivityResult has to be
     * called before the fragment reaches CREATED. Moving it into onViewCreated or later would
     * throw.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // The token refresh only runs on a grant. A denial does nothing here, but the
            // permission is checked and requested again on the next onViewCreated.
            getRouteViewModel().refreshFcmToken()
        }
    }

    private val items = arrayListOf<Any?>()
    private lateinit var mapManager: FusedLocationProviderClient
    private lateinit var rootLayout: ConstraintLayout
    private lateinit var centerBtn: ImageView
    private lateinit var settingsBtn: CardView
    private lateinit var filterBtn: CardView
    private lateinit var notificationBtn: CardView
    private lateinit var navigationBtn: CardView
    private lateinit var mapFragment: SupportMapFragment
    private lateinit var bottomSheetLayout: LinearLayout
    private lateinit var loadingView: View
    private lateinit var visibilityBtnContainerCardView: CardView
    private lateinit var visibilitySwitchBtn: ImageView
    private lateinit var addPinBtn: CardView
    private lateinit var filterBlueRoundContainer: View
    private lateinit var filterBlueRound: View
    private lateinit var routeTopBar: CardView
    private lateinit var overlayView: View
    private lateinit var routeDistanceText: TextView
    private lateinit var routeStreetContainer: CardView
    private lateinit var cardSecondary: CardView
    private lateinit var transitRouteContainerIcon: View
    private lateinit var routeDurationText: TextView
    private lateinit var galleryLayout: LinearLayout
    private lateinit var cardCenter: CardView
    private lateinit var priceText: TextView
    private lateinit var ratingText: TextView
    private lateinit var nameText: TextView
    private lateinit var routeDistanceTextView: TextView
    private lateinit var routeTimeTextView: TextView
    private lateinit var reviewsText: TextView
    private lateinit var routeCancel: CardView
    private lateinit var eventCardView: CardView
    private lateinit var eventCardScrollView: NestedScrollView
    private lateinit var eventCardViewAboveScrollView: View
    private lateinit var eventCardViewAboveTopBar: View
    private lateinit var eventCardRecyclerView: RecyclerView
    private lateinit var cardList: CardView
    private lateinit var eventCardSecondGalleryIndicator: CardView
    private lateinit var cardRight: CardView
    private lateinit var cardBadge: CardView
    private lateinit var cardFooter: CardView
    private lateinit var eventCardMoreBtn: View
    private lateinit var eventCardTitleTextView: TextView
    private lateinit var eventCardCategoryTextView: TextView
    private lateinit var eventCardViewsTextView: TextView
    private lateinit var eventCardLikesTextView: TextView
    private lateinit var eventCardCommentsIconView: View
    private lateinit var distanceLabel: TextView
    private lateinit var durationLabel: TextView
    private lateinit var etaText: TextView
    private lateinit var countText: TextView
    private lateinit var eventCardFreePlacesLayout: LinearLayout
    private lateinit var eventCardFreePlacesTextView: TextView
    private lateinit var eventCardCreatorAvatarImageView: ImageView
    private lateinit var dividerTop: View
    private lateinit var durationText: TextView
    private lateinit var distanceText: TextView
    private lateinit var eventCardExpirationTimeTextView: TextView
    private lateinit var cardRoute: CardView
    private lateinit var eventCardRouteBackgroundImageView: ImageView
    private lateinit var eventCardRouteTextView: TextView
    private lateinit var dividerMiddle: View
    private lateinit var eventCardEditView: View
    private lateinit var eventCardLikeView: View
    private lateinit var eventCardRouteCommentView: View
    private lateinit var cardInfo: CardView
    private lateinit var eventCardShareShareLayout: LinearLayout
    private lateinit var eventCardSavePopupLayout: LinearLayout
    private lateinit var eventCardSavePopupIcon: View
    private lateinit var eventCardSavePopupTextView: TextView
    private lateinit var eventCardDeletePopupLayout: LinearLayout
    private lateinit var eventCardDeletePopupDividerView: View
    private lateinit var eventCardComplainPopupLayout: LinearLayout
    private lateinit var userCardView: CardView
    private lateinit var viewAboveTopBar: View
    private lateinit var viewAboveScrollView: View
    private lateinit var userCardMoreBtn: View
    private lateinit var avatarImageView: ImageView
    private lateinit var avatarTextView: TextView
    private lateinit var userCardTalkableStatus: View
    private lateinit var userCardFriendStatusView: View
    private lateinit var addressLabel: TextView
    private lateinit var openingText: TextView
    private lateinit var overlayView2: View
    private lateinit var categoryText: TextView
    private lateinit var ageCountText: TextView
    private lateinit var ageTextView: TextView
    private lateinit var userProfileZodiacIcon: View
    private lateinit var listCountText: TextView // Zodiac
    private lateinit var userCardGalleryRecyclerViewContainer: ConstraintLayout
    private lateinit var galleryRecyclerView: RecyclerView
    private lateinit var userCardGalleryRecyclerViewHelper: RecyclerView
    private lateinit var bigDescriptionTextView: TextView
    private lateinit var popupText: TextView
    private lateinit var layoutRating: LinearLayout
    private lateinit var layoutPrice: LinearLayout
    private lateinit var filterContainer: LinearLayout
    private lateinit var layoutOpen: LinearLayout
    private lateinit var layoutSheet: LinearLayout
    private lateinit var layoutDistance: LinearLayout
    private lateinit var userCardEventsTitle: TextView
    private lateinit var userCardEventsRecyclerView: RecyclerView
    private lateinit var distanceTextView: TextView
    private lateinit var userCardFriendIconView: View
    private lateinit var longTextView: TextView
    private lateinit var cardRoute2: CardView
    private lateinit var iconMarker: ImageView
    private lateinit var dividerBottom: View
    private lateinit var overlayEmpty: View
    private lateinit var userCardPopupCardView: CardView
    private lateinit var userCardPopupAddFriendBtn: LinearLayout
    private lateinit var userCardPopupDeleteFriendBtn: LinearLayout
    private lateinit var userCardPopupDeleteRequestBtn: LinearLayout
    private lateinit var userCardPopupProfileBtn: LinearLayout
    private lateinit var userCardPopupBanBtn: LinearLayout
    private lateinit var userCardUnbanBtn: LinearLayout
    private lateinit var userCardPopupComplainBtn: LinearLayout

    /**
     * mapListener holds a reference to this fragment, and it is only handed to the map when
     * location permission is granted.
     */
    private val mapListener = MapReadyCallback(this)

    /**
     * This is null until onViewCreated builds and assigns it.
     */
    private var apiClient: GoogleApiClient? = null

    private val eventCardSnapHelper = PagerSnapHelper()
    /**
     * This is lazy because requireContext() throws before the fragment is attached, and property
     * initializers run at construction. The first access is in onViewCreated. Vertical scrolling
     * is off, and items get default params 300 px wide and MATCH_PARENT high.
     */
    private val eventCardLayoutManager: Lazy<LinearLayoutManager> = lazy {
        object : LinearLayoutManager(requireContext()) {
            override fun canScrollVertically() = false
            override fun generateDefaultLayoutParams() =
                RecyclerView.LayoutParams(300, RecyclerView.LayoutParams.MATCH_PARENT)
        }
    }

    private val galleryLayoutManagerLazy: Lazy<LinearLayoutManager> = lazy {
        LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * The animations are lazy for the same attach reason. Setting their listeners in onViewCreated
     * forces all four to load there.
     */
    private val fadeInAnimation: Lazy<Animation> = lazy {
        AnimationUtils.loadAnimation(
            requireContext(), R.anim.fade_in)
    }
    private val showAnimation: Lazy<Animation> = lazy {
        AnimationUtils.loadAnimation(
            requireContext(), R.anim.slide_in_top)
    }

    private val fadeOutAnimation: Lazy<Animation> = lazy {
        AnimationUtils.loadAnimation(
            requireContext(), R.anim.fade_out)
    }

    private val fadeOutAnimation2: Lazy<Animation> = lazy {
        AnimationUtils.loadAnimation(
            requireContext(), R.anim.fade_out_2)
    }

    private val mapViewModel by viewModels<MapSearchViewModel>()

    private val counterViewModel by activityViewModels<CounterViewModel>()

    private val flagsViewModel by activityViewModels<FlagsViewModel>()
    /**
     * This is null until onViewCreated, which replaces it with a fresh request each time the view
     * is created.
     */
    private var locationRequest: LocationRequest? = null

    /**
     * Order matters here. The window setup, permission checks, location request, map setup and
     * client build come first. Then every lateinit view is assigned, then list setup, observers
     * and listeners. Code that reads a lateinit view must stay below its lookup.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These flags change the host activity's window, not just this fragment. statusBarColor
        // only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and FLAG_TRANSLUCENT_STATUS
        // cleared. LAYOUT_FULLSCREEN plus a transparent colour lets the map draw under the status
        // bar.
        val window = requireActivity().window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT

        // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that, this whole
        // block is skipped, so neither the request nor the refresh happens in this method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                getRouteViewModel().refreshFcmToken()
            } else permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }

        // A new request is built on every view creation. The nominal update interval is
        // intervalMillis (2000 ms). fastestInterval caps delivery at debounceMs (400 ms), so when
        // other requests drive the location source, updates can arrive up to five times as often
        // as the nominal rate, but never faster than that.
        locationRequest = LocationRequest()

        locationRequest!!.apply {
            interval = intervalMillis
            fastestInterval = debounceMs
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        // The map fragment is looked up in the child manager by R.id.home_map. The cast fails if
        // that id holds anything other than a SupportMapFragment.
        mapFragment = childFragmentManager.findFragmentById(R.id.home_map) as SupportMapFragment
        // Either coarse or fine location is enough to hand mapListener to the map. Without both,
        // the map receives no callback here, and the pre-location dialog is shown instead.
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
                // Any exception from the dialog is only printed, so the rest of onViewCreated
                // still runs and the view lookups below still happen.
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

        rootLayout = view.findViewById(R.id.home_screen_fragment_container)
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

        // User Card
        userCardView = view.findViewById(R.id.user_card_view)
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

        val galleryRecyclerViewSnapHelper = PagerSnapHelper()
        val userCardEventsSnapHelper = PagerSnapHelper()
        val recyclerViewSnapHelper1 = PagerSnapHelper()
        galleryRecyclerView.setLayoutManager((galleryLayoutManagerLazy.value as LinearLayoutManager))
        // Attaching galleryRecyclerViewSnapHelper is skipped when the RecyclerView already has a
        // fling listener.
        if (galleryRecyclerView.onFlingListener == null) {
            galleryRecyclerViewSnapHelper.attachToRecyclerView(galleryRecyclerView)
        }

        // The result is unused. The call only asserts that the fragment is attached, and throws
        // otherwise.
        requireContext()
        userCardGalleryRecyclerViewHelper.setLayoutManager(LinearLayoutManager(0))
        recyclerViewSnapHelper1.attachToRecyclerView(userCardGalleryRecyclerViewHelper)
        userCardGalleryRecyclerViewHelper.addItemDecoration(PageIndicatorDecoration())
        requireContext()
        userCardEventsRecyclerView.setLayoutManager(LinearLayoutManager(0))
        // Left padding is 16 raw pixels, not dp. Right padding is 15% of the display width: on a
        // 1080 px display that is (1080 * 0.15).toInt() = 162 px.
        userCardEventsRecyclerView.setPadding(
            16, 0, (requireActivity().windowManager.defaultDisplay.width * 0.15).toInt(), 0)
        userCardEventsSnapHelper.attachToRecyclerView(userCardEventsRecyclerView)

        galleryRecyclerView.addOnScrollListener(GalleryScrollListener(galleryRecyclerViewSnapHelper, this))
        userCardGalleryRecyclerViewHelper.addOnItemTouchListener(HelperRecyclerTouchListener())

        // Every registration in this block passes viewLifecycleOwner rather than the fragment, so
        // each one is tied to the current view.
        getRouteViewModel().selectedUserLiveData.observe(viewLifecycleOwner, DelegatingObserver(5, UserLoadedHandler(this)))

        getRouteViewModel().hobbiesLiveData.observe(viewLifecycleOwner, ObserverBridge(2, ReplaceListAction(this)))


        getRouteViewModel().nearbyEventsLiveData.observe(viewLifecycleOwner, CallbackObserver(0, PhotoListUpdateHandler(this)))

        getRouteViewModel().eventsLiveData.observe(viewLifecycleOwner, ForwardingObserver(1, ListUpdater2(this)))

        getRouteViewModel().selectedEventLiveData.observe(viewLifecycleOwner, LiveDataRouter(3, IgnoreEventAction))

        getRouteViewModel().visibilityLiveData.observe(viewLifecycleOwner, LiveDataObserverAdapter(4, NavigationStateHandler(this)))

        getRouteViewModel().talkableLiveData.observe(viewLifecycleOwner, SwitchingObserver(4, VisibilityToggleHandler(this)))

        mapViewModel.radius.observe(viewLifecycleOwner, LiveDataObserver3(3, IntegerCallbackAction(this)))

        getRouteViewModel().routeLiveData.observe(viewLifecycleOwner, ObserverDispatcher(3, RouteResultHandler(this)))

        getRouteViewModel().bannedLiveData.observe(viewLifecycleOwner, ObserverRouter(4, NotificationButtonVisibility(this)))

        getRouteViewModel().currentUserLiveData.observe(viewLifecycleOwner, LiveDataObserver(3, UserSelectedObserver(this)))

        counterViewModel
            .secondaryCount.observe(viewLifecycleOwner, LiveDataObserverAdapter(5, IndexCallback(this)))

        counterViewModel
            .primaryCount.e(viewLifecycleOwner, SwitchingObserver(5, SelectionRefreshLambda(this)))

        flagsViewModel
            .flags.observe(viewLifecycleOwner, LiveDataObserver3(4, MapStateCallback(this)))

        // These two calls run after every view lookup and observer registration above. Moving them
        // earlier would read lateinit views before they are assigned.
        refreshVisibilityState()
        loadEventRouteBackground()

        eventCardSnapHelper.attachToRecyclerView(eventCardRecyclerView)
        eventCardRecyclerView.setLayoutManager((eventCardLayoutManager.value as LinearLayoutManager))

        // mapManager is created before apiClient?.connect() is called. By this point apiClient was
        // already assigned above, so the safe call always proceeds.
        mapManager = LocationServices.getFusedLocationProviderClient(requireActivity())
        apiClient?.connect()

        // touchState is used only by the center button's touch listener.
        val touchState = LongRef()

        centerBtn.setOnTouchListener(CenterBtnTouchListener(touchState, this))

        visibilitySwitchBtn.setOnClickListener(ButtonClickListener(this, 1))

        // This is deferred to a later main-thread message rather than run inline during
        // onViewCreated.
        eventCardSecondGalleryIndicator.post(androidx.emoji2.text.m_2(9, this))

        eventCardRecyclerView.addOnScrollListener(EventCardScrollListener(this))

        centerBtn.setOnLongClickListener(CenterLongClickListener(this))

        filterBtn.setOnTouchListener(CategoryTouchHandler(0, filterBtn, this))

        navigationBtn.setOnTouchListener(CategoryTouchHandler(0, navigationBtn, this))

        addPinBtn.setOnTouchListener(CategoryTouchHandler(0, addPinBtn, this))

        settingsBtn.setOnTouchListener(MapTouchDispatcher(this, 0))

        filterBtn.setOnTouchListener(MapTouchListener(1, this))

        notificationBtn.setOnClickListener(ClickHandler(8, this))

        showAnimation.value.setAnimationListener(ShowAnimationListener(this))

        fadeOutAnimation.value.setAnimationListener(FadeOutAnimationListener(this))

        fadeInAnimation.value.setAnimationListener(FadeInAnimationListener(this))

        fadeOutAnimation2.value.setAnimationListener(SecondFadeOutAnimationListener())
        navigationBtn.setOnClickListener(ActionClickListener(4, this))
        navigationBtn.setOnLongClickListener(NavigationLongClickListener(this))
        addPinBtn.setOnClickListener(ButtonClickListener(this, 0))
        routeCancel.setOnClickListener(ClickDispatcher(8, this))

        // expanded, startY and endY are shared between the two event card drag handles, so a drag
        // that starts on one handle is seen by the other. previousY belongs only to the top-bar
        // handle.
        val expanded = BooleanRef()
        val startY = FloatRef()
        val endY = FloatRef()
        eventCardViewAboveScrollView.setOnTouchListener(EventCardTouchListener(this, expanded, startY, endY))

        val previousY = FloatRef()
        eventCardViewAboveTopBar.setOnTouchListener(EventCardTouchListener2(this, startY, previousY, endY, expanded))

        // The user card handles share expanded2, startY2 and endY2 in the same way. They are
        // separate from the event card state, so dragging one card never moves the other card's
        // values.
        val expanded2 = BooleanRef()
        val startY2 = FloatRef()
        val endY2 = FloatRef()
        viewAboveScrollView.setOnTouchListener(SwipeTouchListener(this, expanded2, startY2, endY2))

        viewAboveTopBar.setOnTouchListener(CardDragTouchListener(this, expanded2, startY2, endY2))
    }


}
