/*
 * Handles touches on the map screen's event card. It forwards taps that land on two of the card's
 * views to their click handlers, and turns vertical swipes into expand or collapse calls on
 * MapFragment. The down position, up position and expanded flag are Ref holders shared with the
 * code that created the listener. Because of that, the down y survives until the matching up event
 * and the expanded state persists across gestures. Only ACTION_DOWN and ACTION_UP do anything, and
 * every event is consumed.
 */
package app.ui2;

import android.view.MotionEvent;
import android.view.View;

import app.model2.UserProfile;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.FloatRef;

public final class EventCardTouchListener implements View.OnTouchListener {
    /**
     * Written on ACTION_DOWN and read on the following ACTION_UP. An up without a preceding down
     * reuses whatever value was stored last.
     */
    public final FloatRef yCoordinateDown;
    public final MapFragment owner;
    public final FloatRef yCoordinateUp;
    /**
     * Set true when an upward swipe expands the card. Any downward swipe past the threshold resets
     * it to false.
     */
    public final BooleanRef isExpanded;



    /**
     * The parameter order (fragment, flag, down, up) differs from the field order.
     */
    public EventCardTouchListener(MapFragment mapFragment, BooleanRef booleanRef, FloatRef floatRef, FloatRef floatRef2) {
        this.yCoordinateDown = floatRef;
        this.owner = mapFragment;
        this.yCoordinateUp = floatRef2;
        this.isExpanded = booleanRef;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        FloatRef floatRef = this.yCoordinateDown;
        MapFragment mapFragment = this.owner;
        FloatRef floatRef2 = this.yCoordinateUp;
        BooleanRef booleanRef = this.isExpanded;
        UserProfile currentUser = MapFragment.currentUser;
        Intrinsics.checkNotNullParameter(floatRef, "$yCoordinateDown");
        Intrinsics.checkNotNullParameter(mapFragment, "this$0");
        Intrinsics.checkNotNullParameter(floatRef2, "$yCoordinateUp");
        Intrinsics.checkNotNullParameter(booleanRef, "$isExpanded");
        boolean inCommentX = false;
        switch (motionEvent.getAction()) {
            // 0 is MotionEvent.ACTION_DOWN. getY is relative to the touched view, unlike the raw
            // screen coordinates used by the hit tests below.
            case 0:
                floatRef.element = motionEvent.getY();
                break;
            // 1 is MotionEvent.ACTION_UP.
            case 1:
                // Forward taps that land on the comment views to them.
                int[] iArr = new int[2];
                View view2 = mapFragment.eventCardCommentsIconView;
                if (view2 != null) {
                    view2.getLocationOnScreen(iArr);
                    // The hit area is a 100-pixel square whose top-left corner is the view's
                    // on-screen position, with inclusive bounds. For example, with the icon at
                    // (500, 1200), a raw tap at (560, 1250) is inside, while one at (610, 1250) is
                    // not.
                    if (iArr[0] <= motionEvent.getRawX() && motionEvent.getRawX() <= iArr[0] + 100) {
                        inCommentX = true;
                    }
                    if (inCommentX && iArr[1] <= motionEvent.getRawY()) {
                        boolean inCommentY = false;
                        if (motionEvent.getRawY() <= iArr[1] + 100) {
                            inCommentY = true;
                        }
                        if (inCommentY) {
                            view2 = mapFragment.eventCardCommentsIconView;
                            if (view2 != null) {
                                view2.callOnClick();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("eventCardCommentView");
                                throw null;
                            }
                        }
                    }
                    // This test is independent of the first one. Where the two squares overlap,
                    // one tap clicks both views, and the swipe check still runs after both tests.
                    final int[] iArr2 = new int[2];
                    View view3 = mapFragment.distanceLabel;
                    if (view3 != null) {
                        view3.getLocationOnScreen(iArr2);
                        boolean inCountX = false;
                        if (iArr2[0] <= motionEvent.getRawX() && motionEvent.getRawX() <= iArr2[0] + 100) {
                            inCountX = true;
                        }
                        if (inCountX && iArr2[1] <= motionEvent.getRawY()) {
                            boolean inCountY = false;
                            if (motionEvent.getRawY() <= iArr2[1] + 100) {
                                inCountY = true;
                            }
                            if (inCountY) {
                                view3 = mapFragment.distanceLabel;
                                if (view3 != null) {
                                    view3.callOnClick();
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("eventCardCommentsCount");
                                    throw null;
                                }

                            }

                        }

                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("eventCardCommentsCount");
                        throw null;
                    }

                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("eventCardCommentView");
                    throw null;
                }

                // The vertical swipe distance decides whether the card expands or collapses.
                floatRef2.element = motionEvent.getY();
                // The value is positive when the finger moved up. Down at 900 and up at 600 gives
                // 300, which is above 225 and expands the card. Down at 600 and up at 850 gives
                // -250, which is below -175 and collapses it. Anything from -175 to 225 changes
                // nothing.
                float f2 = floatRef.element - floatRef2.element;
                if (f2 > 225.0f) {
                    mapFragment.showEventCard();
                    booleanRef.element = true;
                    break;
                } else if (f2 < -175.0f) {
                    // After an expansion, a downward swipe calls showEventCard2; otherwise it
                    // calls hideEventCard(true). Either way the flag ends up false.
                    if (booleanRef.element) {
                        mapFragment.showEventCard2();
                    } else {
                        mapFragment.hideEventCard(true);
                    }
                    booleanRef.element = false;
                    break;
                }
                break;
        }
        // Returning true consumes every event, so the touched view's own onTouchEvent does not run
        // for these events.
        return true;
    }
}
