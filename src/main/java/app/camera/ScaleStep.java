package app.camera;

/**
 * Start step of a screen's frame animation (AnimationCallbacks, animateAndLoad), one kind per
 * screen; no kind has work of its own.
 */
public final class ScaleStep implements Runnable {
    public final int kind;

    public ScaleStep(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
