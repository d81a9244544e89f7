/*
 * Hides an ImageView once its frame animation reaches the last frame, using AnimationEndCallback's
 * onLastFrame hook.
 */
package app.ui.handlers;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import app.ui.AnimationEndCallback;

public final class AnimationHideCallback extends AnimationEndCallback {
    public final View view;

    public AnimationHideCallback(AnimationDrawable animationDrawable, ImageView imageView) {
        super(animationDrawable, imageView);
        this.view = imageView;
    }

    @Override // app.ui.AnimationEndCallback
    public void onLastFrame() {
        // 8 is View.GONE, so the view also stops taking layout space.
        this.view.setVisibility(8);
    }
}
