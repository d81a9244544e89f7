/*
 * Frame-animation callback that, on the last frame, hides the image view, removes the profile from
 * the specific-user adapter's list, and reports the removal with the adapter's empty item.
 */
package app.ui.handlers;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import app.model2.UserProfile;
import app.ui.AnimationEndCallback;

public final class RemoveOnEndAnimation extends AnimationEndCallback {
    public final View view;
    public final SpecificUserAdapter owner;
    public final UserProfile item;


    public RemoveOnEndAnimation(AnimationDrawable animationDrawable, ImageView imageView, SpecificUserAdapter this_, UserProfile friendEntity) {
        super(animationDrawable, imageView);
        this.view = imageView;
        this.owner = this_;
        this.item = friendEntity;
    }

    @Override
    public final void onLastFrame() {
        this.view.setVisibility(View.GONE);
        // The adapter is notified before the list changes because it needs the index the item has
        // before it is removed.
        this.owner.notifyItemRemoved(owner.getItems().indexOf(item));
        this.owner.getItems().remove(item);
        owner.movementListener.onUserRemoved(owner.emptyItem);
    }
}
