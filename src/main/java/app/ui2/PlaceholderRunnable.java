package app.ui2;

/**
 * A Runnable whose run does nothing, whatever kind it was built with.
 */
public final class PlaceholderRunnable implements Runnable {
    public final int kind;

    public PlaceholderRunnable(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        // Every kind does nothing when run.
    }
}
