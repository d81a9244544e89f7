package app.ui2

import com.google.android.gms.location.LocationListener
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Point
import android.hardware.SensorEventListener
import android.location.Geocoder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import app.filter.CityListener
import app.filter.HobbyListener
import app.model2.Event
import app.model2.UserProfile
import app.social.ProfileMapper
import app.ui.handlers.CardAnimatorListener
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.firebase.firestore.GeoPoint
import com.google.maps.android.PolyUtil
import com.zalritra.heavenappandroid.R
import com.zalritra.heavenappandroid.data.retrofit.entities.GoogleLegsArrayEntity
import com.zalritra.heavenappandroid.data.retrofit.entities.GoogleStepEntity
import io.paperdb.Paper
import java.util.Locale

/**
 * Map screen: draws route, user and event markers on the GoogleMap and slides the user and event
 * cards and the floating buttons around them.
 */
class MapFragment : Fragment() , LocationListener, GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, SensorEventListener, CityListener, HobbyListener {

    lateinit var avatarTextView: TextView
    lateinit var ageTextView: TextView
    lateinit var countText: TextView
    lateinit var addressText: TextView
    lateinit var routeArriveTimeTextView: TextView
    lateinit var reviewsText: TextView
    lateinit var imageView: ImageView
    lateinit var bottomDivider: View
    lateinit var eventCardView: CardView
    lateinit var eventCardViewAboveScrollView : View
    lateinit var navigationBtn : CardView
    lateinit var filterBtn : CardView
    lateinit var userCardView : CardView
    lateinit var visibilityBtnContainerCardView : CardView
    lateinit var settingsBtn : CardView
    lateinit var notificationBtn : CardView
    lateinit var addPinBtn : CardView
    lateinit var routeCancel : CardView
    lateinit var routeTopBar : CardView
    lateinit var routeStreetContainer : CardView
    lateinit var cardCenter : CardView
    lateinit var eventCardScrollView : NestedScrollView
    lateinit var googleMap : GoogleMap

    var ageTextResId : Int = 0
    var cardOffset : Int = 0
    var currentLatLng : LatLng?  = null
    var destinationMarker : Marker? = null
    /**
     * Stays -1 until showRoute stores its target index.
     */
    var routeIndex : Int  = -1

    val userMarkers = arrayListOf<UserProfile>()
    val items = arrayListOf<Marker>()
    val events = arrayListOf<Event>()
    val routeMarkers = arrayListOf<Marker>()

    var routePolyline : Polyline? = null
    var routeLegs : GoogleLegsArrayEntity? = null
    var routeSteps : ArrayList<GoogleStepEntity>? = null
    var routeMode : Int? = null
    var routePoints : ArrayList<LatLng>? = null

    var currentStreetName: String = ""
    var isSearchMode = false

    companion object {
        /**
         * Held in the companion, so it is shared by every instance of this fragment and outlives
         * any one of them.
         */
        var selectedUser : UserProfile? = null
    }

    var eventCardAnimating = false

