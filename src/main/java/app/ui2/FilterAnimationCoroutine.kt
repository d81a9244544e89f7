package app.ui2

import android.widget.ImageView
import kotlinx.coroutines.CoroutineScope
import unnamed.AnimationCallbacks
import unnamed.LoadTask
import kotlin.coroutines.Continuation

/**
 * Coroutine body that plays the frame animation resId on a filter screen's button background
 * (the frames are read on another thread).
 */
class FilterAnimationCoroutine(
    private val resId: Int,
    private val imageView: ImageView,
    @Suppress("UNUSED_PARAMETER") fragment: FilterEventCategoryFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val callbacks = AnimationCallbacks(MoveStep(7), imageView, MoveStep(7))
        Thread(LoadTask(resId, 0, imageView.context, callbacks)).start()
        return Unit
    }
}
