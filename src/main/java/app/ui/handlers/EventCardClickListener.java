/*
 * Handles a tap on an event card. If the card view is showing, it hides the view above the scroll
 * area and slides the card down; in every case it then reports the event to the adapter's click
 * listener.
 */
package app.ui.handlers;

import android.view.View;

import app.model2.Event;

import unnamed.ActionTask;

import app.viewholder.EventCardViewHolder;

public final class EventCardClickListener implements View.OnClickListener {
    public final EventCardViewHolder holder;
    public final int position;
    public final EventCardAdapter adapter;
    public final Event event;

    public EventCardClickListener(EventCardViewHolder eventCardViewHolder, int i, EventCardAdapter eventCardAdapter, Event event2) {
        this.holder = eventCardViewHolder;
        this.position = i;
        this.adapter = eventCardAdapter;
        this.event = event2;
    }

    @Override
    public final void onClick(View view) {
        EventCardViewHolder cardHolder = this.holder;
        int i = this.position;
        EventCardAdapter cardAdapter = this.adapter;
        Event clickedEvent = this.event;
        // 0 is View.VISIBLE; a card that is already hidden skips the animation but still reports
        // the click.
        if (cardHolder.eventCardView.getVisibility() == 0) {
            cardHolder.aboveScrollView.setVisibility(8);
            // The target y is the position plus 200 px, so position 3 gives 203. ActionTask 11
            // runs after the 200 ms slide, but the listener below fires at once, before the slide
            // ends.
            cardHolder.eventCardView.animate().y(((float) i) + 200.0f).setDuration(200).withEndAction(new ActionTask(11, cardHolder, cardAdapter)).start();
        }
        cardAdapter.onEventCardClick.onEventClicked(clickedEvent);
    }
}
