/*
 * Computes the same camera fit as routeBoundsCoroutine and wraps it in a callable block that can
 * be launched as a coroutine. The suspend function takes the step end points of the first route,
 * finds their lowest and highest latitude and longitude, and adds the destination. It then
 * animates the map to those bounds on the main thread. The RouteOverviewCoroutine class stores the
 * route result and the fragment, and its invoke forwards to this function.
 */
package app.ui2

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.zalritra.heavenappandroid.data.retrofit.entities.GoogleLegsArrayEntity
import com.zalritra.heavenappandroid.data.retrofit.entities.GoogleRouteRequestResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RouteFragment.routeOverviewCoroutine(googleRouteRequestResult: GoogleRouteRequestResult) {
    val legsArray: GoogleLegsArrayEntity = googleRouteRequestResult.routes.get(0)
    // The starting values are beyond any valid coordinate, so real step points always replace them
    // when at least one step exists.
    var minLat: Double =  1000.0
    var maxLat: Double = -1000.0
    var minLon: Double =  1000.0
    var maxLon: Double = -1000.0
    for (leg in legsArray.legs) {
        for (step in leg.steps) {
            // Only end locations are compared, so each step's end point counts and start points
            // are not checked separately.
            if(minLat > step.end_location.lat) minLat = step.end_location.lat
            if(maxLat < step.end_location.lat) maxLat = step.end_location.lat
            if(minLon > step.end_location.lng) minLon = step.end_location.lng
            if(maxLon < step.end_location.lng) maxLon = step.end_location.lng
        }
    }
    val builder = LatLngBounds.Builder()
    // The destination is included in the bounds even if no step reaches it. The !! operator throws
    // when it is unset.
    builder.include(LatLng(destinationLat!!, destinationLon!!))
    builder.include(LatLng(minLat, minLon))
    builder.include(LatLng(maxLat, maxLon))
    withContext(Dispatchers.Main) {
        // googleMap may be null, and in that case the call is skipped.
        googleMap?.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
                builder.build(),
                900,
                900,
                20
            ), 500, null
        )
    }
}

/** The coroutine ClickDispatcher2 launches once the car route is drawn: routeOverviewCoroutine. */
class RouteOverviewCoroutine(private val result: GoogleRouteRequestResult, private val fragment: RouteFragment, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is not used, and the call simply runs routeOverviewCoroutine with the
     * stored result.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.routeOverviewCoroutine(result)
}
