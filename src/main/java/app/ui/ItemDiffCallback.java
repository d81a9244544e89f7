package app.ui;

import java.util.ArrayList;
import java.util.List;

import app.model2.ChatUserEntity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Chat users match as the same item by chatId. areContentsTheSame compares whole entities.
 */
public final class ItemDiffCallback extends androidx.recyclerview.widget.DiffUtil.Callback {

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
    public final boolean areContentsTheSame(int oldPosition, int newPosition) {
        return Intrinsics.areEqual(this.oldItems.get(oldPosition), this.newItems.get(newPosition));
    }

    @Override
    public final boolean areItemsTheSame(int oldPosition, int newPosition) {
        return Intrinsics.areEqual(this.oldItems.get(oldPosition).chatId, this.newItems.get(newPosition).chatId);
    }

    /**
     * getNewListSize sizes the new list and getOldListSize the old one, matching which list each
     * position indexes in areContentsTheSame and areItemsTheSame.
     */
    @Override
    public final int getNewListSize() {
        return this.newItems.size();
    }

    @Override
    public final int getOldListSize() {
        return this.oldItems.size();
    }
}
