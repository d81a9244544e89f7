/*
 * Two-argument callback that takes two integers from NotificationAdapter2, marks chat requests as
 * collapsed, uses the integers to start hiding the message group's child rows, and then recomputes
 * header positions.
 */
package app.ui.handlers;

import app.events.EventsFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MessageSentCallback extends Lambda implements Function2 {
    public final NotificationAdapter2 owner;

    public MessageSentCallback(NotificationAdapter2 owner) {
        super(2);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Both arguments arrive boxed and are unwrapped as ints; any argument that is not a Number
        // throws ClassCastException.
        int firstValue = ((Number) first).intValue();
        int secondValue = ((Number) second).intValue();
        NotificationAdapter2 adapter = this.owner;
        adapter.chatRequestsExpanded = false;
        adapter.startHideChildAnimation(firstValue, secondValue, EventsFilter.MESSAGE, false);
        this.owner.updateHeaderPositions();
        return Unit.INSTANCE;
    }
}
