/*
 * Frame-animation end hook that hides its image view (8 is View.GONE) once the last frame is
 * reached, so the view takes no layout space afterwards.
 */
package app.ui.handlers;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import app.ui.AnimationEndCallback;

public final class HideAnimation extends AnimationEndCallback {
    public final View view;

    public HideAnimation(AnimationDrawable animationDrawable, ImageView imageView) {
        super(animationDrawable, imageView);
        this.view = imageView;
    }

    @Override
    public final void onLastFrame() {
        this.view.setVisibility(8);
    }
}
