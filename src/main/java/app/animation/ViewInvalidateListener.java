/*
 * When an animation on the held view ends, clears the view's animating flag and invalidates it, so
 * the next draw sees the flag cleared.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ViewInvalidateListener extends AnimatorListenerAdapter {
    public final FloatAnimatedView view;

    public ViewInvalidateListener(FloatAnimatedView paramFloatAnimatedView) {
        view = paramFloatAnimatedView;
    }

    @Override
    public final void onAnimationEnd(Animator paramAnimator) {
        Intrinsics.checkNotNullParameter(paramAnimator, "animation");
        view.animating = false;
        view.invalidate();
    }
}
