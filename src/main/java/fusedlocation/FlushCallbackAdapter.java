/*
 * Turns a flush into a notification through the dispatcher's listener holder, and FlushNotifier
 * then completes the dispatcher's pending task.
 */
package fusedlocation;

import com.google.android.gms.internal.location.FlushableListenerBase;

public final class FlushCallbackAdapter extends FlushableListenerBase {
    public final LocationProviderApi callback;

    public FlushCallbackAdapter(LocationListenerDispatcher dispatcher) {
        this.callback = dispatcher;
    }

    @Override
    public final void onFlush() {
        this.callback.getListenerHandle().notifyListener(new FlushNotifier(this));
    }
}
