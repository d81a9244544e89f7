package app.ui2;

/**
 * Start step given to an animation loader (AnimationCallbacks): the kind names the screen; no kind
 * has work of its own.
 */
public final class EmptyTaskRunnable implements Runnable {
    public final int kind;

    public EmptyTaskRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
