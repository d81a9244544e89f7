/*
 * Polls the story video every 100ms until its position reaches the duration, setting the bar to
 * the played percentage plus 10 only while it plays.
 */
package app.ui.handlers

import app.viewholder.ExpandedStoryViewHolder
import kotlinx.coroutines.delay

suspend fun runVideoProgress(holder: ExpandedStoryViewHolder, duration: Int) {
    while(holder.videoView.currentPosition < duration) {
        if(holder.videoView.isPlaying) {
            val videoStatus = ((holder.videoView.currentPosition.toFloat() / duration) * 100).toInt()
            holder.progressBar.setProgress(videoStatus + 10, true)
        }
        delay(100)
    }
}
