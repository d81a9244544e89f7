/*
 * When the base AnimationEndCallback calls onLastFrame, the ImageView given to the constructor is
 * set to GONE, which removes it from the layout.
 */
package app.ui.handlers;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import app.ui.AnimationEndCallback;

public final class HideOnFinishCallback extends AnimationEndCallback {

    public final View hiddenView;

    public HideOnFinishCallback(AnimationDrawable animationDrawable,
                                ImageView imageView) {
        super(animationDrawable, imageView);
        this.hiddenView = imageView;
    }

    @Override
    public final void onLastFrame() {
        this.hiddenView.setVisibility(View.GONE);
    }
}
