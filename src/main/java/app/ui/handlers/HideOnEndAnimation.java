/*
 * Frame-animation callback that sets the image view to GONE when its drawable reaches the last
 * frame, so the view stops taking any layout space.
 */
package app.ui.handlers;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import app.ui.AnimationEndCallback;

public final class HideOnEndAnimation extends AnimationEndCallback {
    public final View view;

    public HideOnEndAnimation(AnimationDrawable animationDrawable, ImageView imageView) {
        super(animationDrawable, imageView);
        this.view = imageView;
    }

    @Override
    public final void onLastFrame() {
        this.view.setVisibility(View.GONE);
    }
}
