package app.ui2

import com.zalritra.heavenappandroid.data.retrofit.entities.GoogleRouteRequestResult
import kotlinx.coroutines.CoroutineScope

/** The coroutine that frames [result]'s route on [fragment]'s map (routeBoundsCoroutine). */
fun RouteBoundsCoroutine(result: GoogleRouteRequestResult, fragment: RouteFragment): suspend CoroutineScope.() -> Unit =
    { fragment.routeBoundsCoroutine(result) }
