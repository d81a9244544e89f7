/*
 * Binder stub for the current-location reply. Code 1 carries a Status and a Location, which settle
 * the task with that location or with an ApiException.
 */
package fusedlocation;

import android.location.Location;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;

public abstract class LocationStatusCallbackStub extends BaseBinderStub {

    public LocationStatusCallbackStub() {
        super("com.google.android.gms.location.internal.ILocationStatusCallback");
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply) {
        if (code != 1) {
            return false;
        }
        Status status = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
        // The read order must match the sender: the status first, then the location.
        Location location = (Location) ParcelUtils.readParcelable(parcel, Location.CREATOR);
        ParcelUtils.ensureFullyRead(parcel);
        // Any subclass other than StatusTaskHolder fails this cast with ClassCastException.
        TaskUtil.setResultOrApiException(status, location, ((StatusTaskHolder) this).completer);
        return true;
    }
}
