/*
 * Ties the card view's visibility and the fragment's eventPopupVisible flag to one animation. The
 * card is made visible when the animation starts, and the flag is set only when it ends.
 */
package app.ui2;

import android.view.View;
import android.view.animation.Animation;
import kotlin.jvm.internal.Intrinsics;

public final class PopupAnimationListener implements Animation.AnimationListener {
    public final MapFragment owner;


    public PopupAnimationListener(MapFragment mapFragment) {
        this.owner = mapFragment;
    }



    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        // The flag is set only on end and never cleared here, so while the animation runs it still
        // holds its earlier value.
        this.owner.eventPopupVisible = true;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        View view = this.owner.cardInfo;
        if (view != null) {
            // 0 is View.VISIBLE. Showing the view at start lets the animation be seen from its
            // first frame.
            view.setVisibility(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("eventPopupCardView");
            throw null;
        }

    }
}
