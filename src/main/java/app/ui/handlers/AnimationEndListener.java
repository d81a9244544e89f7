/*
 * Recomputes the owning NotificationAdapter2's header positions when an animation finishes; the
 * start and repeat callbacks are empty because only the end matters here.
 */
package app.ui.handlers;

import android.view.animation.Animation;

public final class AnimationEndListener implements Animation.AnimationListener {
    public final NotificationAdapter2 owner;

    public AnimationEndListener(NotificationAdapter2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.owner.updateHeaderPositions();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
