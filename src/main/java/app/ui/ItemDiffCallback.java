package app.ui;

import java.util.ArrayList;
import java.util.List;

import app.model2.ChatUserEntity;

import xh.Intrinsics;

/**
 * Chat users match as the same item by chatId. a compares whole entities.
 */
public final class ItemDiffCallback extends androidx.recyclerview.widget.i_2.b_2 {

    public final List<ChatUserEntity> oldItems;
    public final List<ChatUserEntity> newItems;

    /**
     * Both lists are kept by reference, not copied. Changing them during a diff changes the
     * result.
     */
    public ItemDiffCallback(ArrayList<ChatUserEntity> oldList, ArrayList<ChatUserEntity> newList) {
        this.oldItems = oldList;
        this.newItems = newList;
    }

    @Override
    public final boolean a(int oldPosition, int newPosition) {
        return Intrinsics.areEqual(this.oldItems.get(oldPosition), this.newItems.get(newPosition));
    }

    @Override
    public final boolean b(int oldPosition, int newPosition) {
        return Intrinsics.areEqual(this.oldItems.get(oldPosition).chatId, this.newItems.get(newPosition).chatId);
    }

    /**
     * d sizes the new list and e the old one, matching which list each position indexes in a and
     * b.
     */
    @Override
    public final int d() {
        return this.newItems.size();
    }

    @Override
    public final int e() {
        return this.oldItems.size();
    }
}
