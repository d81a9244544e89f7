/*
 * Notifier that the listener holder runs to hand one LocationResult to a registered callback. The
 * result is fixed at construction, and a failed delivery is dropped without any action.
 */
package fusedlocation;

import com.google.android.gms.location.LocationResult;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationCallback;

/**
 * Delivers the stored LocationResult to a LocationCallback. Any other listener type throws
 * ClassCastException.
 */
public final class LocationResultNotifier implements ListenerHolder.Notifier {
    public final LocationResult locationResult;

    public LocationResultNotifier(LocationResult locationResult) {
        this.locationResult = locationResult;
    }

    @Override
    public final void notifyListener(Object obj) {
        ((LocationCallback) obj).onLocationResult(locationResult);
    }

    @Override
    public final void onNotifyListenerFailed() {

    }
}
