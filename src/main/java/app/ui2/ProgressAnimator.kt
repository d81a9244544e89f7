package app.ui2

import kotlin.jvm.internal.Ref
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
