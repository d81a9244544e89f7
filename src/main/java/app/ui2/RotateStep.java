package app.ui2;

/**
 * Step of the centre-button frame animation (AnimationCallbacks, animateAndLoad), one kind per
 * menu entry; no kind has work of its own.
 */
public final class RotateStep implements Runnable {
    public final int kind;

    public RotateStep(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
