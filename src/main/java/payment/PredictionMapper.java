/*
 * Turns one autocomplete prediction, plus the place details fetched for it, into a
 * SearchResultEntity added to a shared results list. The coordinates come from the fetch response.
 * The names, distance and place id come from the prediction held at construction.
 */
package payment;

import app.model2.SearchResultEntity;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.firebase.firestore.GeoPoint;

public final class PredictionMapper extends Lambda implements Function1 {
    public final /* synthetic */ AutocompletePrediction $prediction;
    public final /* synthetic */ List<SearchResultEntity> $results;

    public PredictionMapper(AutocompletePrediction autocompletePrediction, ArrayList results) {
        super(1);
        this.$prediction = autocompletePrediction;
        this.$results = results;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        double latitude;
        FetchPlaceResponse response = (FetchPlaceResponse) obj;
        // Falls back to 0,0 when the place has no coordinates, so such results carry a point at
        // the origin instead of null.
        GeoPoint geoPoint = new GeoPoint(0.0d, 0.0d);
        if (response.getPlace().getLatLng() != null) {
            LatLng latLng = response.getPlace().getLatLng();
            // The coordinates are read twice, each with its own null check, and a missing side
            // defaults to 0.
            double longitude = 0.0d;
            if (latLng != null) {
                latitude = latLng.latitude;
            } else {
                latitude = 0.0d;
            }
            LatLng latLng2 = response.getPlace().getLatLng();
            if (latLng2 != null) {
                longitude = latLng2.longitude;
            }
            geoPoint = new GeoPoint(latitude, longitude);
        }
        // Both texts are taken with the bold span style, then flattened to plain strings, so the
        // styling is dropped.
        String primaryText = this.$prediction.getPrimaryText(StyleConstants.boldSpan).toString();
        Intrinsics.checkNotNullExpressionValue(primaryText, "prediction.getPrimaryTex\u2026             ).toString()");
        String fullText = this.$prediction.getFullText(StyleConstants.boldSpan).toString();
        Intrinsics.checkNotNullExpressionValue(fullText, "prediction.getFullText(STYLE_BOLD).toString()");
        Integer distanceMeters = this.$prediction.getDistanceMeters();
        // Meters become kilometers as a float, so 2500 gives 2.5. A prediction with no distance
        // yields null.
        Float distanceKm = distanceMeters != null ? Float.valueOf((float) distanceMeters.intValue() / 1000) : null;
        String placeId = this.$prediction.getPlaceId();
        Intrinsics.checkNotNullExpressionValue(placeId, "prediction.placeId");
        // The list is appended to, not replaced, so each call adds exactly one entry.
        this.$results.add(new SearchResultEntity(geoPoint, distanceKm, primaryText, fullText, placeId));
        return Unit.INSTANCE;
    }
}
