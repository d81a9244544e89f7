/*
 * On a flush, posts a LocationNotifier through the dispatcher's listener holder, and that notifier
 * completes the dispatcher's pending task with null.
 */
package fusedlocation;

import com.google.android.gms.internal.location.FlushableCallbackBase;

public final class LocationUpdateRequester extends FlushableCallbackBase {
    public final LocationProviderApi callback;


    public LocationUpdateRequester(LocationDispatcher dispatcher) {
        this.callback = dispatcher;
    }

    @Override
    public final void onFlush() {
        this.callback.getListenerHandle().notifyListener(new LocationNotifier(this));
    }
}
