package fusedlocation;

import android.os.IInterface;

import com.google.android.gms.location.LocationRequest;

import com.google.android.gms.common.internal.ICancelToken;
import com.google.android.gms.location.CurrentLocationRequest;

/**
 * Calls into the location service. It can start or stop location updates, with a FlagTaskHolder
 * reporting the outcome, or flush queued locations. It can also request one current location,
 * whose answer arrives through a StatusTaskHolder, and that request returns an ICancelToken.
 */
public interface GoogleLocationManagerService extends IInterface {
    @Deprecated
    void flushLocations(LocationUpdateData updateData) ;

    @Deprecated
    ICancelToken requestCurrentLocation(CurrentLocationRequest request, StatusTaskHolder statusTaskHolder) ;
    void removeLocationUpdates(LocationReceiver receiver, FlagTaskHolder flagTaskHolder);
    void requestLocationUpdates(LocationReceiver receiver, LocationRequest locationRequest, FlagTaskHolder flagTaskHolder) ;

}
