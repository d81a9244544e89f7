/*
 * When the base AnimationEndCallback calls onLastFrame, the ImageView given to the constructor is
 * set to GONE, so it no longer takes space in the layout.
 */
package app.ui.handlers;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import app.ui.AnimationEndCallback;

public final class FadeOutAnimationCallback extends AnimationEndCallback {

    public final View fadingView;

    public FadeOutAnimationCallback(AnimationDrawable animationDrawable,
                                    ImageView imageView) {
        super(animationDrawable, imageView);

        this.fadingView = imageView;
    }

    @Override
    public final void onLastFrame() {
        this.fadingView.setVisibility(View.GONE);
    }

}
