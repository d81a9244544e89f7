package app.ui.handlers

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun runLongClickJob(
    view: View
) {
    // If the calling coroutine is cancelled during the 800 ms wait, the long click never fires.
    delay(800L)
    view.performLongClick()
}

/**
 * The long press of a message (MessageAdapter.startTypingAnimation, from a finger down on its bubble):
 * runs runLongClickJob on the bubble until the finger lifts or moves away (cancelTyping).
 */
class LongClickCoroutine(private val view: View, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { runLongClickJob(view) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
