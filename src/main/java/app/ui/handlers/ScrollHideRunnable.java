/*
 * Collapses one expanded route result card. SwipeTouchListener posts it to the card view after a
 * leftward drag. It marks the position collapsed in the adapter's expandedStates and animates the
 * content to pendingScrollPosition less the card's height over 250 ms. Once no card is left
 * expanded, it calls onCancel on the route listener.
 */
package app.ui.handlers;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui2.RouteListener;
import app.viewholder.RouteResultViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollHideRunnable implements Runnable {
    public final RouteResultAdapter owner;
    public final int position;
    public final RouteResultViewHolder holder;

    public ScrollHideRunnable(RouteResultAdapter routeResultAdapter, int i, RouteResultViewHolder routeResultViewHolder) {
        this.owner = routeResultAdapter;
        this.position = i;
        this.holder = routeResultViewHolder;
    }

    @Override
    public final void run() {
        RouteResultAdapter adapter = this.owner;
        int pos = this.position;
        RouteResultViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // Unboxing needs a non-null entry at pos; a card already collapsed is left as it is, so
        // repeated posts during one drag act only once.
        if ((Boolean) adapter.expandedStates.get(pos)) {
            adapter.expandedStates.set(pos, Boolean.FALSE);
            ConstraintLayout view = holder.contentContainer;
            Integer num = adapter.pendingScrollPosition;
            // pendingScrollPosition must be set before this runs, or checkNotNull throws; with 900
            // and a 300 px card, the content animates to 600.
            Intrinsics.checkNotNull(num);
            adapter.animateHeight(view, num.intValue() - holder.resultCardView.getHeight(), 250L);
            // While any other card is still expanded, the listener is not told.
            if (adapter.expandedStates.contains(Boolean.TRUE)) {
                return;
            }
            RouteListener routeListener = adapter.listener;
            Integer num2 = adapter.pendingScrollPosition;
            Intrinsics.checkNotNull(num2);
            num2.intValue();
            holder.resultCardView.getHeight();
            routeListener.onCancel();
        }
    }
}
