/*
 * Carries one place found by a search: its coordinates, an optional distance, a short title, a
 * full title and a place id. The constructor stores the five values and mirrors four of them into
 * alias fields. equals, hashCode and toString read only the five originals, and the aliases, being
 * final copies of the same references, cannot make them disagree.
 */
package app.model2;

import com.google.firebase.firestore.GeoPoint;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultEntity {


    public final String title;


    public final String fullTitle;


    public final GeoPoint coordinates;


    /**
     * Boxed and may be null; areEqual then uses Float.equals, under which NaN equals NaN and 0.0f
     * differs from -0.0f, unlike float ==.
     */
    public final Float distance;


    public final String placeId;

    // The same values under the names the address lists read; none takes part in equals.
    public final GeoPoint location;
    public final String name;
    public final String address;
    public final String addressId;

    /**
     * Takes coordinates and distance first, in a different order from the field declarations, and
     * checks no argument for null.
     */
    public SearchResultEntity(GeoPoint coordinates, Float distance, String title, String fullTitle, String placeId) {
        this.title = title;
        this.fullTitle = fullTitle;
        this.coordinates = coordinates;
        this.distance = distance;
        this.placeId = placeId;
        this.location = coordinates;
        this.name = title;
        this.address = fullTitle;
        this.addressId = placeId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchResultEntity)) {
            return false;
        }

        SearchResultEntity that = (SearchResultEntity) other;

        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.fullTitle, that.fullTitle)) return false;
        if (!Intrinsics.areEqual(this.coordinates, that.coordinates)) return false;
        if (!Intrinsics.areEqual(this.distance, that.distance)) return false;
        if (!Intrinsics.areEqual(this.placeId, that.placeId)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = this.title.hashCode();
        result = 31 * result + this.fullTitle.hashCode();
        result = 31 * result + this.coordinates.hashCode();
        // distance alone is null-guarded; title, fullTitle, coordinates and placeId are
        // dereferenced directly and must be non-null for hashCode to return.
        result = 31 * result + (this.distance != null ? this.distance.hashCode() : 0);
        result = 31 * result + this.placeId.hashCode();
        return result;
    }

    @Override
    public String toString() {
        String title = this.title;
        String fullTitle = this.fullTitle;
        GeoPoint coordinates = this.coordinates;
        Float distance = this.distance;
        String placeId = this.placeId;

        StringBuilder sb = new StringBuilder();
        sb.append("SearchResultEntity(title=")
                .append(title)
                .append(", fullTitle=")
                .append(fullTitle)
                .append(", coordinates=")
                .append(coordinates)
                .append(", distance=")
                .append(distance)
                .append(", placeId=")
                .append(placeId)
                .append(')');

        return sb.toString();
    }
}
