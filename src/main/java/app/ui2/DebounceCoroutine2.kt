/*
 * Suspends for the given milliseconds, then runs the callback once.
 */
package app.ui2

import kotlinx.coroutines.delay

internal suspend inline fun DebounceCoroutine2(
    delayMs: Long,
    crossinline callback: () -> Unit
) {
    delay(delayMs)
    callback()
}
