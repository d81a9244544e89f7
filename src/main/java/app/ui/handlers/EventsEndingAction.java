package app.ui.handlers;

import app.events.EventsFilter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Collapses the events-ending group. Unlike the events callback, it uses the passed position,
 * passes false as the last flag, and clears receivedEventsExpanded.
 */
public final class EventsEndingAction extends Lambda<Unit> implements Function2<Integer, Integer, Unit> {
    public final NotificationAdapter2 owner;

    public EventsEndingAction(NotificationAdapter2 notificationAdapter2) {
        super(2);
        this.owner = notificationAdapter2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Integer num, Integer num2) {
        int position = num.intValue();
        int count = num2.intValue();
        this.owner.receivedEventsExpanded = false;
        this.owner.startHideChildAnimation(position, count, EventsFilter.EVENTS_ENDING, false);
        // Recomputed after hiding, since removed children shift the later headers.
        this.owner.updateHeaderPositions();
        return Unit.INSTANCE;
    }
}
