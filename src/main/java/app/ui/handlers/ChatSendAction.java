package app.ui.handlers;

import app.events.EventsFilter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ChatSendAction extends Lambda implements Function2 {
    public final EventsController controller;

    public ChatSendAction(EventsController eventsController) {
        super(2);
        controller = eventsController;
    }

    /**
     * The first argument is unboxed but never used. The second is passed to loadEvents as its int
     * argument, with EventsFilter.MESSAGE.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        ((Number) first).intValue();
        int intValue = ((Number) second).intValue();
        EventsController eventsController = controller;
        // isLoading is cleared before loadEvents runs, and updateViews follows only after
        // loadEvents returns.
        eventsController.isLoading = false;
        eventsController.loadEvents(eventsController.currentQuery, intValue, EventsFilter.MESSAGE, true);
        controller.updateViews();
        return Unit.INSTANCE;
    }
}
