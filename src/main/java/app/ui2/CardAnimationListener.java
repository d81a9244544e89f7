/*
 * Animation listener that marks the owning map fragment as loaded once the animation finishes;
 * start and repeat events are ignored.
 */
package app.ui2;

import android.view.animation.Animation;

public final class CardAnimationListener implements Animation.AnimationListener {
    public final MapFragment owner;

    public CardAnimationListener(MapFragment mapFragment) {
        this.owner=mapFragment;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Set only at the end, so the flag stays as it was while the animation runs.
        this.owner.isMapLoaded = true;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
