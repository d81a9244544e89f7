/*
 * Sets the image view to GONE when the frame animation reaches its last frame, so it takes no
 * layout space instead of just turning invisible.
 */
package app.ui.handlers;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import app.ui.AnimationEndCallback;

public final class HideOnEndAnimation2 extends AnimationEndCallback {
    public final View view;

    public HideOnEndAnimation2(AnimationDrawable animationDrawable, ImageView imageView) {
        super(animationDrawable, imageView);
        this.view = imageView;
    }

    @Override
    public final void onLastFrame() {
        this.view.setVisibility(View.GONE);
    }
}
