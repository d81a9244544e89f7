/*
 * Polls a story's video every 100 ms and moves its progress bar until the playback position
 * reaches the given duration, updating only while the video is playing.
 */
package app.ui.handlers

import app.viewholder.ExpandedStoryViewHolder

suspend fun videoProgressCoroutine2(holder: ExpandedStoryViewHolder, duration: Int) {
    while (holder.videoView.currentPosition < duration) {
        if (holder.videoView.isPlaying) {
            // Shifted up by 10, so halfway through a video the bar shows 60; the true flag
            // animates the change.
            holder.progressBar.setProgress((holder.videoView.currentPosition.toFloat() / duration * 100).toInt() + 10, true)
        }
        kotlinx.coroutines.delay(100)
    }
}

/** The coroutine PreparePlaybackListener launches once a video is prepared: videoProgressCoroutine2. */
class VideoProgressCoroutine2(private val holder: ExpandedStoryViewHolder, private val duration: Int, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = videoProgressCoroutine2(holder, duration)
}
