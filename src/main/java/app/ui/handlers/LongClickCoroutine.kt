package app.ui.handlers

import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The typing indicator of the dialog (MessageAdapter.startTypingAnimation): the dots of the row hop
 * one after the other until the job is cancelled.
 */
class LongClickCoroutine(private val typingDots: ViewGroup, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { animateDots() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun animateDots() {
        while (true) {
            for (i in 0 until typingDots.childCount) {
                val dot = typingDots.getChildAt(i)
                dot.animate().translationY(-DOT_HOP).setDuration(STEP_MS)
                    .withEndAction { dot.animate().translationY(0f).setDuration(STEP_MS).start() }.start()
                delay(STEP_MS)
            }
            delay(2 * STEP_MS)
        }
    }

    private companion object {
        const val STEP_MS = 150L
        const val DOT_HOP = 8f
    }
}
