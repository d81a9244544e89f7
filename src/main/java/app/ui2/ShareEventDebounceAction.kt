package app.ui2

import androidx.fragment.app.s0_2

// waits for the given delay, then runs the block
suspend inline fun shareEventDebounceAction(
    delayMillis: Long,
    crossinline block: () -> Unit
) {
    s0_2.m(delayMillis)
    // crossinline forbids a non-local return from the block.
    block.invoke()
}
