/*
 * Runs when the wrapped AnimationDrawable reaches its last frame, signalled through
 * AnimationEndCallback. The image view is set to GONE (8), the user is removed from the
 * NotificationAdapter's data, and itemMovementHandler gets onEventEdit with selectedItem.
 */
package app.ui.handlers;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import app.model2.UserProfile;
import app.ui.AnimationEndCallback;

public final class MessageRemovalCallback extends AnimationEndCallback {
    public final View view;
    public final NotificationAdapter adapter;
    public final UserProfile user;

    public MessageRemovalCallback(AnimationDrawable animationDrawable, ImageView imageView, NotificationAdapter userListAdapter, UserProfile user) {
        super(animationDrawable, imageView);
        this.view = imageView;
        this.adapter = userListAdapter;
        this.user = user;
    }

    @Override
    public final void onLastFrame() {
        this.view.setVisibility(8);
        NotificationAdapter userListAdapter = this.adapter;
        // The index is looked up before the removal, so the notification names the user's real
        // position; after remove, indexOf would give -1.
        userListAdapter.notifyItemRemoved(userListAdapter.getData().indexOf(this.user));
        this.adapter.getData().remove(this.user);
        NotificationAdapter userListAdapter2 = this.adapter;
        userListAdapter2.itemMovementHandler.onEventEdit(userListAdapter2.selectedItem);
    }
}
