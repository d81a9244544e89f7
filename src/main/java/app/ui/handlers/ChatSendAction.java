package app.ui.handlers;

import app.events.EventsFilter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ChatSendAction extends Lambda implements Function2 {
    public final NotificationAdapter2 controller;

    public ChatSendAction(NotificationAdapter2 eventsController) {
        super(2);
        controller = eventsController;
    }

    /**
     * The first argument is unboxed but never used. The second is the last row that
     * startHideChildAnimation hides, from the MESSAGE header on, with the whole group (true).
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        ((Number) first).intValue();
        int intValue = ((Number) second).intValue();
        NotificationAdapter2 eventsController = controller;
        // chatRequestsExpanded is cleared before the rows are hidden, and the header positions
        // are refreshed only after that call returns.
        eventsController.chatRequestsExpanded = false;
        eventsController.startHideChildAnimation(eventsController.messageHeaderPosition, intValue, EventsFilter.MESSAGE, true);
        controller.updateHeaderPositions();
        return Unit.INSTANCE;
    }
}
