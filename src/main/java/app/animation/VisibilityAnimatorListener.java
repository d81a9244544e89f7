/*
 * Applies visibility around an animation. A showing animation makes the view VISIBLE when it
 * starts, while a hiding one makes it GONE only when it ends, so the view stays visible for the
 * whole animation. The shown flag is set at start in both cases, so it reflects the target state
 * before the animation finishes.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final boolean visible;

    public final AnimatedVisibilityView view;

    public VisibilityAnimatorListener(AnimatedVisibilityView paramView, boolean paramBoolean) {
        visible = paramBoolean;
        view = paramView;
    }

    @Override
    public final void onAnimationEnd(Animator paramAnimator) {
        Intrinsics.checkNotNullParameter(paramAnimator, "animation");
        if (!visible) {
            view.setVisibility(8);
        }
    }

    @Override
    public final void onAnimationStart(Animator paramAnimator) {
        Intrinsics.checkNotNullParameter(paramAnimator, "animation");
        if (visible) {
            view.setVisibility(0);
        }
        view.shown = visible;
    }
}
