package app.callbacks;

/**
 * Start step given to an animation loader (AnimationCallbacks, animateAndLoad): the kind names the
 * screen or centre-button menu entry; no kind has work of its own.
 */
public final class IntLambda implements Runnable {
    public final int kind;

    public IntLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
