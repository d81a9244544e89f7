package app.ui2

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.hardware.SensorEventListener
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.auth.FirebaseAuth
import com.zalritra.heavenappandroid.R
import com.zalritra.heavenappandroid.data.retrofit.entities.GoogleLegsArrayEntity
import com.zalritra.heavenappandroid.data.retrofit.entities.GoogleStepEntity
import com.google.android.gms.common.api.GoogleApiClient
import app.filter.CityListener
import app.filter.HobbyListener
import com.google.android.gms.location.LocationListener
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import app.model2.Event
import app.model2.UserProfile
import io.paperdb.Paper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.ArrayList

class MapFragment : Fragment(), LocationListener, GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, SensorEventListener,
    CityListener, HobbyListener {

    companion object {
        var currentUser: UserProfile? = null
    }

    var anchorCardView: CardView? = null
    lateinit var transitRouteContainerBusNumberCardView: CardView

    lateinit var transitContainerDescriptionTextView: TextView
    lateinit var transitRouteContainerBusNumberTextView: TextView
    lateinit var avatarTextView: TextView

    lateinit var transitRouteContainerBusNumberBackgroundLinearLayout: LinearLayout

    lateinit var transitRouteContainerIcon: View
    lateinit var transitRouteWalkStreetDescriptionTextView: TextView
    lateinit var routeDistanceTextView: TextView
    lateinit var routeTimeTextView: TextView
    lateinit var routeStreetTextView: TextView
    var isLoading = false

    lateinit var googleMap: GoogleMap

    lateinit var routeArrowView: View

    lateinit var bottomDivider: View

    var routeSettings: Event? = null

    var favoritePlaces: UserProfile? = null

    var attachedContext: Context? = null

    lateinit var filterContainer: LinearLayout

    val items = ArrayList<Marker>()

    var rootLayout: ConstraintLayout? = null

    lateinit var centerBtn: ImageView

    var currentStreetNameText: String = ""
    lateinit var filterBtn: CardView
    lateinit var navigationBtn: CardView
    lateinit var notificationBtn: CardView
    lateinit var visibilityBtnContainerCardView: CardView
    lateinit var settingsBtn: CardView
    lateinit var addPinBtn: CardView

    lateinit var eventCardViewsTextView: TextView

    lateinit var routeTopBar: CardView


    override fun onConnected(bundle: Bundle?) {
        // The permission check wraps the starter. Nothing happens while no context is attached.
        val permissionCheck = LocationPermissionCheck(LocationUpdatesStarter(this))
        val context = attachedContext
        if (context != null) {
            permissionCheck.invoke(context)
        }
    }

    fun updateMapMarkers(type: Int, filteredStrangers: ArrayList<UserProfile>) {
        // While a load is in progress the call is dropped, so no marker is removed, moved or
        // added.
        if (this.isLoading) {
            return
        }
        this.refreshVisibilityState()

        val incomingUids = filteredStrangers.map { it.uid }

        // Removal runs before the filters, so a marker stays as long as its uid is among the
        // incoming profiles, even if that profile is filtered out below.
        for (marker in items) {
            if (!incomingUids.contains(marker.tag)) {
                marker.remove()
            }
        }

        for (marker in filteredStrangers) {
            // 1 keeps only friends, 2 keeps only non-friends
            when (type) {
                1 -> {
                    // When currentUser is null, neither type filter skips anyone.
                    val user = currentUser
                    if (user != null && !user.friends.contains(marker.uid)) continue
                }

                2 -> {
                    val user = currentUser
                    if (user != null && user.friends.contains(marker.uid)) continue
                }
            }

            // The signed-in profile is cached in its own Paper book and becomes currentUser. It
            // must happen before the equality check below, so that the user's own pin is never
            // drawn. The user must be signed in.
            if (marker.uid == FirebaseAuth.getInstance().uid) {
                Paper.book(FirebaseAuth.getInstance().uid!!).write("user_paper_tag", marker)
                currentUser = marker
            }

            if (marker == currentUser) {
                continue
            }

            // Apply visibility setting filtering
            if (marker.visibility == 1 && marker.friends.isNotEmpty()) {
                continue
            }

            if (marker.visibility == 2 && marker.friends.isEmpty()) {
                continue
            }

            // Skip users excluded by the current user's own visibility setting
            val visibilitySetting = Paper.book(FirebaseAuth.getInstance().uid!!).read<Int>("user_visibility_tag") ?: 0
            when (visibilitySetting) {
                0 -> {
                    val followedList = Paper.book(FirebaseAuth.getInstance().uid ?: "").read<List<String>>("all_users_tag") ?: emptyList()
                    if (followedList.contains(marker.uid)) {
                        continue
                    }
                }

                1 -> {
                    val friendsInvisibleList = Paper.book(FirebaseAuth.getInstance().uid ?: "").read<List<String>>(marker.uid) ?: emptyList()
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

            // A profile without a location is skipped here, after the removal pass. Its existing
            // marker stays at the last position.
            val markerLocation = marker.location?.let {
                LatLng(it.latitude, it.longitude)
            } ?: continue

            // Markers are matched to profiles by tag, which holds the uid. An existing marker is
            // only moved, so its pin icon stays as it was when the marker was created.
            val existingMarker = items.find { it.tag == marker.uid }

            if (existingMarker == null) {
                val markerOptions = MarkerOptions()
                markerOptions.position(markerLocation)
                // If the map returns no marker, the profile is skipped and nothing is added to
                // items.
                val newMarker = googleMap.addMarker(markerOptions)
                    ?: continue

                // Friends get the friend pin. Everyone else, including every profile while
                // currentUser is null, gets the stranger pin.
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
    }

    fun updateRouteSummary(steps: ArrayList<GoogleStepEntity>) {
        // Only the first leg is read. A missing leg, distance or duration shows empty text.
        routeDistanceTextView.text = routeLegs?.getLegs()?.get(0)?.getDistance()?.getText().orEmpty()
        routeTimeTextView.text = routeLegs?.getLegs()?.get(0)?.getDuration()?.getText().orEmpty()
        routeStreetTextView.text = currentStreetNameText

        // Requires a non-empty list. A right turn rotates the arrow 90 degrees, a left turn -90,
        // and any other manoeuvre leaves it unrotated.
        routeArrowView.rotation = when (steps[0].getManeuver()) {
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

    fun updateStepDetails(steps: ArrayList<GoogleStepEntity>) {
        // Travel modes other than TRANSIT and WALKING leave every view unchanged.
        when (steps[0].getTravel_mode()) {
            "TRANSIT" -> {
                // The trolleybus icon is the default. Vehicle types not listed below keep it.
                transitRouteContainerIcon.setBackgroundResource(R.drawable.trolleybus)
                transitRouteWalkStreetDescriptionTextView.visibility = View.GONE
                transitRouteContainerBusNumberCardView.visibility = View.VISIBLE
                transitContainerDescriptionTextView.visibility = View.VISIBLE

                val detail = steps[0].getTransit_details()
                transitRouteContainerBusNumberTextView.text = detail?.getLine()?.getShort_name().toString()
                transitRouteContainerBusNumberBackgroundLinearLayout.setBackgroundColor(Color.parseColor(detail?.getLine()?.getColor()))
                detail?.getHeadsign()
                transitContainerDescriptionTextView.text = ""

                when (detail?.getLine()?.getVehicle()?.getType()) {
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

                // Walking distance is summed in metres. For example, sub-steps of 500 and 700 give
                // "1200", which has more than three digits and so formats as "1.2". A sum of 800
                // stays in metres.
                var totalDistance = "0"
                steps[0].getSteps()?.forEach { step ->
                    totalDistance = (totalDistance.toInt()
                            + step.getDistance().getValue().toInt()).toString()
                }

                val distanceText = if (totalDistance.length > 3) {
                    "%.1f".format(totalDistance.toFloat() / 1000)
                } else {
                    getString(R.string.m, totalDistance)
                }
                transitRouteWalkStreetDescriptionTextView.text = ""
            }
        }
    }

    var routeLegs: GoogleLegsArrayEntity? = null

    lateinit var routeCancel: CardView

    var cardOffset: Int = 0

    fun animateCard(
        card: CardView,
        start: Float,
        end: Float,
        onEnd: (() -> Unit)? = null
    ) {
        val animator = ValueAnimator.ofFloat(start, end)
        // Duration is in milliseconds.
        animator.duration = 175
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            card.y = value
            // onEnd fires when a frame reports exactly the end value, which the final frame of the
            // animator supplies.
            if (value == end) {
                onEnd?.invoke()
            }
        }
        animator.start()
    }

    var hapticHelper: Job? = null

    // Starts the delayed job unless the previous one is still running
    fun launchRouteJob(l: Long, cs: CoroutineScope, f: () -> Unit) {
        // A new delayed job starts only if there is no earlier job or it has completed. Otherwise
        // the call is dropped, not queued.
        hapticHelper = if (hapticHelper == null) {
            cs.launch {
                delay(l)
                f()
            }
        } else {
            if (!hapticHelper!!.isCompleted) {
                return
            }
            cs.launch {
                delay(l)
                f()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCitySelected(city: String) {
        routeSettings?.let { event ->
            val transaction = parentFragmentManager.beginTransaction()
            // This is the index of the image whose preview matches, or -1 when none does.
            val images = event.images.indexOfFirst { it["preview"] == city }

            val gallery = event.images.map { it["data"] }
            val fragment = GalleryPhotoFragment()
            val bundle = Bundle()
            bundle.putInt("param1", images)
            bundle.putStringArrayList("param2", gallery as ArrayList<String>)
            fragment.arguments = bundle
            // The gallery is added on top of the map and put on the back stack, so Back returns to
            // the map.
            transaction.add(R.id.main_fragment_container, fragment)
            transaction.addToBackStack(null)
            transaction.commit()
        }

        favoritePlaces?.let { place ->
            val captions = if (place.markerName.isNotEmpty()) {
                listOf(place.markerName)
                    .plus(place.gallery.map { it["data"] })
            } else {
                place.gallery.map { it["data"] }
            }

            val transaction = parentFragmentManager.beginTransaction()
            // The match index is shifted by one. For example, a match at gallery index 2 is sent
            // as 3, and no match is sent as 0.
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
     * Each button moves by cardOffset from its current y, so every call shifts the buttons again.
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
}
