package app.animation;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for a library view that draws an animation progress (only library listeners in the
 * first commit reach it): just the members they set.
 */
public class FloatAnimatedView extends View {
    public boolean animating;
    public float animationProgress;

    public FloatAnimatedView(Context context) {
        super(context);
    }
}
