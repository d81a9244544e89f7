package lambdas;

/**
 * Start step given to an animation loader (AnimationCallbacks): the kind names the screen; no kind
 * has work of its own.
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
