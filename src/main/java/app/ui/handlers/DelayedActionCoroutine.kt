package app.ui.handlers

/**
 * Waits 100 ms before refreshing playback on the adapter.
 */
suspend fun delayedActionCoroutine(adapter: StoryAdapter) {
    kotlinx.coroutines.delay(100)
    StoryAdapter.updatePlayback(adapter)
}

/** The coroutine StoryAdapter launches when a pending image story is bound: delayedActionCoroutine. */
class DelayedActionCoroutine(private val adapter: StoryAdapter, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = delayedActionCoroutine(adapter)
}
