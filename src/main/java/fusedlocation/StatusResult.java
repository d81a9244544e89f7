package fusedlocation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import parcelwriter.ParcelWriter;
import result.StatusProvider;
import safeparcel.ParcelableBase;

/**
 * Parcelable wrapper around a Status. The status is null when a parcel carries no field 1.
 */
public final class StatusResult extends ParcelableBase implements StatusProvider {

    public static final Parcelable.Creator<StatusResult> CREATOR;
    public final Status status;

    static {
        new StatusResult(Status.f);
        CREATOR = new StatusResultCreator();
    }

    public StatusResult(Status status) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        // Field id 1 must match StatusResultCreator, which reads only field 1 and skips every
        // other id.
        ParcelWriter.writeParcelable(parcel, 1, this.status, flags);
        ParcelWriter.finishObject(parcel, start);
    }
}
