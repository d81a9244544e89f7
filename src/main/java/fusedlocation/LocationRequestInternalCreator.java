package fusedlocation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

public final class LocationRequestInternalCreator implements Parcelable.Creator {
    @Override

    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        int sequenceNumber = 0;
        int accuracyFlags = 0;
        String tag = null;
        String callingPackage = null;
        String attributionTag = null;
        LocationRequestInternal locationRequestInternal = null;
        IndexedIterator emptyIterator = ImmutableListBase.EMPTY_ITERATOR;
        List clients = RegularImmutableList.EMPTY;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = (char) header;
            if (fieldId == '\u0001') {
                versionCode = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == '\u0002') {
                sequenceNumber = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == '\u0003') {
                tag = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == '\u0004') {
                callingPackage = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == '\u0005') {
                accuracyFlags = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == '\u0006') {
                attributionTag = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == '\u0007') {
                locationRequestInternal = SafeParcelReader.createParcelable(parcel, header, LocationRequestInternal.CREATOR);
            } else if (fieldId == '\b') {
                clients = SafeParcelReader.createTypedList(parcel, header, ClientIdentity.CREATOR);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LocationRequestInternal(versionCode, sequenceNumber, tag, callingPackage, attributionTag, accuracyFlags, clients, locationRequestInternal);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationRequestInternal[size];
    }
}
