/*
 * On the last frame of its frame animation, hides the image and jumps it to targetX with a
 * zero-length animation, so the move happens while the view is invisible.
 */
package app.ui.handlers;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import app.ui.AnimationEndCallback;

public final class SlideAnimation extends AnimationEndCallback {
    public final View view;
    public final float targetX;

    public SlideAnimation(AnimationDrawable animationDrawable, ImageView imageView, float f) {
        super(animationDrawable, imageView);
        this.view = imageView;
        this.targetX = f;
    }

    @Override
    public final void onLastFrame() {
        this.view.setVisibility(8);
        this.view.animate().x(this.targetX).setDuration(0).start();
    }
}
