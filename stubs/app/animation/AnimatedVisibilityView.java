package app.animation;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for a library view that fades in and out (only library listeners in the first commit
 * reach it): just the member they set.
 */
public class AnimatedVisibilityView extends View {
    public boolean shown;

    public AnimatedVisibilityView(Context context) {
        super(context);
    }
}
