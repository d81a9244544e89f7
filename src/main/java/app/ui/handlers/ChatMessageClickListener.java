/*
 * Handles a click on an event card by fading that card out through its adapter and then reporting
 * the event as dismissed to the adapter's click callback. The adapter, view holder and event are
 * captured once in the constructor and checked for null on every click.
 */
package app.ui.handlers;

import android.view.View;

import app.model2.Event;
import app.viewholder.EventCardViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ChatMessageClickListener implements View.OnClickListener {

    public final EventCardAdapter adapter;
    public final EventCardViewHolder holder;
    public final Event event;

    public ChatMessageClickListener(EventCardAdapter adapter, EventCardViewHolder holder, Event event) {
        this.adapter = adapter;
        this.holder = holder;
        this.event = event;
    }

    @Override
    public final void onClick(View view) {
        EventCardAdapter adapter = this.adapter;
        EventCardViewHolder holder = this.holder;
        Event event = this.event;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(event, "$event");
        adapter.fadeOutCard(holder);
        adapter.onEventCardClick.onEventDismissed(event);
    }
}
