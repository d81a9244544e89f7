package app.trace;

import java.util.Queue;

import hooks.TraceHook;
import sources.TraceSource;

/**
 * Queues a {@link TraceEvent} for its source whenever one of the hook callbacks fires.
 */
public final class ThreadTraceListener implements TraceHook {
    /**
     * Every callback queues exactly one event, whatever its argument, and the callback strings are
     * never stored.
     */
    public TraceSource source;
    public String name;
    public Queue<TraceEvent> queue;

    /**
     * The name is copied once here, so getName keeps returning it even if the source's name
     * changes later.
     */
    public ThreadTraceListener(TraceSource source, Queue<TraceEvent> queue) {
        this.source = source;
        this.name = source.name;
        this.queue = queue;
    }

    @Override
    public final void onTrigger() {
        recordEvent();
    }

    @Override
    public final void onMessage(String str) {
        recordEvent();
    }

    @Override
    public final void onError(String str) {
        recordEvent();
    }

    /**
     * Queue.add throws instead of dropping the event when a capacity-bound queue is full.
     */
    public final void recordEvent() {
        final TraceEvent event = new TraceEvent();
        // The current time and thread name are read but not stored in the event.
        System.currentTimeMillis();
        event.payload = source;

        Thread t = Thread.currentThread();
        t.getName();
        queue.add(event);
    }

    @Override
    public final String getName() {
        return name;
    }
}
