package app.ui2

import android.widget.ImageView
import app.ui.handlers.DelayedTask
import com.zalritra.heavenappandroid.R
import kotlinx.coroutines.CoroutineScope
import unnamed.AnimationCallbacks
import unnamed.LoadTask
import kotlin.coroutines.Continuation

/**
 * The body that CreateEventFragment.disableNextAndAnimate runs once Next is disabled: the button
 * plays its exit animation, after which a passing step may start the Next animation again.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun DisableNextTask(
    view: ImageView,
    fragment: CreateEventFragment,
    completion: Continuation<*>?
): suspend CoroutineScope.() -> Unit = {
    val actions = AnimationCallbacks(DelayedTask(1), view) { fragment.nextBlocked = false }
    Thread(LoadTask(R.drawable.btn_exit_active_animation, 0, view.context, actions)).start()
}
