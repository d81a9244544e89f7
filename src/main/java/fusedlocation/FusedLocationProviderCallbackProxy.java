/*
 * Sends fused location callbacks over a binder: each method packs its arguments into a parcel and
 * transacts it on the remote object.
 */
package fusedlocation;

import android.os.IBinder;
import android.os.Parcel;

public final class FusedLocationProviderCallbackProxy extends RemoteProxy implements FusedLocationProviderCallback {
    public FusedLocationProviderCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback", 1);
    }

    // Call codes as FusedLocationProviderCallbackStub reads them: 1 a result, 2 a flush.
    @Override
    public final void onResult(StatusResult statusResult) {
        Parcel data = obtainData();
        // The StatusResult goes in as a parcelable that the stub reads back with
        // StatusResult.CREATOR.
        ParcelUtils.writeParcelable(data, statusResult);
        sendTransaction(data, 1);
    }

    @Override
    public final void onFlush() {
        sendTransaction(obtainData(), 2);
    }
}
