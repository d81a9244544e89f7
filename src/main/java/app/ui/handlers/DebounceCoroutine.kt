package app.ui.handlers

import kotlinx.coroutines.delay

/**
 * Waits 300 ms, then runs the action. Cancelling during the wait skips the action.
 */
suspend fun debounceAction(action: () -> Unit) {
    delay(300)
    action.invoke()
}

/**
 * The coroutine body that launches debounceAction with the action; the second argument is unused.
 */
@Suppress("UNUSED_PARAMETER")
fun DebounceCoroutine(action: () -> Unit, continuation: Any?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { debounceAction(action) }
