package app.social

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that asks the view model for the transit routes between two points. */
class TransitRoutesRequest(
    private val viewModel: RouteViewModel,
    private val originLat: Double,
    private val originLng: Double,
    private val destLng: Double,
    private val destLat: Double,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        viewModel.loadGoogleTransitRoutes(originLat, originLng, destLng, destLat)
        return Unit
    }
}
