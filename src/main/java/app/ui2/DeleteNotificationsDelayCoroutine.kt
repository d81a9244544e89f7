package app.ui2

import com.zalritra.heavenappandroid.ui.screens.PinsFragment
import kotlinx.coroutines.delay

internal suspend inline fun DeleteNotificationsDelayCoroutine(
    fragment: PinsFragment
) {
    // One-second pause; cancelling here leaves the notifications repository untouched.
    delay(1000L)
    val notificationsInteractor = fragment.pinsViewModel.notificationsInteractor
    notificationsInteractor.repository.deleteAll()
    notificationsInteractor.repository.sync()
}
