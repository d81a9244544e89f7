package app.camera;

/** Wraps a flag that needs to be set in a multithreaded scenario. */
public final class FlagHolder {
    /**
     * The owner argument is not kept; only a fresh lock is created.
     */
    public final CounterLock lock;
    public boolean flag = false;

    public FlagHolder(SessionOwner owner) {
        lock = new CounterLock();
    }
}
