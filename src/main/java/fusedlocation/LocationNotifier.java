/*
 * Notifier posted when a LocationUpdateRequester sees a flush. It needs a LocationCallback
 * listener, and any other type throws ClassCastException. It then completes the requester's
 * dispatcher task with null, and a failed delivery is ignored.
 */
package fusedlocation;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationCallback;

public final class LocationNotifier implements ListenerHolder.Notifier  {
    public final LocationUpdateRequester requester;


    public LocationNotifier(LocationUpdateRequester requester) {
        this.requester = requester;
    }
    @Override
    public final void notifyListener(Object obj) {
        LocationCallback callback = (LocationCallback) obj;
        requester.callback.completeTask();
    }

    @Override
    public final void onNotifyListenerFailed() {
    }
}
