package app.ui2

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.location.LocationListener
import com.google.android.gms.common.api.GoogleApiClient
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.hardware.SensorEventListener
import android.location.Location
import android.os.Build
import android.util.TypedValue
import android.view.Display
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.filter.CityListener
import app.filter.HobbyListener
import com.google.firebase.firestore.GeoPoint
import app.model2.Event
import app.social.MainViewModel
import app.util.isPointOnSegment
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.auth.FirebaseAuth
import com.zalritra.heavenappandroid.R
import com.zalritra.heavenappandroid.data.retrofit.entities.GoogleLegsArrayEntity
import io.paperdb.Paper
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class MapFragment : Fragment(), LocationListener, GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, SensorEventListener,
    CityListener, HobbyListener {
    private lateinit var rootLayout: ConstraintLayout
    private lateinit var googleMap: GoogleMap
    private val nearbyViewModel: MainViewModel by viewModels()

    private lateinit var avatarTextView: TextView
    private lateinit var ageTextView: TextView
    private lateinit var navigationIcon: View
    private lateinit var centerBtn: ImageView
    private lateinit var visibilitySwitchBtn: ImageView
    private lateinit var addPinBtn: CardView
    private lateinit var settingsBtn: CardView
    private lateinit var filterBtn: CardView
    private lateinit var navigationBtn: CardView
    private val userMarkers = ArrayList<Marker>()
    private val items = ArrayList<Marker>()
    private val events = ArrayList<Event>()
    private var isSearchMode = false
    /**
     * This and destinationLatLng hold the two points taken off the front of routePoints between
     * updates and are pushed back on at the next update.
     */
    private var originLatLng: LatLng? = null
    private var destinationLatLng: LatLng? = null
    private var destinationMarker: Marker? = null
    private lateinit var routeStreetContainer: CardView
    private lateinit var transitRouteStreetContainer: CardView
    private lateinit var routeCancel: CardView
    private var bottomDivider:View? = null
    private var routeDurationText: TextView? = null
    private var routeDistanceText: TextView? = null
    private var routePolyline: Polyline? = null
    private val routeMarkers = ArrayList<Marker>()
    /**
     * After each progress update, index 0 holds the user's last position and the route continues
     * from there; a null list means no route is active.
     */
    private var routePoints: ArrayList<LatLng>? = null
    private var routeLegs: GoogleLegsArrayEntity? = null
    private var routeSettings: Event? = null
    private var transitMarkers = ArrayList<Marker>()
    private var isNavigating = false
    private var followUserLocation = false

    private var polylines = ArrayList<Polyline>()
    private lateinit var notificationBtn: CardView
    private lateinit var eventPopupCardView: CardView
    private lateinit var galleryLayout: LinearLayout
    private lateinit var eventCardView: CardView
    private lateinit var eventCardViewAboveScrollView: View
    private lateinit var eventCardScrollView: NestedScrollView
    private lateinit var userCardPopupCardView: CardView
    private lateinit var navigationBtnBackground: LinearLayout
    private lateinit var routeTopBar: CardView

    private var isLoading = false
    private var isMapLoaded = false
    private var eventPopupVisible = false  // Whether the event popup is currently displayed
    private var eventCardVisible = false  // State variable to track if the event card is visible
    private var eventCardDismissed = false  // State variable to track if the event card was dismissed
    private var eventCardBaseY = 0
    private var eventCardPosition = 0
    private val locationJob = Job()
    private var eventCardAnimating: Boolean = false

    // Declare a lazy variable for the fade-out animation.
    private val fadeOutAnimation by lazy {
        // The context is read on first access, so that first use has to happen while the fragment
        // is attached.
        AnimationUtils.loadAnimation(
            context,
            R.anim.z_fast_fade_out
        )
    }
    private var routeMode :Int? = null
    private var firstPointAdded = false
    private var currentLatLng: LatLng? = null
    private var routeIndex = -1

    private fun showControls() {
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

    fun clearRoute() {
        routePolyline?.remove()

        // The job is cancelled before any route state is reset.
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
        // The shadow color is only set on releases above P; on older ones only the background
        // below changes.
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
        // This restores the idle look of the navigation button, undoing the route styling.
        navigationIcon.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#0062DC"))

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

    private fun updateRouteProgress(location: Location) {
        if (firstPointAdded) {
            // Drops the user position prepended at the end of the previous update, so it is never
            // matched as a route point.
            routePoints!!.removeAt(0)
        }
        if (destinationLatLng != null) {
            // Two inserts at index 0 leave destinationLatLng first and originLatLng second, the
            // order they had when they were removed below.
            routePoints!!.add(0, originLatLng!!)
            routePoints!!.add(0, destinationLatLng!!)
        }
        var i = 0
        if (routePoints == null) return
        val size = routePoints!!.size
        while (i < size) {
            val A = routePoints!![i]
            val B = routePoints!![i]
            val routeSegment: MutableList<LatLng> = ArrayList<LatLng>()
            routeSegment.add(A)
            routeSegment.add(B)
            val userLocation = LatLng(location.latitude, location.longitude)
            if (isPointOnSegment(userLocation, routeSegment)) break
            i++
        }
        // No segment matched: keep all points
        if (i >= size) i = 0
        var x = 0
        while (x < i) {
            routePoints!!.removeAt(0)
            x++
        }
        // The first two remaining points are stored in the fields and removed here; with fewer
        // than two left the route is cleared.
        destinationLatLng = routePoints!![0]
        originLatLng = routePoints!![1]
        if (routePoints != null) routePoints!!.removeAt(0)
        if (routePoints != null) routePoints!!.removeAt(0)
        if (routePoints!!.size < 2) clearRoute()

        // The location is captured as it was at this update, and the job measures the distance to
        // index 1 of whatever list exists when it runs.
        launchRouteJob(10000L, CoroutineScope(Dispatchers.IO)) {
            val currentPoints = routePoints
            if (currentPoints != null && currentPoints.size > 1) {
                val results = FloatArray(1)
                Location.distanceBetween(location.latitude, location.longitude, currentPoints[1].latitude, currentPoints[1].longitude, results)

                // If user is > 35m off the path, trigger real-time recalculation
                if (results[0] > 35f) {
                    routePoints?.let { points ->
                        if (points.isNotEmpty()) {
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

        // Prepending the live position makes the drawn line start at the user; firstPointAdded
        // makes the next update remove it again.
        routePoints?.add(0, LatLng(location.latitude, location.longitude))
        firstPointAdded = true
        routePolyline?.remove()
        val polylineOptions = PolylineOptions()
        polylineOptions.c = resources.getColor(R.color.blue, requireActivity().theme)
        polylineOptions.v(routePoints ?: arrayListOf())
        polylineOptions.b = 16f
        routePolyline = googleMap.addPolyline(polylineOptions)
    }

    private fun dpToPx(dp: Number): Int {
        // This uses system display metrics rather than the fragment's context, and toInt()
        // truncates toward zero: at density 2.0, -88 dp gives -176 px.
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics
        ).toInt()
        return px
    }

    private fun formatDistanceKm(latLng: GeoPoint): String {
        val results = FloatArray(1)
        currentLatLng?.let { Location.distanceBetween(it.latitude, it.longitude, latLng.lat, latLng.lng, results) }
        // Locale.US keeps '.' as the separator, which the loop below needs in order to stop. The
        // value is rounded to two places first, then cut at the point: 2345 m gives "2.35", so
        // "2km", while 2999 m gives "3.00", so "3km". If currentLatLng is null the distance stays
        // 0, so "0km".
        val formatted = String.format(Locale.US, "%.2f", results[0] / 1000)
        val result = StringBuilder()
        for (char in formatted) {
            if (char == '.') break
            result.append(char)
        }
        result.append("km")
        return result.toString()
    }

    private fun showEventCard2() {
        eventCardAnimating = false
        eventCardViewAboveScrollView.visibility = View.VISIBLE
        animateViewHeight(
            eventCardView,
            eventCardBaseY - eventCardView.height,
            200
        )
        animateTopMargin(eventCardScrollView, dpToPx(-88))
    }

    private fun hideUserCard() {
        userCardPopupCardView.startAnimation(fadeOutAnimation)
        userCardPopupCardView.visibility = View.GONE
        isMapLoaded = false
        userCardPopupCardView.isClickable = false
    }

    private fun hideEventCard(animate: Boolean) {
        routeSettings = null
        eventCardPosition = 0
        if (eventPopupVisible) hideEventPopup()
        val display: Display = requireActivity().windowManager.defaultDisplay
        val height = display.height

        if (eventCardView.visibility == View.VISIBLE) {
            eventCardViewAboveScrollView.visibility = View.GONE
            // The card slides 200 px past the bottom of the display, then becomes GONE once the
            // animation ends.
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
        // This is set even when the card was already hidden.
        eventCardDismissed = true
    }
    private fun hideEventPopup() {
        animateCard(
            eventPopupCardView,
            1f,
            0f
        ) {
            eventPopupCardView.visibility = View.GONE
            eventPopupVisible = false
        }
    }
}
