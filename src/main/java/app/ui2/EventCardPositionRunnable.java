/*
 * Runs one of two actions on the map fragment's event card, chosen by kind. Kind 0 stores the
 * card's measured height in eventCardBaseY and its Y position in lastSelectedPosition, each only
 * while the stored value is still 0. Any other kind hides the card and resizes it toward
 * eventCardBaseY with zero duration, so it relies on a kind 0 run after layout. If eventCardBaseY
 * is still 0, the size change passed is minus the current height.
 */
package app.ui2;

import android.view.View;

import app.model2.UserProfile;
import kotlin.jvm.internal.Intrinsics;

public final class EventCardPositionRunnable implements Runnable {
    public final int kind;
    public final MapFragment owner;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                MapFragment mapFragment = this.owner;
                UserProfile userProfile = MapFragment.currentUser;
                Intrinsics.checkNotNullParameter(mapFragment, "this$0");
                // Zero marks the value as unset. An unmeasured view also reports height 0, so a
                // later run tries again.
                if (mapFragment.eventCardBaseY == 0) {
                    View view = mapFragment.eventCardView;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("eventCardView");
                        throw null;
                    }
                    mapFragment.eventCardBaseY = view.getMeasuredHeight();
                }
                // The same zero-as-unset rule applies here, so a card that really sits at Y 0 is
                // captured again on every run.
                if (mapFragment.lastSelectedPosition == 0) {
                    View view2 = mapFragment.eventCardView;
                    if (view2 != null) {
                        mapFragment.lastSelectedPosition = (int) view2.getY();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("eventCardView");
                        throw null;
                    }
                }
                return;
            default:
                MapFragment mapFragment2 = this.owner;
                UserProfile userProfile2 = MapFragment.currentUser;
                Intrinsics.checkNotNullParameter(mapFragment2, "this$0");
                View view3 = mapFragment2.eventCardView;
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("eventCardView");
                    throw null;
                }
                // 4 is INVISIBLE, so the card keeps its layout space while hidden.
                view3.setVisibility(4);
                View view4 = mapFragment2.eventCardView;
                if (view4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("eventCardView");
                    throw null;
                }
                // Passes the stored base height minus the current height, with duration 0. For
                // example, base 300 and current 180 give 120.
                mapFragment2.animateViewHeight(view4, mapFragment2.eventCardBaseY - view4.getHeight(), 0L);
                View view5 = mapFragment2.eventCardView;
                if (view5 != null) {
                    // Requests a redraw after the immediate size change.
                    view5.invalidate();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("eventCardView");
                    throw null;
                }
        }
    }

    public EventCardPositionRunnable(MapFragment mapFragment, int i) {
        this.kind = i;
        this.owner = mapFragment;
    }
}
