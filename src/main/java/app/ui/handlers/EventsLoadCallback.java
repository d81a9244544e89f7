/*
 * Two-argument callback that marks its NotificationAdapter2's events as not expanded. Both
 * arguments must be Numbers, which are unboxed to ints and passed with EventsFilter.EVENTS to
 * startHideChildAnimation once eventsExpanded is cleared. Header positions are then refreshed, and
 * the callback returns Unit.
 */
package app.ui.handlers;

import app.events.EventsFilter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EventsLoadCallback extends Lambda implements Function2 {
    public final NotificationAdapter2 owner;

    public EventsLoadCallback(NotificationAdapter2 notificationAdapter) {
        super(2);
        this.owner = notificationAdapter;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int intValue = ((Number) first).intValue();
        int intValue2 = ((Number) second).intValue();
        NotificationAdapter2 notificationAdapter = this.owner;
        notificationAdapter.eventsExpanded = false;
        notificationAdapter.startHideChildAnimation(intValue, intValue2, EventsFilter.EVENTS, false);
        this.owner.updateHeaderPositions();
        return Unit.INSTANCE;
    }
}
