/*
 * Drives a story's progress bar for an image. runScrollProgress raises a shared counter by 200
 * every 95ms while it is at most 11000, setting the bar to counter/100 + 3 each time. It then
 * either reports that every story was shown or smooth-scrolls to the next one.
 * ScrollProgressCoroutine wraps that as a suspend lambda run on a scope.
 */
package app.ui.handlers

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.viewholder.ExpandedStoryViewHolder
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

suspend fun runScrollProgress(imageStatus: Ref.IntRef, holder: ExpandedStoryViewHolder, adapter: ExpandedStoryAdapter) {
    // Starting from 0, the loop runs 56 times, about 5.3s, and the bar ends at 113.
    while(imageStatus.element <= 11000) {
        val operationValue = (imageStatus.element / 100)
        holder.progressBar.setProgress(operationValue + 3, true)
        delay(95)
        imageStatus.element += 200
    }

    when (adapter.currentIndex + 1) {
        adapter.stories.size -> adapter.listener.onAllStoriesShown()
        else -> adapter.recyclerView?.smoothScrollToPosition(adapter.currentIndex + 1)
    }
}

/** The coroutine StoryAdapter launches for an image story: runScrollProgress. */
class ScrollProgressCoroutine(private val imageStatus: Ref.IntRef, private val holder: ExpandedStoryViewHolder, private val adapter: ExpandedStoryAdapter, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runScrollProgress(imageStatus, holder, adapter)
}
