/*
 * Diffs two message lists for DiffUtil, matching items by entryId and forcing the last old message
 * to count as changed.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import app.model2.MessageEntity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Messages match as the same item by entryId. areContentsTheSame compares whole entities.
 */
public final class TrackedDiffCallback extends androidx.recyclerview.widget.DiffUtil.Callback {

    public final List<MessageEntity> oldItems;
    public final List<MessageEntity> newItems;

    public TrackedDiffCallback(List<MessageEntity> oldList, ArrayList<MessageEntity> newList) {
        this.oldItems = oldList;
        this.newItems = newList;
    }

    @Override
    public final boolean areContentsTheSame(int oldPosition, int newPosition) {
        // With five old messages, oldPosition 4 always returns false. If its entryId matches a new
        // entry, DiffUtil reports a change and that row rebinds even when the two messages are
        // equal. An empty old list never reaches this method.
        return Intrinsics.areEqual(this.oldItems.get(oldPosition), this.newItems.get(newPosition)) && oldPosition != this.oldItems.size() - 1;
    }

    @Override
    public final boolean areItemsTheSame(int oldPosition, int newPosition) {
        return Intrinsics.areEqual(this.oldItems.get(oldPosition).entryId, this.newItems.get(newPosition).entryId);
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
