/*
 * Notifier that FlushCallbackAdapter posts. It needs a LocationListener, and any other listener
 * type throws ClassCastException. It then completes the adapter's dispatcher task with null, and a
 * failed delivery is ignored.
 */
package fusedlocation;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationListener;

public final class FlushNotifier implements ListenerHolder.Notifier {
    public final FlushCallbackAdapter adapter;

    public FlushNotifier(FlushCallbackAdapter shim) {
        this.adapter = shim;
    }

    @Override
    public final void notifyListener(Object obj) {
        LocationListener listener = (LocationListener) obj;
        adapter.callback.completeTask();
    }

    @Override
    public final void onNotifyListenerFailed() {

    }
}
