package app.ui;

import java.util.List;

import app.model2.CommentEntity;

import xh.Intrinsics;

/**
 * a and b both compare whole comments. Any change makes both false, so no field-level identity is
 * used.
 */
public final class ListDiffCallback extends androidx.recyclerview.widget.i_2.b_2 {

    public final List<CommentEntity> oldItems;
    public final List<CommentEntity> newItems;

    public ListDiffCallback(List<CommentEntity> oldList, List<CommentEntity> newList) {
        this.oldItems = oldList;
        this.newItems = newList;
    }

    /**
     * Same equality as b, so an edited comment is never reported as the same item with changed
     * content.
     */
    @Override
    public final boolean a(int oldPosition, int newPosition) {
        return Intrinsics.areEqual(this.oldItems.get(oldPosition), this.newItems.get(newPosition));
    }

    @Override
    public final boolean b(int oldPosition, int newPosition) {
        return Intrinsics.areEqual(this.oldItems.get(oldPosition), this.newItems.get(newPosition));
    }

    @Override
    public final int d() {
        return this.newItems.size();
    }

    @Override
    public final int e() {
        return this.oldItems.size();
    }
}
