package app.callbacks;

/**
 * Step of the centre-button frame animation (AnimationCallbacks, animateAndLoad), one kind per
 * menu entry; no kind has work of its own.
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
