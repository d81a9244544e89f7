/*
 * Parcelable request record holding identifying strings, counters, flags, a client list and an
 * optional nested request of the same type. The constructor freezes the client list into an
 * immutable list. writeToParcel encodes each field under its own id, and
 * LocationRequestInternalCreator reads those ids back into this constructor.
 */
package fusedlocation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;
import java.util.List;

public final class LocationRequestInternal extends AbstractSafeParcelable {
    public final String tag;
    public final String callingPackage;
    public final String attributionTag;
    public final ImmutableListBase clients;
    public final int accuracyFlags;
    public final int versionCode;
    public final int sequenceNumber;
    public final LocationRequestInternal fallback;

    public static final Parcelable.Creator<LocationRequestInternal> CREATOR;


    static {
        CREATOR = new LocationRequestInternalCreator();
        android.os.Process.myUid();
        android.os.Process.myPid();
    }

    public LocationRequestInternal(int versionCode, int sequenceNumber, String tag, String callingPackage, String attributionTag, int accuracyFlags, List list, LocationRequestInternal locationRequestInternal) {
        this.versionCode = versionCode;
        this.sequenceNumber = sequenceNumber;
        this.tag = tag;
        this.callingPackage = callingPackage;
        this.attributionTag = attributionTag;
        this.accuracyFlags = accuracyFlags;
        IndexedIterator emptyIterator = ImmutableListBase.EMPTY_ITERATOR;
        ImmutableListBase EMPTY;

        // Immutable inputs are reused through asList, and no null scan is done on them here.
        if (list instanceof ImmutableCollectionBase) {
            EMPTY = ((ImmutableCollectionBase) list).asList();
            // A list that reports itself partial is copied out through toArray into a new
            // RegularImmutableList, so the result owns its own array. An empty one becomes the
            // shared EMPTY instance.
            if (EMPTY.isPartial()) {
                Object[] objArr = EMPTY.toArray();
                int length = objArr.length;
                if (length != 0) {

                    EMPTY = new RegularImmutableList(objArr, length);
                } else EMPTY = RegularImmutableList.EMPTY;

            }
        } else {
            Object[] array = list.toArray();
            int length2 = array.length;
            // Any other list is copied and every element is checked. A null at index 2, for
            // example, throws NullPointerException with the message "at index 2", and a null list
            // fails on toArray.
            for (int index = 0; index < length2; index++) {
                if (array[index] == null) {
                    throw new NullPointerException("at index " + index);
                }
            }

            // The copied array is wrapped with no second copy, and zero elements give the shared
            // EMPTY list.
            if (length2 != 0) {

                EMPTY = new RegularImmutableList(array, length2);
            } else EMPTY = RegularImmutableList.EMPTY;
        }

        this.clients = EMPTY;
        this.fallback = locationRequestInternal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LocationRequestInternal) {
            LocationRequestInternal locationRequestInternal = (LocationRequestInternal) obj;
            // tag must be non-null on this side because it is compared with equals. The other
            // strings and the fallback go through the null-tolerant Objects.equal, and the
            // fallback comparison recurses into the nested request.
            return this.versionCode == locationRequestInternal.versionCode && this.sequenceNumber == locationRequestInternal.sequenceNumber && this.accuracyFlags == locationRequestInternal.accuracyFlags && this.tag.equals(locationRequestInternal.tag) && Objects.equal(this.callingPackage, locationRequestInternal.callingPackage) && Objects.equal(this.attributionTag, locationRequestInternal.attributionTag) && Objects.equal(this.fallback, locationRequestInternal.fallback) && this.clients.equals(locationRequestInternal.clients);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Only the version code and the three strings are hashed, which is a subset of what equals
        // compares, so equal requests still hash alike.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.versionCode), this.tag, this.callingPackage, this.attributionTag});
    }

    @Override
    public final String toString() {
        int length = this.tag.length() + 18;
        String str = this.callingPackage;
        if (str != null) {
            length += str.length();
        }
        StringBuilder sb = new StringBuilder(length);
        sb.append(this.versionCode);
        sb.append("/");
        sb.append(this.tag);
        if (this.callingPackage != null) {
            sb.append("[");
            // When the package starts with the tag, only the remainder is shown: version 3, tag
            // "abc" and package "abc.def" print "3/abc[.def]".
            if (this.callingPackage.startsWith(this.tag)) {
                sb.append(this.callingPackage, this.tag.length(), this.callingPackage.length());
            } else {
                sb.append(this.callingPackage);
            }
            sb.append("]");
        }
        if (this.attributionTag != null) {
            sb.append("/");
            // The attribution tag appears only as the hex form of its hash code, never as text.
            sb.append(Integer.toHexString(this.attributionTag.hashCode()));
        }
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Ids 1 to 8 must match the ids that LocationRequestInternalCreator switches on. Reading
        // is keyed by id, so changing an id breaks decoding while the write order does not matter.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        SafeParcelWriter.writeInt(parcel, 2, this.sequenceNumber);
        SafeParcelWriter.writeString(parcel, 3, this.tag, false);
        SafeParcelWriter.writeString(parcel, 4, this.callingPackage, false);
        SafeParcelWriter.writeInt(parcel, 5, this.accuracyFlags);
        SafeParcelWriter.writeString(parcel, 6, this.attributionTag, false);
        SafeParcelWriter.writeParcelable(parcel, 7, this.fallback, flags, false);
        SafeParcelWriter.writeTypedList(parcel, 8, this.clients, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
