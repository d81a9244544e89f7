package fusedlocation;

import android.os.IBinder;

import binder.RemoteProxy;

public final class FusedLocationProviderCallbackProxy extends RemoteProxy implements FusedLocationProviderCallback {
    public FusedLocationProviderCallbackProxy(IBinder iBinder) {
        // The descriptor is the same string FusedLocationProviderCallbackStub uses, and both sides
        // must agree on it.
        super(iBinder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback", 1);
    }
}
