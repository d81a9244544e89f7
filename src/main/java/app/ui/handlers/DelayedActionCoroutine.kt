package app.ui.handlers

/**
 * Waits 100 ms before refreshing playback on the adapter.
 */
suspend fun delayedActionCoroutine(adapter: StoryAdapter) {
    kotlinx.coroutines.delay(100)
    StoryAdapter.updatePlayback(adapter)
}
