/*
 * A Play services CancellationToken that never reports cancellation; onCanceledRequested does not
 * keep the listener and returns the token of a new CancellationTokenSource that nothing here
 * cancels.
 */
package app.ui2;

/**
 * isCancellationRequested() always returns false.
 */
public final class DisabledLoaderFactory extends com.google.android.gms.tasks.CancellationToken {
    @Override
    public final boolean isCancellationRequested() {
        return false;
    }

    @Override
    public final com.google.android.gms.tasks.CancellationToken onCanceledRequested(com.google.android.gms.tasks.OnTokenCanceledListener request) {
        return new com.google.android.gms.tasks.CancellationTokenSource().getToken();
    }
}
