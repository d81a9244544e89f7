/*
 * Notifier that the listener holder runs to pass one location update to a registered listener. The
 * location is fixed at construction, so each update needs its own notifier.
 */
package fusedlocation;

import android.location.Location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationListener;

/**
 * Delivers the stored Location to a LocationListener. Any other listener type throws
 * ClassCastException.
 */
public final class LocationChangedNotifier implements ListenerHolder.Notifier {
    public final Location location;

    public LocationChangedNotifier(Location location) {
        this.location = location;
    }

    @Override
    public final void notifyListener(Object obj) {
        ((LocationListener) obj).onLocationChanged(this.location);
    }

    /**
     * A failed delivery is ignored, so that update is dropped.
     */
    @Override
    public final void onNotifyListenerFailed() {

    }
}
