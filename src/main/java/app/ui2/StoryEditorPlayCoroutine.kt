/*
 * Plays the trimmed clip from trimStart. Unless trimEnd is 100, it stops after videoDuration
 * milliseconds and shows the play button.
 */
package app.ui2

import android.view.View
import kotlinx.coroutines.delay

suspend fun StoryEditorFragment.storyEditorPlayCoroutine(videoDuration: Float) {
    seekToFraction(trimStart)
    videoView.start()
    if(trimEnd == 100f) return
    // The float duration is truncated to whole milliseconds.
    delay(videoDuration.toLong())
    videoView.stopPlayback()
    playVideoView.visibility = View.VISIBLE
}
