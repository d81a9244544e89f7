/*
 * Waits one second, then runs the timeout callback exactly once.
 */
package app.ui2

import kotlinx.coroutines.delay

internal suspend inline fun DelayedCallbackCoroutine(
    crossinline onTimeout: () -> Unit
) {
    delay(1000L)
    onTimeout()
}
