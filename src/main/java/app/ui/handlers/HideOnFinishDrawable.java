/*
 * When the AnimationDrawable playing in the given ImageView reaches its final frame, the view is
 * set to GONE (8) and drops out of layout.
 */
package app.ui.handlers;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import app.ui.AnimationEndCallback;

public final class HideOnFinishDrawable extends AnimationEndCallback {
    public final View targetView;

    public HideOnFinishDrawable(AnimationDrawable animationDrawable, ImageView imageView) {
        super(animationDrawable, imageView);
        this.targetView = imageView;
    }

    @Override
    public final void onLastFrame() {
        this.targetView.setVisibility(8);
    }
}
