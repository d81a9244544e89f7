package app.messaging;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

import app.routing.RouteEvent;

/*
 * Stand-in for a library internal that only merged library cases of app.actionbar.TaskRunnable
 * reach (the first commit names it but not its library): just the members they use.
 */
public final class EventBus {
    public final Executor dispatcher;
    public final List<Consumer<RouteEvent>> listeners = new ArrayList<>();

    public EventBus(Executor dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void deliver(RouteEvent event) {
        for (Consumer<RouteEvent> listener : listeners) {
            listener.accept(event);
        }
    }
}
