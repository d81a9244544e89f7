/*
 * Supplies DiffUtil with old and new comment lists and compares entries by equals for both
 * identity and contents. Because areItemsTheSame uses full equality, an edited comment is reported
 * as one removal plus one insertion, never as a change, and areContentsTheSame is only asked about
 * pairs that are already equal.
 */
package app.ui;

import java.util.List;

import app.model2.CommentEntity;

import kotlin.jvm.internal.Intrinsics;

public final class ListDiffCallback extends androidx.recyclerview.widget.DiffUtil.Callback {

    public final List<CommentEntity> oldItems;
    public final List<CommentEntity> newItems;

    public ListDiffCallback(List<CommentEntity> oldList, List<CommentEntity> newList) {
        this.oldItems = oldList;
        this.newItems = newList;
    }

    @Override
    public final boolean areContentsTheSame(int oldPosition, int newPosition) {
        return Intrinsics.areEqual(this.oldItems.get(oldPosition), this.newItems.get(newPosition));
    }

    @Override
    public final boolean areItemsTheSame(int oldPosition, int newPosition) {
        return Intrinsics.areEqual(this.oldItems.get(oldPosition), this.newItems.get(newPosition));
    }

    @Override
    public final int getNewListSize() {
        return this.newItems.size();
    }

    @Override
    public final int getOldListSize() {
        return this.oldItems.size();
    }
}
