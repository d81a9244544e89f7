/*
 * Tells vertical swipes from taps on an event card. The down event records positions, and the up
 * event compares the vertical distance travelled to choose collapse, reset or card click. For a
 * short movement it instead hit-tests the card's controls and then the photo. The Ref fields are
 * mutable cells shared between calls, so what the down event writes is read at the matching up.
 * While the card counts as expanded, every event is also forwarded to the gallery list so it can
 * scroll.
 */
package app.ui.handlers;

import android.view.MotionEvent;
import android.view.View;

import app.filter.CityListener;
import app.model2.Event;
import app.viewholder.EventCardViewHolder;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Intrinsics;

public final class ExpandTouchListener implements View.OnTouchListener {
    /**
     * Shared flag read on each event to decide gallery forwarding and which downward-swipe action
     * runs. It is rewritten after each swipe.
     */
    public final BooleanRef isExpanded;
    public final EventCardViewHolder holder;
    /**
     * Raw screen Y at the last down. It is compared for exact equality with the raw Y at up to
     * detect a tap on the photo.
     */
    public final FloatRef onDownY;
    /**
     * View-relative Y at down. yCoordinateUp holds the same measure at up, and their difference
     * drives the swipe choice.
     */
    public final FloatRef yCoordinateDown;
    public final FloatRef yCoordinateUp;
    public final EventCardAdapter owner;
    public final Event item;

    public ExpandTouchListener(BooleanRef booleanRef, EventCardViewHolder eventCardViewHolder, FloatRef floatRef, FloatRef floatRef2, FloatRef floatRef3, EventCardAdapter eventCardAdapter, Event event) {
        this.isExpanded = booleanRef;
        this.holder = eventCardViewHolder;
        this.onDownY = floatRef;
        this.yCoordinateDown = floatRef2;
        this.yCoordinateUp = floatRef3;
        this.owner = eventCardAdapter;
        this.item = event;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(this.isExpanded, "$isExpanded");
        Intrinsics.checkNotNullParameter(this.holder, "$holder");
        Intrinsics.checkNotNullParameter(this.onDownY, "$onDownY");
        Intrinsics.checkNotNullParameter(this.yCoordinateDown, "$yCoordinateDown");
        Intrinsics.checkNotNullParameter(this.yCoordinateUp, "$yCoordinateUp");
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        Intrinsics.checkNotNullParameter(this.item, "$event");
        // Forwarding happens before the action switch, so the gallery gets down, move and up
        // events while expanded, and this listener still returns true.
        if (this.isExpanded.element) {
            this.holder.galleryRecyclerView.onTouchEvent(motionEvent);
        }
        int action = motionEvent.getAction();
        // 0 is ACTION_DOWN and 1 is ACTION_UP. Moves and cancels get only the forwarding above.
        if (action != 0) {
            if (action == 1) {
                this.yCoordinateUp.element = motionEvent.getY();
                // A positive value means the finger moved up. Down at 900 and up at 650 gives 250,
                // which is above 200, so the card collapses. Up at 1100 gives -200, which is below
                // -150, a downward swipe. Values from -150 to 200 count as a tap.
                float f = this.yCoordinateDown.element - this.yCoordinateUp.element;
                if (f > 200.0f) {
                    this.owner.collapseCard(this.holder);
                    this.isExpanded.element = true;
                } else if (f < -150.0f) {
                    if (this.isExpanded.element) {
                        this.owner.resetCard(this.holder);
                    } else {
                        this.owner.onEventCardClick.onCardClick();
                    }
                    this.isExpanded.element = false;
                } else {
                    int[] iArr = new int[2];
                    this.holder.moreButton.getLocationOnScreen(iArr);
                    // The hit test uses a fixed 100 px square from each control's top-left corner
                    // on screen, not the control's real size. The first match gets the click and
                    // ends the event.
                    if (iArr[0] <= motionEvent.getRawX() && motionEvent.getRawX() <= iArr[0] + 100 && iArr[1] <= motionEvent.getRawY() && motionEvent.getRawY() <= iArr[1] + 100) {
                        this.holder.moreButton.callOnClick();
                        return true;
                    }
                    int[] iArr2 = new int[2];
                    this.holder.commentsIcon.getLocationOnScreen(iArr2);
                    if (iArr2[0] <= motionEvent.getRawX() && motionEvent.getRawX() <= iArr2[0] + 100 && iArr2[1] <= motionEvent.getRawY() && motionEvent.getRawY() <= iArr2[1] + 100) {
                        this.holder.commentsIcon.callOnClick();
                        return true;
                    }
                    int[] iArr3 = new int[2];
                    this.holder.commentsTextView.getLocationOnScreen(iArr3);
                    if (iArr3[0] <= motionEvent.getRawX() && motionEvent.getRawX() <= iArr3[0] + 100 && iArr3[1] <= motionEvent.getRawY() && motionEvent.getRawY() <= iArr3[1] + 100) {
                        this.holder.commentsTextView.callOnClick();
                        return true;
                    }
                    // The photo counts as tapped only when raw Y at up equals raw Y at down
                    // exactly. The first gallery entry's data value is passed on, or an empty
                    // string when that value is absent or not a String.
                    if (this.onDownY.element == motionEvent.getRawY()) {
                        CityListener cityListener = this.owner.onPhotoClickListener;
                        Object obj = this.item.gallery.get(0).get("data");
                        String str = obj instanceof String ? (String) obj : null;
                        if (str == null) {
                            str = "";
                        }
                        cityListener.onCitySelected(str);
                    }
                }
            }
        } else {
            // Down stores both forms of Y: raw for the photo-tap equality, and view-relative for
            // the swipe distance.
            this.onDownY.element = motionEvent.getRawY();
            this.yCoordinateDown.element = motionEvent.getY();
        }
        return true;
    }
}
