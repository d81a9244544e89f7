/*
 * Reports a friend click only when the card sits exactly at startX, so a tap on a card that is
 * swiped aside or still sliding back is ignored.
 */
package app.ui.handlers;

import android.view.View;

import app.viewholder.FriendCardViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeBackClickListener implements View.OnClickListener {
    public final FriendCardViewHolder holder;
    public final float startX;
    public final FriendsAdapter owner;

    public SwipeBackClickListener(FriendCardViewHolder holder, float startX, FriendsAdapter friendsAdapter) {
        this.holder = holder;
        this.startX = startX;
        this.owner = friendsAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(this.holder, "$holder");
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        // Exact float comparison: a card even a fraction of a pixel off startX suppresses the
        // click.
        if (!(this.holder.friendCard.getX() == this.startX)) {
            return;
        }
        // The callback receives owner.emptyItem, not anything read from the holder.
        this.owner.friendMovementListener.onFriendClick(this.owner.emptyItem);
    }
}
