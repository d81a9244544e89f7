package app.social

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model2.SearchResultEntity
import app.user.RouteInteractor
import com.zalritra.heavenappandroid.data.retrofit.entities.GoogleRouteRequestResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import payment.getGoogleCarRoutes
import payment.getGoogleRoutes
import payment.getGoogleTransitRoutes

/**
 * The route screen's state: the places found for the typed destination and the walking, driving
 * and transit routes from the user to it. The destination comes longitude first, as the screen
 * passes it.
 */
class RouteViewModel(@JvmField val interactor: RouteInteractor) : ViewModel() {
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    @JvmField
    val placesLiveData = MutableLiveData<List<SearchResultEntity>>()
    val walkRoutesLiveData = MutableLiveData<GoogleRouteRequestResult?>()
    val carRoutesLiveData = MutableLiveData<GoogleRouteRequestResult?>()
    val transitRoutesLiveData = MutableLiveData<GoogleRouteRequestResult?>()

    fun loadGoogleRoutes(originLat: Double, originLng: Double, destLng: Double, destLat: Double) {
        scope.launch { walkRoutesLiveData.value = interactor.repository.getGoogleRoutes(originLat, originLng, destLat, destLng) }
    }

    fun loadGoogleCarRoutes(originLat: Double, originLng: Double, destLng: Double, destLat: Double) {
        scope.launch { carRoutesLiveData.value = interactor.repository.getGoogleCarRoutes(originLat, originLng, destLat, destLng) }
    }

    fun loadGoogleTransitRoutes(originLat: Double, originLng: Double, destLng: Double, destLat: Double) {
        scope.launch { transitRoutesLiveData.value = interactor.repository.getGoogleTransitRoutes(originLat, originLng, destLat, destLng) }
    }

    override fun onCleared() {
        scope.cancel()
    }
}
