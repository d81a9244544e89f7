package app.ui2

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private suspend fun Ref.IntRef.progressAnimator(storyFragment: StoryFragment){
    while (element <= 10000) {  // 10 секунд
        // From element 0, progress runs 3 to 103 over 101 ticks of 100 ms.
        storyFragment.progressBar.setProgress(3 + element / 100, true)
        delay(100)
        element += 100
    }
    try {
        storyFragment.parentFragmentManager.popBackStack()
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}

/**
 * The block the story screen launches: the ten-second timer above for a photo story (JobStarter),
 * or, once a video is prepared, the video progress of StoryProgressCoroutine.kt
 * (VideoPreparedListener).
 */
class StoryProgressCoroutine private constructor(private val block: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {
    constructor(progress: Ref.IntRef, storyFragment: StoryFragment, completion: Continuation<*>?) :
        this({ progress.progressAnimator(storyFragment) })
    constructor(storyFragment: StoryFragment, videoDuration: Int, completion: Continuation<*>?) :
        this({ storyFragment.storyProgressCoroutine(videoDuration) })

    override suspend fun invoke(scope: CoroutineScope) = block()
}
