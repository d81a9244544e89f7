package app.ui.handlers

import kotlinx.coroutines.delay

/**
 * Waits 300 ms, then runs the action. Cancelling during the wait skips the action.
 */
suspend fun debounceAction(action: () -> Unit) {
    delay(300)
    action.invoke()
}
