package di

import com.zalritra.heavenappandroid.data.retrofit.GoogleMapsApi
import directions.DirectionsServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * Routes as the route screen fetches them: the app's Directions client, pointed by its setting at
 * the replacement server on this machine, gets a walking, a driving and a transit route between
 * two points.
 */
class DirectionsRouteTest {
    private lateinit var server: DirectionsServer

    @Before
    fun start() {
        server = DirectionsServer.start(0)
        System.setProperty("google.directions.url", server.baseUrl())
    }

    @After
    fun stop() {
        System.clearProperty("google.directions.url")
        server.stop()
    }

    @Test
    fun fetchesOneRoutePerModeBetweenTheTwoPoints() {
        val api = GoogleMapsServiceDefinition.instance.invoke(null, null) as GoogleMapsApi
        val walk = api.getRouteInfo("en", "55.75,37.62", "55.76,37.6").execute().body()!!.routes[0].legs[0]
        val car = api.getCarRoute("en", "55.75,37.62", "55.76,37.6").execute().body()!!.routes[0].legs[0]
        val transit = api.getTransitRoute("en", "55.75,37.62", "55.76,37.6").execute().body()!!.routes[0].legs[0]

        // About 1.66 km apart; the leg ends where it was asked to.
        assertTrue(walk.distance.value.toInt() in 1600..1720)
        assertEquals(55.76, walk.end_location.lat, 1e-9)
        assertEquals(37.6, walk.end_location.lng, 1e-9)
        assertTrue(car.duration.value.toInt() < walk.duration.value.toInt())
        assertNull(walk.steps[0].transit_details)
        // Transit: walk, ride, walk, and the ride names its stops and line.
        assertEquals(listOf("WALKING", "TRANSIT", "WALKING"), transit.steps.map { it.travel_mode })
        assertNotNull(transit.steps[1].transit_details!!.line.short_name)
    }
}
