/*
 * Animation listener that asks the owning notification adapter to update its header positions once
 * a view animation finishes. Start and repeat events are ignored.
 */
package app.ui.handlers;

import android.view.animation.Animation;

public final class HideOnAnimationEnd implements Animation.AnimationListener {
    public final NotificationAdapter2 owner;

    public HideOnAnimationEnd(NotificationAdapter2 owner) {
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
