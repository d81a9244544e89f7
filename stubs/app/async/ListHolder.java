package app.async;

import java.util.concurrent.ScheduledFuture;

/*
 * Stand-in for an internal class of the Firestore client (its async queue and remote streams),
 * which no public API offers; only merged library cases reach it, so it keeps just their members.
 */
public class ListHolder {
    private final Thread thread = Thread.currentThread();

    /** Fails unless called on the queue's own thread. */
    public void checkThread() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Not on the queue's thread");
        }
    }

    /** Runs the task; the queue has no thread of its own, so the caller's turn is the queue's. */
    public void enqueue(Runnable task) {
        task.run();
    }

    /** A task scheduled on the queue. */
    public static class ListItemHolder {
        public ListHolder owner;
        public ScheduledFuture<?> handle;
        public Runnable task;

        public void markDone() {
            handle = null;
        }

        /** Stops the task from running if it has not run yet. */
        public void cancel() {
            if (handle != null) {
                handle.cancel(false);
            }
            markDone();
        }
    }
}
