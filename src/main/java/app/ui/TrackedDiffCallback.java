package app.ui;

import java.util.ArrayList;
import java.util.List;

import app.model2.MessageEntity;

import xh.Intrinsics;

/**
 * Messages match as the same item by entryId. a compares whole entities.
 */
public final class TrackedDiffCallback extends androidx.recyclerview.widget.i_2.b_2 {

    public final List<MessageEntity> oldItems;
    public final List<MessageEntity> newItems;

    public TrackedDiffCallback(List<MessageEntity> oldList, ArrayList<MessageEntity> newList) {
        this.oldItems = oldList;
        this.newItems = newList;
    }

    @Override
    public final boolean a(int oldPosition, int newPosition) {
        // The last old position always reports false, even when equal, so that item is always
        // treated as changed.
        return Intrinsics.areEqual(this.oldItems.get(oldPosition), this.newItems.get(newPosition)) && oldPosition != this.oldItems.size() - 1;
    }

    @Override
    public final boolean b(int oldPosition, int newPosition) {
        // entryId alone decides identity, so the other fields can change without the item being
        // treated as a new one.
        return Intrinsics.areEqual(this.oldItems.get(oldPosition).entryId, this.newItems.get(newPosition).entryId);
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
