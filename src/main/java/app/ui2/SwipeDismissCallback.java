/*
 * Item touch callback that switches off both dragging and swiping for every row, so rows stay
 * fixed whatever gesture is made.
 */
package app.ui2;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeDismissCallback extends ItemTouchHelper.Callback {

    /**
     * Allows neither drag nor swipe directions
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Zero holds no drag and no swipe direction bits, so ItemTouchHelper never begins a
        // gesture and does not reach onMove or onSwiped.
        return 0;
    }

    /**
     * Reports every move as handled
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        return true;
    }

    /**
     * Swipes are ignored
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        // Only the parameter check runs; nothing is removed.
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }
}
