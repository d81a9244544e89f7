/*
 * Runs action at once, then suspends for timeSpan milliseconds.
 */
package app.ui2

import kotlinx.coroutines.delay

suspend fun throttleFirstFollowUpCoroutine(
    timeSpan: Long,
    action: () -> Unit,
) {
    action()
    delay(timeSpan)
}
