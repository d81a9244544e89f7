/*
 * Polls playback every 100 ms until the position reaches the duration, setting the bar to the
 * played percentage plus 10.
 */
package app.ui2

import kotlinx.coroutines.delay
import com.google.android.material.progressindicator.LinearProgressIndicator

suspend fun StoryFragment.storyProgressCoroutine(videoDuration: Int) {
    while (videoView.currentPosition < videoDuration) {
        // For example, 3000 of 10000 ms gives 30, and the bar is set to 40.
        val progress = ((videoView.currentPosition.toFloat() / videoDuration.toFloat()) * 100).toInt()
        progressBar.setProgress(progress + 10, true)
        delay(100)
    }
}

/** The story's progress bar, which StoryFragment declares as storyProgressBar. */
internal val StoryFragment.progressBar: LinearProgressIndicator get() = storyProgressBar
