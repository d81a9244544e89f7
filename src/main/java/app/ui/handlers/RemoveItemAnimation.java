/*
 * When a friend row's AnimationDrawable reaches its last frame, this hides the ImageView, removes
 * the user from the FriendsAdapter's items and notifies both the adapter and its
 * friendMovementListener.
 */
package app.ui.handlers;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import app.model2.UserProfile;
import app.ui.AnimationEndCallback;

public final class RemoveItemAnimation extends AnimationEndCallback {
    public final View targetView;
    public final FriendsAdapter adapter;
    public final UserProfile user;

    public RemoveItemAnimation(AnimationDrawable animationDrawable, ImageView imageView, FriendsAdapter friendsAdapter, UserProfile userProfile) {
        super(animationDrawable, imageView);
        this.targetView = imageView;
        this.adapter = friendsAdapter;
        this.user = userProfile;
    }

    @Override
    public final void onLastFrame() {
        this.targetView.setVisibility(8);
        FriendsAdapter adapter = this.adapter;
        // The index is taken before the remove, because afterwards indexOf would return -1.
        adapter.notifyItemRemoved(adapter.getItems().indexOf(this.user));
        this.adapter.getItems().remove(this.user);
        FriendsAdapter owner = this.adapter;
        // The listener receives the adapter's emptyItem, not the removed user.
        owner.friendMovementListener.onFriendRemoved(owner.emptyItem);
    }
}
