package app.ui2

import com.zalritra.heavenappandroid.ui.screens.PinsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

internal suspend inline fun DeleteNotificationsDelayCoroutine(
    fragment: PinsFragment
) {
    // One-second pause; cancelling here leaves the notifications repository untouched.
    delay(1000L)
    val notificationsInteractor = fragment.pinsViewModel.notificationsInteractor
    notificationsInteractor.clearPinsNotifications()
}

/** The block the pins screen launches when its received tab opens: the pause and clear above. */
class DeleteNotificationsDelayCoroutine(val fragment: PinsFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = DeleteNotificationsDelayCoroutine(fragment)
}
