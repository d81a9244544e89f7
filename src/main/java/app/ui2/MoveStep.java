package app.ui2;

/**
 * Start step of a screen's frame animation (AnimationCallbacks, animateAndLoad), one kind per
 * screen; no kind has work of its own.
 */
public final class MoveStep implements Runnable {
    public final int kind;

    public MoveStep(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
