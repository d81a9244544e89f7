package compat;

/*
 * Stand-in for the activity recreation helper of the AndroidX core library, which keeps it
 * package-private (merged library case 4 of app.camera.TaskRunnable2 inlines it): just the members
 * that case uses. Its reflective handles stay unset, so activities are recreated the plain way.
 */
public final class TokenAssigner implements Runnable {
    private final ActivityRelauncher.RecreateCallbacks callbacks;
    private final Object token;

    public TokenAssigner(ActivityRelauncher.RecreateCallbacks callbacks, Object token) {
        this.callbacks = callbacks;
        this.token = token;
    }

    @Override
    public void run() {
        callbacks.currentlyRecreatingToken = token;
    }
}
