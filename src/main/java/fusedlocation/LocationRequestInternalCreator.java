package fusedlocation;

import android.os.Parcel;
import android.os.Parcelable;

import feature.ClientFeature;
import safeparcel.ParcelReader;

import java.util.List;

public final class LocationRequestInternalCreator implements Parcelable.Creator {
    @Override

    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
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
                versionCode = ParcelReader.readInt(parcel, header);
            } else if (fieldId == '\u0002') {
                sequenceNumber = ParcelReader.readInt(parcel, header);
            } else if (fieldId == '\u0003') {
                tag = ParcelReader.readString(parcel, header);
            } else if (fieldId == '\u0004') {
                callingPackage = ParcelReader.readString(parcel, header);
            } else if (fieldId == '\u0005') {
                accuracyFlags = ParcelReader.readInt(parcel, header);
            } else if (fieldId == '\u0006') {
                attributionTag = ParcelReader.readString(parcel, header);
            } else if (fieldId == '\u0007') {
                locationRequestInternal = ParcelReader.readParcelable(parcel, header, LocationRequestInternal.CREATOR);
            } else if (fieldId == '\b') {
                clients = ParcelReader.readTypedList(parcel, header, ClientFeature.CREATOR);
            } else {
                ParcelReader.skipUnknownField(parcel, header);
            }
        }

        ParcelReader.ensureAtEnd(parcel, end);
        return new LocationRequestInternal(versionCode, sequenceNumber, tag, callingPackage, attributionTag, accuracyFlags, clients, locationRequestInternal);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationRequestInternal[size];
    }
}
