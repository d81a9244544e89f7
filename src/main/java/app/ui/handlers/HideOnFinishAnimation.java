/*
 * Callback that hides the ImageView showing an AnimationDrawable once the animation reaches its
 * last frame, setting it to GONE so it no longer takes up layout space.
 */
package app.ui.handlers;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import app.ui.AnimationEndCallback;

public final class HideOnFinishAnimation extends AnimationEndCallback {
    public final View targetView;

    public HideOnFinishAnimation(AnimationDrawable animationDrawable, ImageView imageView) {
        super(animationDrawable, imageView);
        this.targetView = imageView;
    }

    @Override
    public final void onLastFrame() {
        this.targetView.setVisibility(8);
    }
}
