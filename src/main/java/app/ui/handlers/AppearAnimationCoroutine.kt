/*
 * Staggers a notification card's appear animation and, once calls stop arriving, reports that the
 * appear animations are done. Each call increments the adapter's shared pendingAnimations before
 * waiting. So right after a reset to 1, the next card waits 220 ms and the one after it waits 330
 * ms.
 */
package app.ui.handlers

import android.view.animation.AnimationUtils
import app.model2.NotificationEntity
import app.viewholder.NotificationItemViewHolder
import com.zalritra.heavenappandroid.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun AppearAnimationCoroutine(adapter: NotificationAdapter2, holder: NotificationItemViewHolder, item: NotificationEntity) {
    AnimationUtils.loadAnimation(adapter.context, R.anim.notification_card_appear_anim_child).also { anim ->
        val delayTime = ++adapter.pendingAnimations * 110L
        delay(delayTime)
        holder.cardContainer.startAnimation(anim)
    }
    // Reached for the last tracked item, and also when animatingItems is empty, since indexOf then
    // gives -1, which equals size - 1.
    if (adapter.animatingItems.indexOf(item) == adapter.animatingItems.size - 1) {
        adapter.pendingAnimations = 1
        adapter.animatingItems.clear()
    }
    // Restart the pending reset of the animation state
    adapter.job?.cancel(null)
    adapter.job = CoroutineScope(Dispatchers.Main).launch(block = DebounceCoroutine({
        adapter.listener.onAppearAnimationsFinished()
        adapter.animatingItems.clear()
        adapter.pendingAnimations = 1
    }, null) as suspend CoroutineScope.() -> Unit)
}
