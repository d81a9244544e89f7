package app.social

import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Asks the Directions API again for the followed route, from the user's new position: mode 1 by
 * transit, 2 by car, any other on foot. The answer goes to routeLiveData; a failed call sends none.
 */
fun MainViewModel.fetchRouteFromGoogle(
    mode: Int, originLng: Double, originLatitude: Double, destLng: Double, destLatitude: Double
) {
    val api = routeInteractor.repository.googleMapsApi
    val language = Locale.getDefault().language
    val origin = "$originLatitude,$originLng"
    val destination = "$destLatitude,$destLng"
    scope.launch {
        val call = when (mode) {
            1 -> api.getTransitRoute(language, origin, destination)
            2 -> api.getCarRoute(language, origin, destination)
            else -> api.getRouteInfo(language, origin, destination)
        }
        try {
            val response = call.execute()
            val result = response.body()
            if (response.isSuccessful && result != null && result.routes.isNotEmpty()) routeLiveData.postValue(result)
        } catch (e: Exception) {
        }
    }
}

/** Marks the signed-in user as online in users/{uid}. */
fun MainViewModel.setUserOnline() = setOnline(true)

/** Marks the signed-in user as offline in users/{uid}. */
fun MainViewModel.setUserOffline() = setOnline(false)

private fun MainViewModel.setOnline(online: Boolean) {
    val uid = FirebaseAuth.getInstance().uid ?: return
    firestore.collection("users").document(uid).update(mapOf("online" to online))
}
