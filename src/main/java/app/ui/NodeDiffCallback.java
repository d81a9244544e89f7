/*
 * Lets DiffUtil compare two UserProfile lists, sizing each from its own list and indexing
 * positions straight into it.
 */
package app.ui;

import java.util.List;

import app.model2.UserProfile;

import kotlin.jvm.internal.Intrinsics;

public final class NodeDiffCallback extends androidx.recyclerview.widget.DiffUtil.Callback {

    public final List<UserProfile> oldItems;
    public final List<UserProfile> newItems;

    public NodeDiffCallback(List<UserProfile> oldList, List<UserProfile> newList) {
        this.oldItems = oldList;
        this.newItems = newList;
    }

    @Override
    public final boolean areContentsTheSame(int oldPosition, int newPosition) {
        return Intrinsics.areEqual(this.oldItems.get(oldPosition), this.newItems.get(newPosition));
    }

    @Override
    public final boolean areItemsTheSame(int oldPosition, int newPosition) {
        // Identity here is full equality, so a profile whose fields changed counts as a different
        // item. Two null entries still match, because areEqual treats null as equal to null.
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
