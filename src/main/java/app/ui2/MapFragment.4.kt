package app.ui2

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.hardware.SensorEventListener
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.filter.CityListener
import app.filter.HobbyListener
import com.google.android.gms.location.LocationListener
import com.google.android.gms.common.api.GoogleApiClient
import app.session.CurrentUserCheck
import app.ui.handlers.ClickListener
import app.util.toBitmapDescriptor
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.card.MaterialCardView
import com.google.firebase.auth.FirebaseAuth
import com.zalritra.heavenappandroid.R
import io.paperdb.Paper

import app.util.ListChecks
// Fragment that shows events on a map.
class MapFragment : Fragment(), LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, SensorEventListener, CityListener, HobbyListener {
    companion object {
        @JvmField
        var currentUser: app.model2.UserProfile? = null
    }

    lateinit var navigationBtn: androidx.cardview.widget.CardView
    lateinit var rootLayout: androidx.constraintlayout.widget.ConstraintLayout
    lateinit var googleMap: GoogleMap

    lateinit var settingsBtn: androidx.cardview.widget.CardView
    lateinit var filterBtn: androidx.cardview.widget.CardView
    lateinit var filterBlueRound: android.view.View
    lateinit var filterBlueRoundContainer: android.view.View
    var isLoading: Boolean = false
    lateinit var loadingView: android.view.View
    lateinit var centerBtn: android.widget.ImageView
    val routeMarkers = mutableListOf<com.google.android.gms.maps.model.Marker>()
    lateinit var routeTopBar: androidx.cardview.widget.CardView

    lateinit var routeStreetContainer: androidx.cardview.widget.CardView
    lateinit var routeDistanceText: android.widget.TextView
    var eventCardDismissed: Boolean = false
    var cardSecondary: androidx.cardview.widget.CardView? = null

    fun showEventMarkers(list: List<app.model2.Event>) {
        // While a load is in progress the call returns at once, so markers from the previous call
        // stay on the map.
        if (isLoading) return

        refreshVisibilityState()

        val size = Point().also { requireActivity().windowManager.defaultDisplay.getSize(it) }
        // Pin size follows screen height: on a 1920 px tall display it is 39 px wide (1920 / 48.1)
        // and 71 px high (1920 / 27).
        val bitmapScaled = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.event_pin), (size.y / 48.1).toInt(), size.y / 27, false)

        // When nothing is stored, categories 0 to 3 all count as selected.
        val userEventTypesTagToSelect = Paper.book(FirebaseAuth.getInstance().uid!!).read<Map<Int, Boolean>>("event_categories_tag_1") ?: mapOf(1 to true, 2 to true, 0 to true, 3 to true)
        val visibilityTag = Paper.book(FirebaseAuth.getInstance().uid!!).read<Int>("event_visibility_tag") ?: 0

        // Only keys 0 to 3 whose flag is true survive; any other key is dropped even if true.
        val selectedCategories = userEventTypesTagToSelect.mapNotNull { (category, selected) ->
            when (category) {
                0 -> if (selected) category else null
                1 -> if (selected) category else null
                2 -> if (selected) category else null
                3 -> if (selected) category else null
                else -> null
            }
        }

        routeMarkers.forEach { it.remove() }

        for (event in list) {
            // An empty selection hides every event.
            if (selectedCategories.isEmpty() || !selectedCategories.contains(event.category)) continue

            val isCurrentUserEvent = CurrentUserCheck.isCurrentUser(event.creatorUid)

             // Visibility Logic
             if (!isCurrentUserEvent) {
                 // For other users' events, currentUser must be set before this runs, or these
                 // checks throw.
                 if (event.visibilityType == 1 && !currentUser!!.friends.contains(event.creatorUid)) continue
                 if (event.visibilityType == 2 && currentUser!!.friends.contains(event.creatorUid)) continue
                 if (event.visibilityType == 3 && !ListChecks.containsCurrentUser(event.visibilityList)) continue

                 // Visibility filter chosen by the user
                 if (visibilityTag == 1) {
                      if (!currentUser!!.friends.contains(event.creatorUid)) continue
                  } else if (visibilityTag == 2) {
                      if (currentUser!!.friends.any()) continue
                  } else if (visibilityTag == 3) {
                     if (event.creatorUid != FirebaseAuth.getInstance().uid) continue
                 } else if (visibilityTag == 4) {
                     continue
                 }
             } else if (visibilityTag == 1 || visibilityTag == 2 || visibilityTag == 4) {
                 continue
             }

            val markerOptions = MarkerOptions()
            markerOptions.position(LatLng(event.location.latitude, event.location.longitude))
            val eventMarker = googleMap.addMarker(markerOptions)
            eventMarker?.setIcon(bitmapScaled.toBitmapDescriptor())
            eventMarker?.showInfoWindow()
            // Only markers the map actually returned are tagged and tracked.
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
        val dialog = Dialog(requireActivity(), R.style.MyCustomRouteDialog)
        val view = layoutInflater.inflate(R.layout.pre_location_request_alert_dialog, null)
        dialog.window?.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog.setContentView(view)

        val okCard = view.findViewById<MaterialCardView>(R.id.pre_geo_ok_card_view)
        val okBackground = view.findViewById<ImageView>(R.id.pre_geo_ok_background)

        // Reset before the dialog opens so a dismissal starts from a cleared flag.
        eventCardDismissed = false
        loadRouteImage(okBackground, R.drawable.btn_active_animation)

        okCard.setOnClickListener(ClickListener(8, dialog))

        dialog.setOnDismissListener(DialogDismissListener5(this, 1))
        dialog.show()
    }


}
