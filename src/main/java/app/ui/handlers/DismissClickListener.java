/*
 * Dismiss-button handler for an event card. If the card is showing, it hides the view above the
 * scroll area and slides the card downward; in every case it then reports the event to the
 * adapter's listener.
 */
package app.ui.handlers;

import android.view.View;

import app.camera.ActionRunnable;
import app.model2.Event;
import app.viewholder.EventCardViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {

    public final EventCardViewHolder holder;
    public final int offsetY;
    public final EventCardAdapter owner;
    public final Event event;

    public DismissClickListener(EventCardViewHolder eventCardViewHolder, int i, EventCardAdapter eventCardAdapter, Event event) {
        this.holder = eventCardViewHolder;
        this.offsetY = i;
        this.owner = eventCardAdapter;
        this.event = event;
    }

    @Override
    public final void onClick(View view) {
        EventCardViewHolder eventCardViewHolder = this.holder;
        int i = this.offsetY;
        EventCardAdapter eventCardAdapter = this.owner;
        Event event = this.event;
        Intrinsics.checkNotNullParameter(eventCardViewHolder, "$holder");
        Intrinsics.checkNotNullParameter(eventCardAdapter, "this$0");
        Intrinsics.checkNotNullParameter(event, "$event");
        // 0 and 8 are View.VISIBLE and View.GONE. The target y is offsetY plus 200, so an offsetY
        // of 600 slides the card to 800 over 200 ms, and ActionRunnable runs at the end.
        if (eventCardViewHolder.eventCardView.getVisibility() == 0) {
            eventCardViewHolder.aboveScrollView.setVisibility(8);
            eventCardViewHolder.eventCardView.animate().y((float) i + 200).setDuration(200L).withEndAction(new ActionRunnable(5, eventCardViewHolder, eventCardAdapter)).start();
        }
        // This runs right after the animation starts, not when it ends, and it also runs when the
        // card was already hidden.
        eventCardAdapter.eventListener.dismissEvent(event);
    }
}
