/*
 * Click handler for a friend request card that counts a click only while the card is at its
 * starting X position, so a card that has been swiped aside does not open. A counted click passes
 * the adapter's emptyFriend to movementListener.onRequestCardClick.
 */
package app.ui.handlers;

import android.view.View;

import app.viewholder.UserRequestViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class SwipeCheckClickListener implements View.OnClickListener {
    public final UserRequestViewHolder holder;
    public final float startX;
    public final FriendsAdapter2 adapter;

    public SwipeCheckClickListener(UserRequestViewHolder userRequestViewHolder, float startX, FriendsAdapter2 friendsAdapter2) {
        holder = userRequestViewHolder;
        this.startX = startX;
        adapter = friendsAdapter2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UserRequestViewHolder userRequestViewHolder = holder;
        float startX = this.startX;
        FriendsAdapter2 friendsAdapter2 = adapter;
        Intrinsics.checkNotNullParameter(userRequestViewHolder, "$holder");
        Intrinsics.checkNotNullParameter(friendsAdapter2, "this$0");
        // This is an exact float comparison, so any offset, however small, suppresses the click.
        if (userRequestViewHolder.cardView.getX() == startX) {
            friendsAdapter2.movementListener.onRequestCardClick(friendsAdapter2.emptyFriend);
        }
    }
}
