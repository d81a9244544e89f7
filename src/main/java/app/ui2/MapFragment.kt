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
import kotlinx.coroutines.Job

import androidx.activity.result.contract.ActivityResultContracts
/**
 * Most view and map fields below are lateinit, so reading one before it is assigned throws
 * UninitializedPropertyAccessException.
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
    lateinit var centerBtn: ImageView
    lateinit var filterBtn: CardView
    lateinit var settingsBtn: CardView
    lateinit var filterBlueRoundContainer: View
    lateinit var avatarImageView: ImageView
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
    var searchRadius: Int = 0
    lateinit var floatingCircleBadge: View
    lateinit var bottomSheetLayout: LinearLayout
    lateinit var backBtn: View
    lateinit var eventCardPopupDeleteBtnLayout: LinearLayout
    var isMapLoaded = false
    lateinit var cardComment: CardView
    lateinit var mapFragment: SupportMapFragment
    var isLocationReady = false
    lateinit var originLatLng: LatLng
    lateinit var eventCardPopupUnsaveBtnLayout: LinearLayout
    lateinit var locationManager: FusedLocationProviderClient
    var firstPointAdded = false
    lateinit var cardShare: CardView
    lateinit var eventCardPopupComplainBtnLayout: LinearLayout
    lateinit var googleMap: GoogleMap
    lateinit var gpsIndicatorView: View
    lateinit var userCardFriendIconView: View
    var isSearchMode = false
    lateinit var popupText: TextView
    lateinit var priceText: TextView
    lateinit var cardDelete: CardView
    lateinit var userCardPopupAddFriendBtn: LinearLayout
    lateinit var routePolyline: Polyline
    lateinit var cardSave: CardView
    lateinit var userCardViewAboveScrollView: View
    var routeLegs: GoogleLegsArrayEntity? = null
    lateinit var userCardMoreBtn: View
    lateinit var userCardPopupCancelFriendBtn: LinearLayout
    var routePoints: ArrayList<LatLng>? = null
    lateinit var distanceTextView: TextView
    lateinit var cardRating: CardView
    var pendingMarkers: ArrayList<Any>? = null
    lateinit var appContext: Context
    lateinit var userCardPopupDeleteFriendBtn: LinearLayout
    lateinit var userCardViewAboveTopBarView: View
    lateinit var userCardFriendStatusView: View
    lateinit var cardReport: CardView
    lateinit var userCardTalkableStatus: View
    lateinit var destinationMarker: Marker
    var eventPopupVisible = false
    lateinit var overlayView: View
    lateinit var avatarTextView: TextView
    lateinit var eventCardEditView: View
    var routeMode: Int? = null
    var cardOffset: Int = 0
    lateinit var countText: TextView
    lateinit var eventCardAvatarImageView: ImageView
    var locationSource: Job? = null
    lateinit var categoryText: TextView
    lateinit var openingText: TextView
    var isNavigating: Boolean = false
    lateinit var destinationLatLng: LatLng
    lateinit var ratingText: TextView
    lateinit var eventCardLikeView: View
    lateinit var currentLatLng: LatLng
    lateinit var bigDescriptionTextView: TextView
    lateinit var eventCardRouteCommentView: View
    var gpsAccuracy: Int = 0
    var isCardAnimating: Boolean = false
    lateinit var rootLayout: ConstraintLayout
    lateinit var listCountText: TextView
    lateinit var durationText: TextView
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
    lateinit var currentStreetName: TextView
    var selectedIndex = 0
    lateinit var transitRouteContainerIcon: CardView
    lateinit var loadingView: View
    lateinit var routeDistanceText: TextView
    var eventCardPosition = 0
    lateinit var tripTransitFilterCardView: CardView
    lateinit var bottomDivider: View
    lateinit var routeDurationText: TextView
    var ageTextResId: Int = 0
    lateinit var userCardPopupProfileBtn: LinearLayout
    lateinit var galleryRecyclerView: RecyclerView
    lateinit var userCardUsernameView: View
    lateinit var mapPresenter: Marker
    lateinit var eventCardPopupLightDialogView: View
    lateinit var tripCarFilterCardView: CardView
    lateinit var destName: TextView
    lateinit var tripBicycleFilterCardView: CardView
    lateinit var eventCardRoot: ConstraintLayout
    var isGpsActive: Boolean = false
    lateinit var userCardView: CardView
    lateinit var recyclerPhotos: RecyclerView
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
    var isLoading = false
    lateinit var eventCardFreePlacesTextView: TextView
    lateinit var userCardUnbanBtn: LinearLayout
    var eventCardAnimating = false
    lateinit var eventCardMoreBtn: View
    lateinit var eventCardFreePlacesLayout: LinearLayout
    var followUserLocation: Boolean = false
    lateinit var eventCardTitleTextView: TextView
    lateinit var eventCardShareShareLayout: LinearLayout
    var isPopupAnimating = false
    lateinit var eventCardViewsTextView: TextView
    lateinit var eventCardCategoryTextView: TextView
    var favoritePlaces: UserProfile? = null
    lateinit var eventCardLikesTextView: TextView
    lateinit var eventCardRecyclerView: RecyclerView
    lateinit var routeSettings: Event
    lateinit var eventCardExpirationTimeTextView: TextView
    lateinit var eventCardRouteTextView: TextView
    var popupOffset: Int = 0
    lateinit var eventCardSavePopupLayout: LinearLayout
    lateinit var eventCardDeletePopupDividerView: View

    val items = ArrayList<Any>()

    val events = ArrayList<Any>()

    val userMarkers = ArrayList<Any>()

    val mapItems = ArrayList<Any>()

    /**
     * The value starts at -1, which is outside every valid list index.
     */
    var routeIndex: Int = -1

    var transitMarkers = ArrayList<Any>()

    var currentText: String = ""

    var polylines = ArrayList<Any>()

    val eventCardSnapHelper = androidx.recyclerview.widget.PagerSnapHelper()

    /**
     * This is lazy because requireContext() throws before the fragment is attached. The first use
     * must therefore come after attachment.
     */
    private val eventCardLayoutManager by lazy {
        LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    }

    var markerDrawableRes: Int = R.drawable.my_marker_invisible

    private val morePopupShowAnimation by lazy {
        AnimationUtils.loadAnimation(requireContext(), R.anim.dialog_more_popup_show)
    }

    private val morePopupHideAnimation by lazy {
        AnimationUtils.loadAnimation(requireContext(), R.anim.dialog_more_popup_hide)
    }

    /**
     * These are separate Animation instances even though they use the same resources as the "more"
     * popup. An Animation keeps its own timing state, so the two popups can animate independently.
     */
    private val otherPopupShowAnimation by lazy {
        AnimationUtils.loadAnimation(requireContext(), R.anim.dialog_more_popup_show)
    }

    private val otherPopupHideAnimation by lazy {
        AnimationUtils.loadAnimation(requireContext(), R.anim.dialog_more_popup_hide)
    }

    /**
     * This manager is separate from eventCardLayoutManager because a LinearLayoutManager can be
     * attached to only one RecyclerView at a time.
     */
    private val horizontalLayoutManager by lazy {
        LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * This is created while the fragment is being constructed and holds a reference to it. No
     * views are bound yet at this point.
     */
    val mapListener = MapListener(this)

    var intervalMillis = 50L
    var debounceMs = 10L

    // Sensor readings and the rotation matrix / orientation derived from them
    val accelerometerValues = FloatArray(3)
    /**
     * Each holds three axis readings, which are the inputs to SensorManager.getRotationMatrix.
     */
    val magneticValues = FloatArray(3)
    /**
     * This is a 3x3 matrix stored row by row, as SensorManager.getRotationMatrix fills it.
     */
    val rotationMatrix = FloatArray(9)
    /**
     * SensorManager.getOrientation writes azimuth, pitch and roll here, in radians.
     */
    val orientationValues = FloatArray(3)

    val locationJob = Job()

    /**
     * This starts as an empty list rather than null.
     */
    var routeSteps: ArrayList<HashMap<String, String>>? = ArrayList()

    /**
     * activityViewModels() scopes these to the host activity, so their state is shared with other
     * fragments in that activity and outlives this fragment's view.
     */
    private val nearbyViewModel: MainViewModel by activityViewModels()

    private val photoViewModel: CounterViewModel by activityViewModels()

    private val detailViewModel: EventMapViewModel by activityViewModels()

    private val eventViewModel: MapSearchViewModel by activityViewModels()

    /**
     * viewModels() scopes this one to the fragment alone, so it is discarded with the fragment.
     */
    private val mapViewModel: FlagsViewModel by viewModels()

    // Launcher for a request that takes a single string input
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * currentUser is shared by every instance and is loaded only once, so a later sign-in or
     * profile change is not seen unless something assigns it again.
     */
    companion object {
        // Profile stored for the signed-in account, read once when the class is loaded
        var currentUser: UserProfile? =
            Paper.book(FirebaseAuth.getInstance().uid ?: "").read<UserProfile>("user_paper_tag")

        // Widens (or narrows, for a negative delta) the view over 200 ms
        fun animateViewWidth(view: View, delta: Int) {
            // The animation starts from measuredWidth, so it needs a view that has already been
            // measured; an unmeasured view reports 0 and would grow from nothing. For example, a
            // width of 300 px and a delta of -100 animates from 300 to 200.
            val animator = ValueAnimator.ofInt(view.measuredWidth, view.measuredWidth + delta)
            animator.duration = 200L
            animator.addUpdateListener {
                // Only changing params.width does not trigger a new layout, so the params are
                // reassigned to the view on every frame to request one.
                val params = view.layoutParams
                params.width = animator.animatedValue as Int
                view.layoutParams = params
            }
            animator.start()
        }
    }
}
