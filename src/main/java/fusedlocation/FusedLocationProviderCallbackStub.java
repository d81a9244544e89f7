/*
 * Receiving side of the fused location callback: onTransact decodes incoming calls and dispatches
 * them to the abstract onResult and onFlush, which subclasses implement to settle their tasks.
 */
package fusedlocation;

import android.os.Parcel;

public abstract class FusedLocationProviderCallbackStub extends BaseBinderStub implements FusedLocationProviderCallback {

    public FusedLocationProviderCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply) {
        if (code != 1) {
            if (code != 2) {
                // Codes other than 1 and 2 return false, so the call counts as unhandled.
                return false;
            }
            onFlush();
            return true;
        }
        StatusResult statusResult = (StatusResult) ParcelUtils.readParcelable(parcel, StatusResult.CREATOR);
        ParcelUtils.ensureFullyRead(parcel);
        onResult(statusResult);
        return true;
    }
}
