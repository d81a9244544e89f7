/*
 * Notifier for availability changes. The constructor keeps nothing from its argument, so every
 * instance behaves alike and carries no state, and a failed delivery is ignored.
 */
package fusedlocation;

import com.google.android.gms.location.LocationAvailability;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationCallback;

public final class LocationAvailabilityNotifier implements ListenerHolder.Notifier {

    public LocationAvailabilityNotifier(LocationAvailability locationAvailability) {
    }

    // The availability is not forwarded; the listener is only type-checked.
    @Override
    public final void notifyListener(Object obj) {
        LocationCallback callback = (LocationCallback) obj;
    }
    @Override
    public final void onNotifyListenerFailed() {

    }
}
