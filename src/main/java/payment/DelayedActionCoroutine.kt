package payment

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Runs action after the typing pause (3 s) unless its job is cancelled first (a new keystroke). */
class DelayedActionCoroutine(private val action: Function0<*>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(3000)
        action.invoke()
    }
}
