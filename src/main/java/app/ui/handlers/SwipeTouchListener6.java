/*
 * Turns touches on an event card into clicks and vertical swipes. A press records its y position.
 * On release, the code first clicks the comments icon or label if the finger lifted over it, then
 * compares the vertical travel to collapse the card, expand it or report a downward swipe. The y
 * values and the expanded flag are mutable Ref holders kept by the listener, so they persist
 * between touch events.
 */
package app.ui.handlers;

import android.view.MotionEvent;
import android.view.View;

import app.viewholder.EventCardViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SwipeTouchListener6 implements View.OnTouchListener
{
    public final Ref.FloatRef yCoordinateDown;
    public final EventCardViewHolder holder;
    public final Ref.FloatRef yCoordinateUp;
    public final EventCardAdapter adapter;
    public final Ref.BooleanRef isExpanded;

    public SwipeTouchListener6(Ref.FloatRef yCoordinateDown, EventCardViewHolder holder, Ref.FloatRef yCoordinateUp, EventCardAdapter eventCardAdapter, Ref.BooleanRef isExpanded) {
        this.yCoordinateDown = yCoordinateDown;
        this.holder = holder;
        this.yCoordinateUp = yCoordinateUp;
        this.adapter = eventCardAdapter;
        this.isExpanded = isExpanded;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        Ref.FloatRef yCoordinateDown = this.yCoordinateDown;
        EventCardViewHolder holder = this.holder;
        Ref.FloatRef yCoordinateUp = this.yCoordinateUp;
        EventCardAdapter adapter = this.adapter;
        Ref.BooleanRef isExpanded = this.isExpanded;
        Intrinsics.checkNotNullParameter(yCoordinateDown, "$yCoordinateDown");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(yCoordinateUp, "$yCoordinateUp");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(isExpanded, "$isExpanded");
        switch(event.getAction())
        {
            // 0 is ACTION_DOWN; the press position is stored in view coordinates.
            case 0:
                yCoordinateDown.element = event.getY();
                break;

            case MotionEvent.ACTION_UP:
                // a release within 100 px of the comments icon or label counts as a click on it
                int[] eventsViewBounds = new int[2];
                // Raw coordinates are screen coordinates, matching getLocationOnScreen, so the hit
                // box runs 100 px right and down from the icon's top-left corner, with inclusive
                // bounds.
                holder.commentsIcon.getLocationOnScreen(eventsViewBounds);
                if(eventsViewBounds[0] <= event.getRawX() && event.getRawX() <= eventsViewBounds[0] + 100)
                    if (eventsViewBounds[1] <= event.getRawY() && event.getRawY() <= eventsViewBounds[1] + 100)
                        holder.commentsIcon.callOnClick();

                int[] arrow = new int[2];
                holder.commentsTextView.getLocationOnScreen(arrow);
                if(arrow[0] <= event.getRawX() && event.getRawX() <= arrow[0] + 100)
                    if (arrow[1] <= event.getRawY() && event.getRawY() <= arrow[1] + 100)
                        holder.commentsTextView.callOnClick();

                float yPointerUp = event.getY();
                yCoordinateUp.element = yPointerUp;
                // A positive value means the finger moved up. A press at 500 and a release at 250
                // gives 250, which is over 200, so the card collapses. A press at 100 and a
                // release at 300 gives -200, which is below -175.
                float pxScrolledUp = yCoordinateDown.element - yCoordinateUp.element;
                float minSwipeThresholdUpPx = 200.0f;
                if (pxScrolledUp > minSwipeThresholdUpPx) {
                    adapter.collapseCard(holder);
                    isExpanded.element = true;
                } else {
                    float minSwipeThresholdDownPx = -175.0f;
                    if (pxScrolledUp < minSwipeThresholdDownPx) {
                        // A downward swipe expands the card when isExpanded is set, and otherwise
                        // reports onCardSwipedDown; both paths leave the flag false. Travel
                        // between -175 and 200 changes nothing.
                        if (isExpanded.element) {
                            adapter.expandCard(holder);
                        } else {
                            adapter.onEventCardClick.onCardSwipedDown();
                        }
                        isExpanded.element = false;
                    }
                }
        }

        // Every event is consumed, so the view's own click handling never sees these touches,
        // which is why the clicks are dispatched by hand above.
        return true;
    }
}
