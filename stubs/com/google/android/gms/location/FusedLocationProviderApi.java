// Stand-in for the fused location provider's GoogleApiClient API (see LocationServices): updates come
// from Android's LocationManager on the calling thread's looper, until the client disconnects.
package com.google.android.gms.location;

import android.location.LocationManager;
import android.os.Looper;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;

public class FusedLocationProviderApi {
    public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        LocationManager manager = client.getContext().getSystemService(LocationManager.class);
        String provider = LocationServices.provider(manager, request.getPriority());
        if (provider != null) {
            android.location.LocationListener updates = listener::onLocationChanged;
            manager.requestLocationUpdates(provider, request.getInterval(), request.getSmallestDisplacement(), updates, Looper.myLooper());
            client.addDisconnectAction(() -> manager.removeUpdates(updates));
        }
        return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
    }
}
