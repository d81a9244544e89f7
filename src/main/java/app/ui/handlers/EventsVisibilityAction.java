package app.ui.handlers;

import app.events.EventsFilter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Callback taking (position, count). The position argument is read and discarded; the owner's
 * stored eventsHeaderPosition is used instead.
 */
public final class EventsVisibilityAction extends Lambda<Unit> implements Function2<Integer, Integer, Unit> {
    public final NotificationAdapter2 owner;

    public EventsVisibilityAction(NotificationAdapter2 notificationAdapter2) {
        super(2);
        this.owner = notificationAdapter2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Integer num, Integer num2) {
        num.intValue();
        int count = num2.intValue();
        this.owner.eventsExpanded = false;
        NotificationAdapter2 notificationAdapter2 = this.owner;
        // Header positions are recomputed after hiding, because the hidden children shift every
        // later header.
        notificationAdapter2.startHideChildAnimation(notificationAdapter2.eventsHeaderPosition, count, EventsFilter.EVENTS, true);
        this.owner.updateHeaderPositions();
        return Unit.INSTANCE;
    }
}
