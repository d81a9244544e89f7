/*
 * Calls the owning notification adapter's updateHeaderPositions when a view animation ends. It
 * does nothing on start or repeat.
 */
package app.ui.handlers;

import android.view.animation.Animation;

public final class HideOnAnimationEnd2 implements Animation.AnimationListener {
    public final NotificationAdapter2 owner;

    public HideOnAnimationEnd2(NotificationAdapter2 this_) {
        this.owner = this_;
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
