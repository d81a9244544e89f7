package app.ui2

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.PolyUtil
import com.google.android.gms.location.LocationListener
import com.google.android.gms.common.api.GoogleApiClient
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.filter.CityListener
import app.filter.HobbyListener
import app.model2.UserProfile
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.zalritra.heavenappandroid.R
import com.zalritra.heavenappandroid.data.retrofit.entities.GoogleLegsArrayEntity
import com.zalritra.heavenappandroid.data.retrofit.entities.GoogleStepEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale
import com.google.firebase.firestore.GeoPoint

class MapFragment : Fragment(),
    LocationListener,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener,
    SensorEventListener, CityListener, HobbyListener {


    private lateinit var routeDistanceTextView: TextView
    private var destinationLatLng: LatLng? = null

    /**
     * Hold the latest three axes of each sensor. onSensorChanged copies into these arrays in
     * place.
     */
    private val accelerometerValues = FloatArray(3)
    private val magneticValues = FloatArray(3)

    companion object {
        // Shared by every instance of the fragment, and replaced rather than mutated on each
        // location fix.
        var currentUser: UserProfile? = null
    }

    /**
     * Set in onAttach and cleared in onDetach, so null means the fragment is detached.
     */
    private var appContext: Context? = null


    private lateinit var bottomSheetLayout: LinearLayout
    private lateinit var bottomDivider: View
    private lateinit var routeStepDistanceTextView: TextView
    private lateinit var navigationBtn: CardView
    private lateinit var centerBtn: ImageView
    private lateinit var galleryLayout: LinearLayout

    private lateinit var eventCardFirstGalleryIndicator: CardView
    private lateinit var eventCardSecondGalleryIndicator: CardView
    private lateinit var eventCardThirdGalleryIndicator: CardView
    private lateinit var eventCardFourthGalleryIndicator: CardView
    private lateinit var eventCardFifthGalleryIndicator: CardView
    private lateinit var cardCenter: CardView
    private lateinit var cardBack: CardView

    private lateinit var loadingView: View
    private lateinit var avatarTextView: TextView
    private lateinit var ageTextView: TextView
    private lateinit var priceText: TextView
    private lateinit var reviewsText: TextView
    private lateinit var eventCardCategoryTextView: TextView

    private lateinit var sensorManager: SensorManager

    private var isSearchMode = false

    private var gpsAccuracy = 0
    private var currentStreetName = ""

    /**
     * Starts at -1. When it equals 1, a fix updates step details; otherwise it updates route
     * progress and the summary.
     */
    private var routeIndex = -1

    private var selectedIndex = 0

    private var routeLegs: GoogleLegsArrayEntity? = null
    private var routeSteps: ArrayList<GoogleStepEntity>? = null


    private var followUserLocation = false


    lateinit var rootLayout: ConstraintLayout
    private val mapListener = MapReadyCallback3(this)


    private var filterBtn: CardView? = null
    private var settingsBtn: CardView? = null
    private var notificationBtn: CardView? = null
    private lateinit var mapFragment: SupportMapFragment
    private var mapPresenter: Marker? = null
    private lateinit var googleMap: GoogleMap



    /**
     * Accuracy changes are only logged.
     */
    override fun onAccuracyChanged(p0: Sensor?, p1: Int) {
        Log.e("changingsss", "onAccuracyChanged :: ${p1}  --  $p0" )
    }

    /**
     * index must be 0..4, or reading the list throws. The chosen indicator is held in buff before
     * it is removed, so only the other four are scanned afterwards.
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
        // Fades the chosen indicator from grey to white over 200 ms.
        animator.duration = 200L
        animator.addUpdateListener {
            buff.setCardBackgroundColor(it.animatedValue as Int)
        }
        animator.start()
        galleryIndicatorsCompressed.removeAt(index)
        // All five branches do the same thing; they differ only in which indicator was removed.
        when (index) {
            0 -> {
                galleryIndicatorsCompressed.forEach {
                    // An indicator that is still white is treated as the previously selected one
                    // and is animated back.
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



    override fun onAttach(context: Context) {
        super.onAttach(context)
        appContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    override fun onDetach() {
        super.onDetach()
        appContext = null
    }

    override fun onLocationChanged(location: Location) {
        // With no currentUser nothing is pushed or stored, but the marker and route handling below
        // still run.
        currentUser?.let {

            val distance = FloatArray(1)

            val userLocation = it.location

            // With no stored location the push is skipped, but the profile below still gets the
            // new position, so the next fix has something to compare with.
            if (userLocation != null) {
                Location.distanceBetween(
                    location.latitude,
                    location.longitude,
                    userLocation.a,
                    userLocation.b,
                    distance
                )

                // The distance is measured from the previous fix held in currentUser, which is
                // replaced below on every call. Only a jump of over 8 m between two fixes reaches
                // the view model.
                if (distance[0] > 8.0f) {
                    getRouteViewModel().updateLocation(
                        GeoPoint(location.latitude, location.longitude)
                    )
                }
            }

            // Replaces the shared profile with a copy carrying the new position. Every other field
            // comes from the old profile, and the last argument is an empty list.
            currentUser = UserProfile(
                uid = it.uid,
                location = GeoPoint(location.latitude, location.longitude),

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

        // appContext is null once detached, so marker updates are skipped then.
        appContext?.let { context ->
            mapPresenter?.setPosition(LatLng(location.latitude, location.longitude))
            mapPresenter?.setIcon(createMarkerIcon(context, selectedIndex))
        }

        if (isSearchMode) {

            if (followUserLocation) {
                googleMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(location.latitude, location.longitude),
                        googleMap.cameraPosition.zoom
                    )
                )
            }


            // routeSteps must be set whenever isSearchMode is true. A null list makes the !! throw
            // here and in the single-step branch.
            if (routeSteps?.size!! > 1) {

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

                val firstStepEndDistanceArray = FloatArray(1)
                val secondStepStartDistanceArray = FloatArray(1)


                val firstStepEndLocation = routeSteps?.get(0)?.end_location
                val secondStepStartLocation = routeSteps?.get(1)?.start_location
                val secondStepEndLocation = routeSteps?.get(1)?.end_location


                if (firstStepEndLocation != null && secondStepEndLocation != null) {

                    if (followUserLocation) {
                        // Runs on the main thread because it moves the map camera. The step end
                        // points are captured before the list is trimmed below, so the trimming
                        // does not change what this coroutine sees.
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
                            // Within 8 m of the end of the current step, the camera moves to the
                            // end of the next one.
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
                    // Distance to the start of the next step, truncated to whole metres, so 37.8
                    // becomes "37м".
                    routeStepDistanceTextView.text = "${secondStepStartDistanceArray[0].toInt()}м"
                }


                // Drops the steps before the one the user is on; if the user is on none, nothing is dropped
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
                    val linePoints = arrayListOf<LatLng>()
                    linePoints.add(stepStart)
                    linePoints.add(stepEnd)
                    val currentLocation = LatLng(location.latitude, location.longitude)
                    if (PolyUtil.isLocationOnPath(currentLocation, linePoints, true)) {
                        break
                    }
                    passedSteps++
                }
                // When no step matched, the counter equals the size. Resetting it keeps every step
                // instead of clearing the list, which the geocoding below reads at index 0.
                if (passedSteps == stepCount) {
                    passedSteps = 0
                }
                // Steps are removed from the front, so afterwards the step the user is on sits at
                // index 0. With four steps and a match at index 2, two are removed.
                repeat(passedSteps) {
                    routeSteps!!.removeAt(0)
                }

            } else if (routeSteps?.size!! == 1) {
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
                    // With one step left, the label shows the distance to that step's end instead.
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

            // Geocoder lookups block, so they run on the IO dispatcher. currentStreetName is
            // written from that thread.
            CoroutineScope(Dispatchers.IO).launch {
                val geocoder = Geocoder(requireContext(), Locale.getDefault())
                try {

                    val start = routeSteps!![0].start_location
                    val end = routeSteps!![0].end_location

                    // Queries the midpoint of the current step, asking for one result at most.
                    // Ends at lat 10.0 and 12.0 give 11.0.
                    val result =
                        geocoder.getFromLocation((start.lat + end.lat) / 2, (start.lng + end.lng) / 2, 1)

                    // An empty result list throws at get(0) and lands in the outer catch, leaving
                    // the previous name in place. A result with no thoroughfare gives an empty
                    // name.
                    currentStreetName = result?.get(0)?.thoroughfare ?: ""

                    if (currentStreetName.isEmpty()) {
                        // Retries with a slightly shifted point until a street is found
                        var divider = 2.0f
                        // Makes at most nine more attempts. Failures inside are swallowed, and the
                        // first non-empty thoroughfare ends the loop.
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
     * The view model is told the user is offline, and sensor updates stop, before the fragment
     * pauses.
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

        // Only requestCode 101 is handled, and only its first grant result is checked.
        if (grantResults.isNotEmpty() && requestCode == 101) {

            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                mapFragment.getMapAsync(mapListener)
            }
        }
    }

    override fun onResume() {
        // Marks the user online and calls deleteOpenedUser every time the fragment resumes.
        getRouteViewModel().setUserOnline()
        deleteOpenedUser()
        super.onResume()
    }



    override fun onSensorChanged(sensorEvent: SensorEvent?) {
        if (sensorEvent != null) {
            if (sensorEvent.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                // Copies exactly three values, so an event carrying fewer would throw.
                System.arraycopy(
                    sensorEvent.values, 0, accelerometerValues, 0, accelerometerValues.size)
            } else if (sensorEvent.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
                System.arraycopy(
                    sensorEvent.values, 0, magneticValues, 0, magneticValues.size)
                // Only magnetic-field events call launchRouteJob. Accelerometer events just
                // refresh their stored values.
                launchRouteJob(
                    500L, CoroutineScope(Dispatchers.Main), SensorUpdateAction(this@MapFragment))
            }
        }
    }


}
