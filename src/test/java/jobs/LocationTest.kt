package jobs

import android.Manifest
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui2.MapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.GeoPoint
import com.zalritra.heavenappandroid.AppStartTest.Companion.await
import com.zalritra.heavenappandroid.AppStartTest.Companion.fix
import com.zalritra.heavenappandroid.AppStartTest.Companion.idle
import com.zalritra.heavenappandroid.AppStartTest.Companion.signIn
import com.zalritra.heavenappandroid.AppStartTest.Companion.start
import com.zalritra.heavenappandroid.AppStartTest.Companion.tap
import com.zalritra.heavenappandroid.AppStartTest.Companion.texts
import com.zalritra.heavenappandroid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The device's position on the home map: a fix (simulated by Robolectric's LocationManager, through
 * the fused location stand-in) centres the map and is stored in users/{uid}.location, and so is each
 * later one; a user's marker opens her card with the distance (none to measure before the first fix),
 * and the route screen's place search finds a city with its country code.
 */
@RunWith(RobolectricTestRunner::class)
class LocationTest {
    private val users = FirebaseFirestore.getInstance().collection("users")
    private lateinit var main: AppCompatActivity
    private lateinit var map: MapFragment

    /** Signs anna in with location allowed, seeds boris near Moscow's centre and starts the app. */
    private fun startNearBoris(): String {
        val uid = signIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        users.document(uid).set(mapOf("userName" to "anna", "visibility" to 0))
        users.document("boris").set(mapOf("userName" to "boris", "visibility" to 0, "location" to GeoPoint(55.80, 37.70)))
        idle()
        main = start() as AppCompatActivity
        map = main.supportFragmentManager.fragments.filterIsInstance<MapFragment>().single()
        return uid
    }

    private fun storedLocation(uid: String): Any? {
        val task = users.document(uid).get()
        idle()
        return task.result.get("location")
    }

    /** Taps boris's marker and its info window; returns the distance on the card that opens. */
    private fun distanceOnBorisCard(): String {
        val marker = await { map.googleMap.markers.firstOrNull { it.tag == "boris" } }
        map.googleMap.tapMarker(marker)
        map.googleMap.tapInfoWindow(marker)
        idle()
        return main.findViewById<TextView>(R.id.user_card_distance_text_view).text.toString()
    }

    @Test
    fun aFixInMoscowCentresTheMapAndStoresIt() {
        val uid = startNearBoris()
        val device = shadowOf(main.getSystemService(LocationManager::class.java))
        device.simulateLocation(fix(55.7558, 37.6173))
        idle()
        assertEquals(LatLng(55.7558, 37.6173), map.googleMap.cameraPosition.target)
        assertEquals(GeoPoint(55.7558, 37.6173), storedLocation(uid))
        assertEquals("7km", distanceOnBorisCard())
        // Walking on: the next fix, 1 km north, is stored too.
        device.simulateLocation(fix(55.7648, 37.6173))
        idle()
        assertEquals(GeoPoint(55.7648, 37.6173), storedLocation(uid))
        // Two short steps (under 8 m each) are stored once together they lead over 8 m from the stored fix.
        device.simulateLocation(fix(55.76485, 37.6173))
        idle()
        device.simulateLocation(fix(55.7649, 37.6173))
        idle()
        assertEquals(GeoPoint(55.7649, 37.6173), storedLocation(uid))

        tap(main.findViewById(R.id.user_card_route_card_view_))
        main.findViewById<EditText>(R.id.route_destination_edit_text).setText("saint pet")
        val rows = main.findViewById<RecyclerView>(R.id.route_search_recycler_view)
        val found = await { texts(rows).takeIf { it.isNotEmpty() } }
        assertTrue(found.toString(), found.contains("Saint Petersburg, RU"))
    }

    @Test
    fun aMarkerTappedBeforeAnyFixOpensTheCard() {
        startNearBoris()
        assertEquals("0km", distanceOnBorisCard())
    }
}
