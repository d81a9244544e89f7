package app.camera;

/** Wraps a lock and counter. */
public final class CounterLock {
    /**
     * Both fields are public; callers synchronize on monitor themselves.
     */
    public final Object monitor = new Object();

    public int count = 0;
    public CounterLock() {

    }

}
