// Stand-in for the fused location provider's client (see LocationServices): the current position is
// Android's LocationManager's current fix, through a real Task; null while location is off.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.CancellationSignal;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FusedLocationProviderClient {
    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    public Task<Location> getCurrentLocation(int priority, CancellationToken cancellationToken) {
        TaskCompletionSource<Location> result = new TaskCompletionSource<>();
        LocationManager manager = context.getSystemService(LocationManager.class);
        String provider = LocationServices.provider(manager, priority);
        if (provider == null) {
            result.setResult(null);
        } else {
            LocationManagerCompat.getCurrentLocation(manager, provider, new CancellationSignal(), ContextCompat.getMainExecutor(context), result::setResult);
        }
        return result.getTask();
    }
}
