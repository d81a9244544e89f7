// Stand-in for the Places SDK (not served; a class here, an interface in the SDK): searches and
// looks up places with Android's Geocoder on a worker thread. A place id is the place's
// "lat,lng" so that a lookup needs no memory of the search; results come back through real Tasks,
// and a failure is an ApiException as in the SDK.
package com.google.android.libraries.places.api.net;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PlacesClient {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(job -> {
        Thread thread = new Thread(job, "places");
        thread.setDaemon(true);
        return thread;
    });
    private final Context context;

    public PlacesClient(Context context) {
        this.context = context;
    }

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        return run(() -> {
            List<AutocompletePrediction> hits = new ArrayList<>();
            if (request.query.trim().isEmpty()) return new FindAutocompletePredictionsResponse(hits);
            for (Address a : new Geocoder(context, Locale.getDefault()).getFromLocationName(request.query, 5)) {
                if (!a.hasLatitude() || !a.hasLongitude()) continue;
                Integer meters = null;
                if (request.origin != null) {
                    float[] d = new float[1];
                    Location.distanceBetween(request.origin.latitude, request.origin.longitude, a.getLatitude(), a.getLongitude(), d);
                    meters = Math.round(d[0]);
                }
                hits.add(new AutocompletePrediction(id(a.getLatitude(), a.getLongitude()), name(a), secondary(a), request.query, meters));
            }
            return new FindAutocompletePredictionsResponse(hits);
        });
    }

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        return run(() -> {
            String[] parts = request.placeId.split(",");
            double lat, lng;
            try {
                lat = Double.parseDouble(parts[0]);
                lng = Double.parseDouble(parts[1]);
            } catch (RuntimeException e) {
                throw new ApiException(new Status(CommonStatusCodes.ERROR, "NOT_FOUND: " + request.placeId));
            }
            List<Address> found = new Geocoder(context, Locale.getDefault()).getFromLocation(lat, lng, 1);
            Address a = found == null || found.isEmpty() ? null : found.get(0);
            String name = a == null ? request.placeId : name(a);
            String address = a == null ? null : a.getAddressLine(0);
            return new FetchPlaceResponse(new Place(request.placeId, name, address, new LatLng(lat, lng)));
        });
    }

    private static String id(double lat, double lng) {
        return lat + "," + lng;
    }

    private static String name(Address a) {
        if (a.getFeatureName() != null) return a.getFeatureName();
        if (a.getThoroughfare() != null) return a.getThoroughfare();
        if (a.getLocality() != null) return a.getLocality();
        return a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : id(a.getLatitude(), a.getLongitude());
    }

    private static String secondary(Address a) {
        StringBuilder s = new StringBuilder();
        for (String part : new String[]{a.getLocality(), a.getAdminArea(), a.getCountryName()}) {
            if (part != null && !part.equals(name(a))) s.append(s.length() > 0 ? ", " : "").append(part);
        }
        return s.toString();
    }

    private static <T> Task<T> run(Callable<T> job) {
        return Tasks.call(WORKER, () -> {
            try {
                return job.call();
            } catch (IOException e) {
                throw new ApiException(new Status(CommonStatusCodes.NETWORK_ERROR, e.getMessage()));
            }
        });
    }
}
