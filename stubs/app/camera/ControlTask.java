package app.camera;

import app.messaging.EventBus;
import app.routing.RouteEvent;

/*
 * Stand-in for a camera device library internal (CameraX is not served; a camera is a device) that
 * only merged library cases of app.actionbar.TaskRunnable reach: just the members they use.
 */
public final class ControlTask implements Runnable {
    public final int kind;
    public final EventBus bus;
    public final RouteEvent event;

    public ControlTask(int kind, EventBus bus, RouteEvent event) {
        this.kind = kind;
        this.bus = bus;
        this.event = event;
    }

    /** Hands the event to the bus's listeners. */
    @Override
    public void run() {
        bus.deliver(event);
    }
}
