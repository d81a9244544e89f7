/*
 * Runs action at once, then suspends for timeSpan milliseconds.
 */
package app.ui2

import kotlinx.coroutines.delay

suspend fun throttleFirstCoroutine(
    timeSpan: Long,
    action: () -> Unit,
) {
    action()
    delay(timeSpan)
}
