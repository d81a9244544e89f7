/*
 * When the frame animation on a friend row's image reaches its last frame, hides that image and
 * removes the friend from the adapter's list, then tells the movement listener.
 */
package app.ui.handlers;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import app.ui.AnimationEndCallback;
import app.model2.UserProfile;

public final class ImageAnimationCallback extends AnimationEndCallback {
    public final View imageView;
    public final FriendsAdapter2 adapter;
    public final UserProfile item;

    public ImageAnimationCallback(AnimationDrawable animationDrawable, ImageView imageView, FriendsAdapter2 friendsAdapter2, UserProfile userProfile) {
        super(animationDrawable, imageView);
        this.imageView = imageView;
        this.adapter = friendsAdapter2;
        this.item = userProfile;
    }

    @Override
    public final void onLastFrame() {
        this.imageView.setVisibility(8);
        // indexOf must run before remove. Afterwards the friend is gone and its index could no
        // longer be found.
        this.adapter.notifyItemRemoved(this.adapter.friends.indexOf(this.item));
        this.adapter.friends.remove(this.item);
        this.adapter.movementListener.onItemRemoved(this.adapter.emptyFriend);
    }
}
