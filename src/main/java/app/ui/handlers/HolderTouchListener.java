/*
 * Touch handler for an event search row. ACTION_DOWN (0) calls onEventTouchDown on the
 * EventListAdapter's listener, and ACTION_UP (1) runs the card's click listener through
 * callOnClick; other actions, such as a cancel, do nothing. Returning true for every event
 * consumes the gesture, so the attached view's own touch handling never sees it.
 */
package app.ui.handlers;

import android.view.MotionEvent;
import android.view.View;

import app.viewholder.EventSearchViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class HolderTouchListener implements View.OnTouchListener {
    public final EventListAdapter owner;
    public final EventSearchViewHolder holder;

    public HolderTouchListener(EventListAdapter personScreenController, EventSearchViewHolder eventSearchViewHolder) {
        this.owner = personScreenController;
        this.holder = eventSearchViewHolder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        EventListAdapter personScreenController = this.owner;
        EventSearchViewHolder eventSearchViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(personScreenController, "this$0");
        Intrinsics.checkNotNullParameter(eventSearchViewHolder, "$holder");
        int action = motionEvent.getAction();
        if (action == 0) {
            personScreenController.listener.onEventTouchDown();
        } else if (action == 1) {
            eventSearchViewHolder.cardView.callOnClick();
        }
        return true;
    }
}
