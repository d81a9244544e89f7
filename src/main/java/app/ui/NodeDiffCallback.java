package app.ui;

import java.util.List;

import app.model2.UserProfile;

import xh.Intrinsics;

/**
 * a and b both compare whole profiles. Any change makes both false, so no field-level identity is
 * used.
 */
public final class NodeDiffCallback extends androidx.recyclerview.widget.i_2.b_2 {

    public final List<UserProfile> oldItems;
    public final List<UserProfile> newItems;

    public NodeDiffCallback(List<UserProfile> oldList, List<UserProfile> newList) {
        this.oldItems = oldList;
        this.newItems = newList;
    }

    /**
     * Same equality as b, so a changed profile is never reported as the same item with updated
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
