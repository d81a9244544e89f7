/*
 * Handles touches on the map screen's user card. A vertical drag becomes an expand or collapse of
 * the card, and a release over the card's more button counts as a click on it. The press Y and the
 * latest Y live in FloatRef holders, and the expanded flag lives in a BooleanRef. The creator
 * supplies all three, so their values persist across the events of one gesture and are shared with
 * any other holder of the same refs. Every event is consumed.
 */
package app.ui2;

import android.view.MotionEvent;
import android.view.View;

import app.model2.UserProfile;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Intrinsics;

public final class CardDragTouchListener implements View.OnTouchListener {
    public final BooleanRef isExpanded;
    public final MapFragment owner;
    public final FloatRef startY;
    public final FloatRef endY;

    public CardDragTouchListener(MapFragment mapFragment, BooleanRef booleanRef, FloatRef floatRef, FloatRef floatRef2) {
        this.startY = floatRef;
        this.endY = floatRef2;
        this.isExpanded = booleanRef;
        this.owner = mapFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        FloatRef floatRef = this.startY;
        FloatRef floatRef2 = this.endY;
        BooleanRef booleanRef = this.isExpanded;
        MapFragment mapFragment = this.owner;
        UserProfile userProfile = MapFragment.currentUser;
        Intrinsics.checkNotNullParameter(floatRef, "$yCoordinateDown");
        Intrinsics.checkNotNullParameter(floatRef2, "$yCoordinateUp");
        Intrinsics.checkNotNullParameter(booleanRef, "$isExpanded");
        Intrinsics.checkNotNullParameter(mapFragment, "this$0");
        // Action 0 is ACTION_DOWN, 1 is ACTION_UP and 2 is ACTION_MOVE. Any other action goes
        // straight to the return.
        int action = motionEvent.getAction();
        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    floatRef2.element = motionEvent.getY();
                }
            } else {
                float y = motionEvent.getY();
                floatRef2.element = y;
                // Press Y minus release Y below -175 means the finger moved down by more than 175
                // px. For example, a press at 400 and a release at 600 give -200, which takes this
                // branch.
                if (floatRef.element - y < -175.0f) {
                    // When the card is expanded, it shows the overlay view and passes
                    // animateViewHeight the gap between searchRadius and the current height, over
                    // 200 ms. Otherwise it hides the card. Either way the card is then marked
                    // collapsed.
                    if (booleanRef.element) {
                        View view2 = mapFragment.userCardViewAboveScrollView;
                        if (view2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewAboveScrollView");
                            throw null;
                        }
                        view2.setVisibility(0);
                        View view3 = mapFragment.userCardView;
                        if (view3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("userCardView");
                            throw null;
                        }
                        mapFragment.animateViewHeight(view3, mapFragment.searchRadius - view3.getHeight(), 200L);
                    } else {
                        mapFragment.hideUserCard(true);
                    }
                    booleanRef.element = false;
                }
                // An upward drag of more than 225 px expands the card and hides the overlay view
                // (8 is GONE). For example, a press at 600 and a release at 300 give 300. Drags
                // between -175 and 225 change nothing.
                if (floatRef.element - floatRef2.element > 225.0f) {
                    mapFragment.showUserCard();
                    booleanRef.element = true;
                    View view4 = mapFragment.userCardViewAboveScrollView;
                    if (view4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewAboveScrollView");
                        throw null;
                    }
                    view4.setVisibility(8);
                }
                // The release counts as a tap on the more button when its raw screen point lies
                // inside a 100 x 100 px square starting at the button's top-left screen position.
                // This check runs on every release, including one that ends a drag.
                int[] iArr = new int[2];
                View view5 = mapFragment.userCardMoreBtn;
                if (view5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userCardPopupBtn");
                    throw null;
                }
                view5.getLocationOnScreen(iArr);
                int i = iArr[0];
                float rawX = motionEvent.getRawX();
                if (i <= rawX && rawX <= i + 100) {
                    int i2 = iArr[1];
                    float rawY = motionEvent.getRawY();
                    if (i2 <= rawY && rawY <= i2 + 100) {
                        View view6 = mapFragment.userCardMoreBtn;
                        if (view6 != null) {
                            view6.callOnClick();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("userCardPopupBtn");
                            throw null;
                        }
                    }
                }
            }
        } else {
            floatRef.element = motionEvent.getY();
        }
        // Returning true consumes every event, so the view's own touch handling never runs.
        return true;
    }
}
