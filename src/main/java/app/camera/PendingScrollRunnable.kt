package app.camera

import app.ui.handlers.RouteResultAdapter
import app.viewholder.RouteResultViewHolder

/**
 * Posted by RouteResultAdapter's bind (kind 11) until the fold-back height is known: once the card
 * is laid out, its content height becomes the height an expanded card folds back to
 * (pendingScrollPosition).
 */
class PendingScrollRunnable(val kind: Int, val owner: Any, val target: Any) : Runnable {
    override fun run() {
        val adapter = owner as RouteResultAdapter
        val holder = target as RouteResultViewHolder
        if (adapter.pendingScrollPosition == null) {
            adapter.pendingScrollPosition = holder.contentContainer.height
        }
    }
}
