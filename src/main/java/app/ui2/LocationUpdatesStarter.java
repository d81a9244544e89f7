package app.ui2;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationUpdatesStarter extends Lambda implements Function0 {
    public final MapFragment fragment;

    public LocationUpdatesStarter(MapFragment mapFragment) {
        super(0);
        this.fragment = mapFragment;
    }

    /**
     * Registers the fragment as a listener using apiClient and locationRequest. If either is null,
     * checkNotNull throws before anything is registered.
     */
    public final Object invoke() {
        GoogleApiClient apiClient = this.fragment.apiClient;
        Intrinsics.checkNotNull(apiClient);
        LocationRequest locationRequest = this.fragment.locationRequest;
        Intrinsics.checkNotNull(locationRequest);
        MapFragment listener = this.fragment;
        // The updates come on Looper.myLooper(), which is null on a thread without a Looper, so this
        // must run on a Looper thread, for example the main thread.
        Intrinsics.checkNotNullExpressionValue(LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, listener), "FusedLocationApi.request…!, this\n                )");
        return Unit.INSTANCE;
    }
}
