package app.ui2;

import android.view.MotionEvent;
import android.view.View;

import app.model2.UserProfile;
import xh.BooleanRef;
import xh.FloatRef;
import xh.Intrinsics;

/**
 * Detects an upward swipe on the user card. The down and up positions live in shared holders, so
 * the code that created them can read them.
 */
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
        Intrinsics.f(yCoordinateDown, "$yCoordinateDown");
        Intrinsics.f(yCoordinateUp, "$yCoordinateUp");
        Intrinsics.f(mapFragment, "this$0");
        Intrinsics.f(isExpanded, "$isExpanded");
        switch (event.getAction()) {
            // Action 0 is ACTION_DOWN and 1 is ACTION_UP; all other actions are consumed and
            // ignored.
            case 0:
                float downY = event.getY();
                yCoordinateDown.a = downY;
                break;
            case 1:
                // Y grows downward, so down minus up is positive for an upward swipe; for example,
                // down 900 and up 600 give 300, which is over 225.
                float upY = event.getY();
                yCoordinateUp.a = upY;
                // An upward swipe longer than the threshold expands the user card
                if (yCoordinateDown.a - upY > 225.0F) {
                    mapFragment.showUserCard();
                    isExpanded.a = true;
                    View viewAboveScrollView = mapFragment.userCardViewAboveScrollView;
                    if (viewAboveScrollView != null) {
                        viewAboveScrollView.setVisibility(View.GONE);
                    } else {
                        Intrinsics.l("viewAboveScrollView");
                        throw null;
                    }
                }

                // Returning true for every action keeps the gesture's events coming, since a view
                // receives ACTION_UP only if it consumed ACTION_DOWN.
                return true;
            default:
                return true;
        }

        return true;
    }
}
