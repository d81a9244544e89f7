/*
 * Animation listener for MapFragment that hides the event popup card with GONE (8) when the
 * animation ends, and ignores start and repeat events.
 */
package app.ui2;

import android.view.View;
import android.view.animation.Animation;

import kotlin.jvm.internal.Intrinsics;

public final class EventPopupAnimationListener implements Animation.AnimationListener {
    public final /* synthetic */ MapFragment fragment;
    
    public EventPopupAnimationListener(MapFragment mapFragment) {
    
        this.fragment = mapFragment;
    }
    
    @Override
    public final void onAnimationEnd(Animation animation) {
    
        View view = this.fragment.eventPopupCardView;
        // The null branch mirrors a Kotlin lateinit property: if the animation ends before
        // eventPopupCardView is assigned, this throws UninitializedPropertyAccessException.
        if (view != null) {
            view.setVisibility(8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("eventPopupCardView");
            throw null;
        }
    }
    
    @Override
    public final void onAnimationRepeat(Animation animation) {
    
    }
    
    @Override
    public final void onAnimationStart(Animation animation) {
    
    }
}
