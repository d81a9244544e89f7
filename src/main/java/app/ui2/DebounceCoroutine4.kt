package app.ui2

import kotlinx.coroutines.delay

class DebounceCoroutine4(private val action: () -> Unit) {
    /**
     * Waits 200 ms first. Cancelling the coroutine during the wait skips the action.
     */
    suspend fun execute() {
        delay(200)
        action()
    }
}
