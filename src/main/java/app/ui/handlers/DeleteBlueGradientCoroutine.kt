package app.ui.handlers

import kotlinx.coroutines.delay
import app.model2.Event

suspend fun PinCardAdapter.deleteBlueGradientFromNotificationWithDelay() {
    // A snapshot is taken before the delay. Ids added during the wait stay pending for a
    // later refresh.
    val notifications = ArrayList<String>()
    notifications.addAll(this@deleteBlueGradientFromNotificationWithDelay.notifications)
    delay(1000)
    notifications.forEach { this@deleteBlueGradientFromNotificationWithDelay.notifications.remove(it) }
    // refresh the first pin matching each pending notification
    notifications.forEach { notIt ->
        val events = arrayListOf<Event>()
        pins.forEach {
            if (it.id == notIt) {
                events.add(it)
            }
        }
        if (events.isEmpty()) {
            return@forEach
        }
        val item = events[0]
        // Only the first matching pin is refreshed.
        notifyItemChanged(pins.indexOf(item))
    }
}
