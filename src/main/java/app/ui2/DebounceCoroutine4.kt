package app.ui2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class DebounceCoroutine4(private val action: () -> Unit) : suspend (CoroutineScope) -> Unit {
    /** The form the Java search watcher launches: the body of a coroutine, with no completion yet. */
    constructor(action: () -> Unit, continuation: Continuation<*>?) : this(action)

    override suspend fun invoke(scope: CoroutineScope) = execute()

    /**
     * Waits 200 ms first. Cancelling the coroutine during the wait skips the action.
     */
    suspend fun execute() {
        delay(200)
        action()
    }
}
