/*
 * Adapts a Kotlin no-argument function to an Android animator listener. Only the end callback runs
 * the stored action; cancel, repeat and start reject a null animator and do nothing else.
 */
package app.ui2;

import android.animation.Animator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatorEndListener implements Animator.AnimatorListener {
    public final Function0 endAction;

    public AnimatorEndListener(Function0 endAction) {
        this.endAction = endAction;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Runs once for each end event the animator reports, and Android also reports an end after
        // a cancel.
        endAction.invoke();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
