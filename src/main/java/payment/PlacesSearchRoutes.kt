package payment

import com.zalritra.heavenappandroid.data.retrofit.entities.GoogleRouteRequestResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The repository's route requests between two points through GoogleMapsApi, run off the main
// thread: walking (GoogleRoutesFetch), driving (CarRouteResultCoroutine) and transit
// (TransitRoutesFetch). The answer is the Directions result, or null when the server sends none.

@Suppress("UNCHECKED_CAST")
suspend fun PlacesSearchRepository.getGoogleRoutes(originLat: Double, originLng: Double, destinationLat: Double, destinationLng: Double): GoogleRouteRequestResult? =
    withContext(Dispatchers.IO, GoogleRoutesFetch(this, originLat, originLng, destinationLat, destinationLng, null) as suspend CoroutineScope.() -> GoogleRouteRequestResult?)

@Suppress("UNCHECKED_CAST")
suspend fun PlacesSearchRepository.getGoogleCarRoutes(originLat: Double, originLng: Double, destinationLat: Double, destinationLng: Double): GoogleRouteRequestResult? =
    withContext(Dispatchers.IO, CarRouteResultCoroutine(this, originLat, originLng, destinationLat, destinationLng, null) as suspend CoroutineScope.() -> GoogleRouteRequestResult?)

@Suppress("UNCHECKED_CAST")
suspend fun PlacesSearchRepository.getGoogleTransitRoutes(originLat: Double, originLng: Double, destinationLat: Double, destinationLng: Double): GoogleRouteRequestResult? =
    withContext(Dispatchers.IO, TransitRoutesFetch(this, originLat, originLng, destinationLat, destinationLng, null) as suspend CoroutineScope.() -> GoogleRouteRequestResult?)
