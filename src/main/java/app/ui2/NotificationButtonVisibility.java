/*
 * A callback for navigation state changes on the map fragment. It stores the new flag on the
 * fragment and shows or hides the notification button to match. When navigation starts, the button
 * gives haptic feedback and becomes visible unless the fragment is in search mode. When navigation
 * stops, the button is hidden.
 */
package app.ui2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationButtonVisibility extends Lambda implements Function1 {

    public final MapFragment fragment;

    public NotificationButtonVisibility(MapFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object isNavigating) {
        Boolean needShow = (Boolean) isNavigating;
        MapFragment fragment = this.fragment;
        // A null value is rejected here, before the flag is stored.
        Intrinsics.checkNotNullExpressionValue(needShow, "needShow");
        fragment.isNavigating = needShow.booleanValue();
        if (needShow) {
            View button = this.fragment.notificationBtn;
            if (button == null) {
                Intrinsics.throwUninitializedPropertyAccessException("notificationBtn");
                throw null;
            }

            // Feedback constant 0 is the long press effect. It plays even in search mode, where
            // the button's visibility is left unchanged.
            button.performHapticFeedback(0);
            MapFragment mapFragment = this.fragment;
            if (!mapFragment.isSearchMode) {
                View visibleButton = mapFragment.notificationBtn;
                if (visibleButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("notificationBtn");
                    throw null;
                }
                visibleButton.setVisibility(View.VISIBLE);
            }
        } else {
            View hiddenButton = this.fragment.notificationBtn;
            if (hiddenButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("notificationBtn");
                throw null;
            } else {
                hiddenButton.setVisibility(View.GONE);
            }
        }
        return Unit.INSTANCE;
    }
}
