/*
 * Detects an upward swipe on the map screen and expands the user card. The down and up Y positions
 * are kept in FloatRef holders and the expanded flag in a BooleanRef, all passed in at
 * construction, so anyone holding the same refs sees what this listener records. Every event is
 * consumed.
 */
package app.ui2;

import android.view.MotionEvent;
import android.view.View;

import app.model2.UserProfile;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Intrinsics;

public final class SwipeTouchListener implements View.OnTouchListener {
    public final FloatRef yCoordinateDown;
    public final FloatRef yCoordinateUp;
    public final MapFragment host;
    public final BooleanRef isExpanded;

    public SwipeTouchListener(MapFragment host, BooleanRef isExpanded, FloatRef yCoordinateDown, FloatRef yCoordinateUp) {
        this.yCoordinateDown = yCoordinateDown;
        this.yCoordinateUp = yCoordinateUp;
        this.host = host;
        this.isExpanded = isExpanded;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        FloatRef yCoordinateDown = this.yCoordinateDown;
        FloatRef yCoordinateUp = this.yCoordinateUp;
        MapFragment mapFragment = this.host;
        BooleanRef isExpanded = this.isExpanded;
        UserProfile userProfile = MapFragment.currentUser;
        Intrinsics.checkNotNullParameter(yCoordinateDown, "$yCoordinateDown");
        Intrinsics.checkNotNullParameter(yCoordinateUp, "$yCoordinateUp");
        Intrinsics.checkNotNullParameter(mapFragment, "this$0");
        Intrinsics.checkNotNullParameter(isExpanded, "$isExpanded");
        // Action 0 is MotionEvent.ACTION_DOWN and 1 is ACTION_UP; other actions, such as moves,
        // are consumed without any change.
        switch (event.getAction()) {
            case 0:
                float downY = event.getY();
                yCoordinateDown.element = downY;
                break;
            case 1:
                // Y is in pixels relative to the view; for example, down at 900 and up at 600
                // differ by 300, which passes the check, while a 200-pixel or downward swipe does
                // not.
                float upY = event.getY();
                yCoordinateUp.element = upY;
                // An upward swipe longer than the threshold expands the user card
                if (yCoordinateDown.element - upY > 225.0F) {
                    mapFragment.showUserCard();
                    isExpanded.element = true;
                    View viewAboveScrollView = mapFragment.userCardViewAboveScrollView;
                    if (viewAboveScrollView != null) {
                        // Hidden only on expansion; if the view is unset this throws after the
                        // card is already shown and the flag already set.
                        viewAboveScrollView.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewAboveScrollView");
                        throw null;
                    }
                }

                return true;
            default:
                // Returning true for every action keeps the rest of the gesture coming to this
                // listener.
                return true;
        }

        return true;
    }
}
