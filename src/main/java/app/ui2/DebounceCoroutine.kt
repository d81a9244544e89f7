/*
 * Suspends for delayTime milliseconds, then runs action once.
 */
package app.ui2

suspend fun DebounceCoroutine(delayTime: Long, action: () -> Unit) {
    kotlinx.coroutines.delay(delayTime)
    action()
}
