// Stand-in for the Places SDK (not served; a class here, an interface in the SDK): searches and
// looks up places in the stand-ins' city list (geocoding.City). A search matches the words of the
// query; a place id is the city's id. Results come back through real Tasks, and a failure is an
// ApiException as in the SDK.
package com.google.android.libraries.places.api.net;

import android.location.Location;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import geocoding.City;
import java.util.ArrayList;
import java.util.List;

public final class PlacesClient {
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        List<AutocompletePrediction> hits = new ArrayList<>();
        for (City city : City.search(request.query)) {
            if (hits.size() == 5) break;
            Integer meters = null;
            if (request.origin != null) {
                float[] d = new float[1];
                Location.distanceBetween(request.origin.latitude, request.origin.longitude, city.latitude, city.longitude, d);
                meters = Math.round(d[0]);
            }
            hits.add(new AutocompletePrediction(city.id, city.name, secondary(city), request.query, meters));
        }
        return Tasks.forResult(new FindAutocompletePredictionsResponse(hits));
    }

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        City city = City.byId(request.placeId);
        if (city == null) return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "NOT_FOUND: " + request.placeId)));
        LatLng latLng = new LatLng(city.latitude, city.longitude);
        return Tasks.forResult(new FetchPlaceResponse(new Place(city.id, city.name, city.name + ", " + secondary(city), latLng)));
    }

    /** The locality where it differs from the name, and the country code. */
    private static String secondary(City city) {
        return city.locality.equals(city.name) ? city.countryCode : city.locality + ", " + city.countryCode;
    }
}
