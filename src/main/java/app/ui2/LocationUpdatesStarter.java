package app.ui2;

import android.os.Looper;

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
        f8.e_2 fusedLocationApi = m8.e_2.b;
        o7.m0 apiClient = this.fragment.apiClient;
        Intrinsics.checkNotNull(apiClient);
        LocationRequest locationRequest = this.fragment.locationRequest;
        Intrinsics.checkNotNull(locationRequest);
        MapFragment listener = this.fragment;
        fusedLocationApi.getClass();
        // Looper.myLooper() is null on a thread without a Looper, so this must run on such a
        // thread, for example the main thread.
        Looper looper = Looper.myLooper();
        p7.p_2.k(looper, "invalid null looper");
        String simpleName = m8.d_2.class.getSimpleName();
        p7.p_2.k(listener, "Listener must not be null");
        o7.i_2 listenerHolder = new o7.i_2<>(looper, listener, simpleName);
        Intrinsics.checkNotNullExpressionValue(apiClient.d(new f8.b_2(apiClient, listenerHolder, locationRequest)), "FusedLocationApi.request…!, this\n                )");
        return Unit.INSTANCE;
    }
}
