/*
 * Extends AnimationEndCallback for an AnimationDrawable shown in an ImageView, and when
 * onLastFrame runs it removes that image view from the layout.
 */
package app.ui.handlers;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import app.ui.AnimationEndCallback;

public final class HideViewAnimationCallback extends AnimationEndCallback {
    public final View view;

    public HideViewAnimationCallback(AnimationDrawable animationDrawable, ImageView imageView) {
        super(animationDrawable, imageView);
        view = imageView;
    }

    @Override // app.ui.AnimationEndCallback
    public final void onLastFrame() {
        // 8 is View.GONE, so the view stops taking up space as well as being hidden.
        view.setVisibility(8);
    }
}
