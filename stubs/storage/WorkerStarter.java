package storage;

/**
 * Stand-in for a Firebase client's scheduler holder (internal there); only a merged library case
 * of app.actionbar.DispatchRunnable reaches it: just its worker.
 */
public final class WorkerStarter {
    public final Worker worker = new Worker();

    /** A background worker that starts once. */
    public static final class Worker {
        public boolean started;

        public void start() {
            started = true;
        }
    }
}
