package app.ui2

import kotlinx.coroutines.delay

// waits for the given delay, then runs the block
suspend inline fun shareEventDebounceAction(
    delayMillis: Long,
    crossinline block: () -> Unit
) {
    delay(delayMillis)
    // crossinline forbids a non-local return from the block.
    block.invoke()
}
