package app.timer;

/**
 * Start step given to an animation loader (AnimationCallbacks): the kind names the screen; no kind
 * has work of its own.
 */
public final class TimeoutTimer2 implements Runnable {
    public final int kind;

    public TimeoutTimer2(int kind, Object owner) {
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
