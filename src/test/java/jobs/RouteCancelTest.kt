package jobs

import android.Manifest
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.ui2.MapFragment
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.GeoPoint
import com.zalritra.heavenappandroid.AppStartTest.Companion.await
import com.zalritra.heavenappandroid.AppStartTest.Companion.fix
import com.zalritra.heavenappandroid.AppStartTest.Companion.idle
import com.zalritra.heavenappandroid.AppStartTest.Companion.signIn
import com.zalritra.heavenappandroid.AppStartTest.Companion.start
import com.zalritra.heavenappandroid.AppStartTest.Companion.tap
import com.zalritra.heavenappandroid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor

/**
 * A route to a user, from her card (walking, picked after the transit tab), and its cancel button on the map: "stay" keeps the route and
 * closes the question, "finish" takes the route off the map. The started route follows me, turned by the compass. A transit
 * route shows its steps one fix after another: the walk to the stop, then the bus's headsign.
 */
@RunWith(RobolectricTestRunner::class)
class RouteCancelTest {
    private lateinit var main: AppCompatActivity
    private lateinit var map: MapFragment

    /** Starts near boris, opens the route screen from his card and returns its list of routes (transit tab picked). */
    private fun routesToBoris(): RecyclerView {
        val users = FirebaseFirestore.getInstance().collection("users")
        users.document(signIn()).set(mapOf("username" to "anna", "visibility" to 0))
        // A precise location allowed brings the approximate one with it, as the phone's dialog does.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        users.document("boris").set(mapOf("username" to "Boris", "visibility" to 0, "location" to GeoPoint(55.76, 37.62)))
        idle()
        main = start() as AppCompatActivity
        map = main.supportFragmentManager.fragments.first { it is MapFragment } as MapFragment
        shadowOf(main.getSystemService(LocationManager::class.java)).simulateLocation(fix(55.75, 37.61))
        idle()
        val marker = await { map.googleMap.markers.firstOrNull { it.tag == "boris" } }
        map.googleMap.tapMarker(marker)
        map.googleMap.tapInfoWindow(marker)
        idle()
        // Her card's route button; the route screen asks the Directions replacement, and the first route starts.
        tap(main.findViewById(R.id.user_card_route_card_view_))
        val routes = await { main.findViewById<RecyclerView>(R.id.route_result_recycler_view)?.takeIf { it.childCount > 0 } }
        tap(await { main.findViewById<View>(R.id.route_transit_card_view).takeIf { it.isShown } })
        return routes
    }

    @Test
    fun cancellingARouteStaysOrFinishes() {
        // The transit tab's routes, then the walking tab's; the first walking route starts.
        val routes = routesToBoris()
        val walk = main.findViewById<CardView>(R.id.route_walk_card_view)
        tap(walk)
        assertEquals(main.getColor(R.color.blue), walk.cardBackgroundColor.defaultColor)
        val sensors = shadowOf(main.getSystemService(SensorManager::class.java))
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD))
        tap(routes.getChildAt(0).findViewById(R.id.route_result_start_card_view))
        val lines = map.googleMap.polylines.size
        assertTrue(lines > 0)
        // The route starts following me, and the compass (accelerometer and magnetic field) turns the map.
        assertTrue(map.followUserLocation && sensors.hasListener(map))
        tap(main.findViewById(R.id.route_home_screen_cancel_btn_card_view))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.cancel_route_stay_card_view))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(lines, map.googleMap.polylines.size)
        tap(main.findViewById(R.id.route_home_screen_cancel_btn_card_view))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.cancel_route_finish_card_view))
        assertEquals(0, map.googleMap.polylines.size)
    }

    @Test
    fun aStartedTransitRouteShowsItsWalkThenItsBusHeadsign() {
        tap(routesToBoris().getChildAt(0).findViewById(R.id.route_result_start_card_view))
        val device = shadowOf(main.getSystemService(LocationManager::class.java))
        // A fix shows the step at hand: first the walk to the stop (the sum of its sub-steps' lengths; the Directions
        // replacement gives none); one on the ride leaves the walk behind, and the next shows the bus with its headsign.
        device.simulateLocation(fix(55.755, 37.615))
        idle()
        assertEquals("0 m", main.findViewById<TextView>(R.id.transit_walk_route_home_screen_street_name_text_view).text.toString())
        device.simulateLocation(fix(55.755, 37.615))
        idle()
        assertEquals("55.76000,37.62000", main.findViewById<TextView>(R.id.transit_transport_route_home_screen_street_name_text_view).text.toString())
    }
}