    fun shiftButtonsAboveCard(
        cardView: CardView
    ) {

        val screenHeight =
            requireActivity()
                .windowManager
                .defaultDisplay
                .height
                .toFloat()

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
                    // Gaps above 200 or below -500 shift by the gap itself, so a large positive
                    // gap moves the buttons up by that much.
                    gap
                }
            }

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

        // The shift is recorded in cardOffset.
        cardOffset = shift
    }
    fun createMarkerIcon(context: Context, resId: Int): BitmapDescriptor {
        // Throws if the resource has no drawable.
        val drawable =
            ContextCompat.getDrawable(context, resId)!!

        // Drawable.draw paints only inside its bounds, so without this the bitmap would stay
        // blank.
        drawable.setBounds(
            0,
            0,
            drawable.intrinsicWidth,
            drawable.intrinsicHeight
        )

        // Needs a drawable with an intrinsic size; shape or color drawables report -1 and
        // createBitmap throws.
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

    fun showRoute(
        routeLegsArrayEntity: GoogleLegsArrayEntity,
        to : Int,
        className : Int,
        geoPoint: GeoPoint,
        isMoveCamera: Boolean
    ){
        // Keeps the route state in fields; legs must hold at least one leg or this throws.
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

        // Pin scales with the screen, e.g. 2400 px tall gives 88 x 49 px.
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

            // Centers on the current position, then zooms in one level; skipped when currentLatLng
            // is null.
            if (isMoveCamera) {

                googleMap.moveCamera(
                    CameraUpdateFactory.newLatLng(
                        it
                    )
                )

                googleMap.animateCamera(
                    CameraUpdateFactory.zoomIn()
                )
            }
        }

        // Собираем точки маршрута из всех шагов
        for (step in routeLegsArrayEntity.legs[0].steps) {

            // Steps are concatenated in order, so the polyline follows the full turn-by-turn path.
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

                // Anchor is a fraction of the icon's width and height, so this point of the pin
                // sits on the destination.
                anchor(0.51f, 0.74f)

            }

        )?.apply {

            when (className) {

                0 -> {

                    // Friend pin is larger, e.g. a 2400 px screen gives 96 x 165 px.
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

        // Markers must be removed from the map before the lists are cleared, or they stay drawn
        // with no reference left to remove them.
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
                            // The tag tells user markers apart from event markers.
                            it.setTag("USER_MARKER_TAG")
                            items.add(it)
                        }
                    }
                }
            }
        }

        events.forEach { event ->
            if(event.location != geoPoint){
                val location = LatLng(event.location.latitude,event.location.longitude)
                googleMap.addMarker(
                    MarkerOptions().apply {
                        position(location)
                    }
                )?.apply {
                    // Events on the route use the transparent scaled pin.
                    setIcon(BitmapDescriptorFactory.fromBitmap(markerBitmap))
                }?.apply {
                    // The map keeps one info window open at a time, so only the last event added
                    // keeps its window.
                    showInfoWindow()
                }?.also {
                    it.setTag("EVENT_MARKER_TAG")
                    routeMarkers.add(it)
                }
            }
        }

        routePolyline = googleMap.addPolyline(

            PolylineOptions().apply {

                // This getColor overload with a theme needs API 23.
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

        // Falls back to an empty string when the first leg has no duration.
        routeArriveTimeTextView.text = formatArrivalTime(duration)

        // Получаем название улицы
        val geocoder = Geocoder(requireContext(), Locale.getDefault())
        // Names the street at the midpoint of the first step, e.g. lat 10.0 and 10.2 give 10.1.
        // Geocoder does blocking I/O, and an empty steps list, an empty result or an I/O error all
        // land in the empty catch, leaving currentStreetName unchanged.
        try {
            val startLoc = routeSteps!![0].start_location
            val endLoc = routeSteps!![0].end_location
            val midLat = (startLoc.lat + endLoc.lat) / 2
            val midLng = (startLoc.lng + endLoc.lng) / 2
            val addresses = geocoder.getFromLocation(midLat, midLng, 1)
            currentStreetName = addresses?.get(0)?.thoroughfare ?: ""
        } catch (e: Exception) {
        }

        updateRouteSummary(routeSteps!!)

        // Route mode hides the normal controls and shows the route bar and cancel button.
        settingsBtn.visibility = View.GONE
        notificationBtn.visibility = View.GONE
        filterBtn.visibility = View.GONE
        addPinBtn.visibility = View.GONE
        routeTopBar.visibility = View.VISIBLE
        routeStreetContainer.visibility = View.VISIBLE
        routeCancel.visibility = View.VISIBLE

        // Runs navigationBtn's long-click handler as if the user held it.
        navigationBtn.performLongClick()
    }
    fun animateCardBackground(cardView: CardView) {
        val from = resources.getColor(R.color.white)
        val to = resources.getColor(R.color.gallery_indicator_grey)
        // ArgbEvaluator blends each channel separately; interpolating the raw ints would pass
        // through unrelated colors. Each frame's value goes to the listener.
        val animator = ValueAnimator.ofObject(ArgbEvaluator(), from, to).apply {
            duration = 250
            addUpdateListener(CardAnimatorListener(cardView))
        }
        animator.start()
    }
    /**
     * Reloads the profile whose uid is saved under "openUserCard", then clears the key. Nothing
     * happens when the key is empty or no user is selected; in the second case the key is kept.
     */
    fun deleteOpenedUser() {

        val currentOpenUid =
            Paper.book()
                .read<String?>("openUserCard")

        if (!currentOpenUid.isNullOrEmpty()) {

            val openedUser = selectedUser

            if (openedUser != null) {

                if (openedUser.uid != Paper.book().read<String?>("openUserCard")) {

                    val backStackEntryCount =
                        parentFragmentManager.backStackEntryCount

                    // The range runs from 0 to the count inclusive, so it queues at least one pop
                    // per entry. Pops run asynchronously.
                    for (i in 0..backStackEntryCount) {
                        parentFragmentManager.popBackStack()
                    }
                }

                val viewModel = getRouteViewModel()

                viewModel.firestore
                    .collection("users")
                    .document(currentOpenUid)
                    .get()
                    .addOnSuccessListener(
                        ProfileMapper(viewModel)
                    )

                // An empty value makes the next call return early.
                Paper.book().write("openUserCard", "")
            }
        }
    }
    override fun onConnectionSuspended(level: Int) {}

    fun showEventCard() {
        // The flag marks the card as moving.
        eventCardAnimating = true
        val recyclerView = eventCardViewAboveScrollView
        recyclerView.visibility = View.GONE
        // E.g. a 2400 px display, an 800 px card and a dpToPx(16) of 48 give a target of 1648.
        animateViewHeight(eventCardView, (requireActivity().windowManager.defaultDisplay.height - eventCardView.height + dpToPx(16)).toInt(), 300)
        animateScrollMargin(eventCardScrollView, 0)
    }

    fun showUserCard() {
        val screenHeight = requireActivity().windowManager.defaultDisplay.height
        val cardHeight = userCardView.height
        // Same target as the event card: the display height minus the card height, plus
        // dpToPx(16).
        val targetY = (screenHeight - (cardHeight) + dpToPx(16)).toInt()
        animateViewHeight(userCardView, targetY, 300)
    }

    override fun onConnectionFailed(p0: ConnectionResult) {

    }
}
