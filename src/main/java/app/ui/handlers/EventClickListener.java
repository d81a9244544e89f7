/*
 * Click handler for event cards that passes the bound event to the adapter's onEventCardClick
 * callback: type 0 reports a click on the event itself, and any other type reports a request for
 * its details. The listener makes no UI change of its own.
 */
package app.ui.handlers;

import android.view.View;

import app.model2.Event;
import kotlin.jvm.internal.Intrinsics;

public final class EventClickListener implements View.OnClickListener {
    /**
     * 0 selects onEventClicked; any other value selects onEventDetailsClicked.
     */
    public final int type;
    public final EventCardAdapter adapter;
    public final Event event;

    public EventClickListener(EventCardAdapter eventCardAdapter, Event event, int type) {
        this.type = type;
        adapter = eventCardAdapter;
        this.event = event;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                EventCardAdapter eventCardAdapter = adapter;
                Event event = this.event;
                Intrinsics.checkNotNullParameter(eventCardAdapter, "this$0");
                Intrinsics.checkNotNullParameter(event, "$event");
                eventCardAdapter.onEventCardClick.onEventClicked(event);
                return;
            default:
                EventCardAdapter otherAdapter = adapter;
                Event otherEvent = this.event;
                Intrinsics.checkNotNullParameter(otherAdapter, "this$0");
                Intrinsics.checkNotNullParameter(otherEvent, "$event");
                otherAdapter.onEventCardClick.onEventDetailsClicked(otherEvent);
                return;
        }
    }
}
