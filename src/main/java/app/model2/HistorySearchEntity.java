/*
 * Holds one searched place, with short and full titles, coordinates, a place id and an optional
 * distance, compared and hashed by all five.
 */
package app.model2;

import com.google.firebase.firestore.GeoPoint;
import kotlin.jvm.internal.Intrinsics;

public final class HistorySearchEntity {
    public final GeoPoint coordinates;
    /**
     * The only field hashCode lets be null; a null distance counts as 0 there.
     */
    public final Float distance;
    public final String fullTitle;
    public final String placeId;
    public final String title;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistorySearchEntity)) {
            return false;
        }
        HistorySearchEntity historySearchEntity = (HistorySearchEntity) obj;
        // distance compares through Float.equals, so two NaN values match while 0.0f and -0.0f do
        // not.
        if (!Intrinsics.areEqual(this.title, historySearchEntity.title) || !Intrinsics.areEqual(this.fullTitle, historySearchEntity.fullTitle) || !Intrinsics.areEqual(this.coordinates, historySearchEntity.coordinates) || !Intrinsics.areEqual(this.placeId, historySearchEntity.placeId) || !Intrinsics.areEqual(this.distance, historySearchEntity.distance)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = ((((((this.title.hashCode() * 31) + this.fullTitle.hashCode()) * 31) + this.coordinates.hashCode()) * 31) + this.placeId.hashCode()) * 31;
        Float f = this.distance;
        return hashCode + (f == null ? 0 : f.hashCode());
    }

    public final String toString() {
        return "HistorySearchEntity(title=" + this.title + ", fullTitle=" + this.fullTitle + ", coordinates=" + this.coordinates + ", placeId=" + this.placeId + ", distance=" + this.distance + ')';
    }

    /**
     * Parameter order differs from the order equals, hashCode and toString use: coordinates and
     * distance come first, then the three strings, so positional calls must follow this list.
     */
    public HistorySearchEntity(GeoPoint coordinates, Float distance, String title, String fullTitle, String placeId) {
        this.title = title;
        this.fullTitle = fullTitle;
        this.coordinates = coordinates;
        this.placeId = placeId;
        this.distance = distance;
    }
}
