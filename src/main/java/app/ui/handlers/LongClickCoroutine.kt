package app.ui.handlers

import android.view.View
import kotlinx.coroutines.delay

suspend fun runLongClickJob(
    view: View
) {
    // If the calling coroutine is cancelled during the 800 ms wait, the long click never fires.
    delay(800L)
    view.performLongClick()
}
