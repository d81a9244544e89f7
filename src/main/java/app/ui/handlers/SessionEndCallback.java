/*
 * Two-argument callback that ignores its first number and treats the second as a header position.
 * It marks the received-events section as collapsed, then calls startHideChildAnimation with
 * endingEventsHeaderPosition, that position, EVENTS_ENDING and true. After that the adapter
 * recomputes its header positions.
 */
package app.ui.handlers;

import app.events.EventsFilter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SessionEndCallback extends Lambda implements Function2 {
    public final NotificationAdapter2 owner;

    public SessionEndCallback(NotificationAdapter2 notificationAdapter2) {
        super(2);
        this.owner = notificationAdapter2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ((Number) obj).intValue();
        int headerPos = ((Number) obj2).intValue();
        NotificationAdapter2 adapter = this.owner;
        adapter.receivedEventsExpanded = false;
        adapter.startHideChildAnimation(adapter.endingEventsHeaderPosition, headerPos, EventsFilter.EVENTS_ENDING, true);
        this.owner.updateHeaderPositions();
        return Unit.INSTANCE;
    }
}
