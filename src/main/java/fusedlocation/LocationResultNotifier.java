package fusedlocation;

import com.google.android.gms.location.LocationResult;

import clientapi.ListenerHandle;
import locationapi.LocationResultCallback;

/**
 * Delivers the stored LocationResult to a LocationResultCallback. Any other listener type throws
 * ClassCastException.
 */
public final class LocationResultNotifier implements ListenerHandle.Notifier {
    public final LocationResult locationResult;

    public LocationResultNotifier(LocationResult locationResult) {
        this.locationResult = locationResult;
    }

    @Override
    public final void notifyListener(Object obj) {
        ((LocationResultCallback) obj).onLocationResult(locationResult);
    }

    @Override
    public final void onDone() {

    }
}
