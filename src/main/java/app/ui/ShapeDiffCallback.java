/*
 * Gives DiffUtil the old and new Event lists. Positions index each list directly, and the size
 * getters bound them.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import app.model2.Event;

import kotlin.jvm.internal.Intrinsics;

/**
 * Events match as the same item by id. areContentsTheSame compares whole entities.
 */
public final class ShapeDiffCallback extends androidx.recyclerview.widget.DiffUtil.Callback {

    public final List<Event> oldItems;
    public final List<Event> newItems;

    public ShapeDiffCallback(ArrayList<Event> oldList, ArrayList<Event> newList) {
        this.oldItems = oldList;
        this.newItems = newList;
    }

    @Override
    public final boolean areContentsTheSame(int oldPosition, int newPosition) {
        return Intrinsics.areEqual(this.oldItems.get(oldPosition), this.newItems.get(newPosition));
    }

    @Override
    public final boolean areItemsTheSame(int oldPosition, int newPosition) {
        // An event with the same id but different other fields passes here and fails
        // areContentsTheSame, so DiffUtil reports it as changed in place rather than as moved.
        // areEqual also pairs two events whose ids are both null.
        return Intrinsics.areEqual(this.oldItems.get(oldPosition).id, this.newItems.get(newPosition).id);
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
