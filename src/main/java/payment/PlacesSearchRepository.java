package payment;

import android.content.Context;

import app.model2.SearchResultEntity;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.zalritra.heavenappandroid.data.retrofit.GoogleMapsApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/** Place search (Places autocomplete plus each place's coordinates), city names and routes (GoogleMapsApi). */
public final class PlacesSearchRepository {
    public static final String PLACES_API_KEY = "YOUR_API_KEY";
    public final Context context;
    public final GoogleMapsApi googleMapsApi;
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    public final PlacesClient placesClient;

    public PlacesSearchRepository(Context context, GoogleMapsApi googleMapsApi) {
        this.context = context;
        this.googleMapsApi = googleMapsApi;
        if (!Places.isInitialized()) {
            Places.initialize(context, PLACES_API_KEY);
        }
        this.placesClient = Places.createClient(context);
    }

    /** The places matching query, each with its coordinates, go to callback once all are fetched. */
    public final void search(String query, Function1<? super List<SearchResultEntity>, Unit> callback) {
        placesClient.findAutocompletePredictions(FindAutocompletePredictionsRequest.builder().setQuery(query).build()).addOnSuccessListener(response -> {
            List<AutocompletePrediction> predictions = response.getAutocompletePredictions();
            ArrayList<SearchResultEntity> results = new ArrayList<>();
            int[] left = {predictions.size()};
            if (left[0] == 0) {
                callback.invoke(results);
            }
            for (AutocompletePrediction prediction : predictions) {
                PredictionMapper mapper = new PredictionMapper(prediction, results);
                placesClient.fetchPlace(FetchPlaceRequest.newInstance(prediction.getPlaceId(), Arrays.asList(Place.Field.LAT_LNG)))
                        .addOnSuccessListener(mapper::invoke)
                        .addOnFailureListener(new PlaceNotFoundLogger())
                        .addOnCompleteListener(task -> {
                            if (--left[0] == 0) {
                                callback.invoke(results);
                            }
                        });
            }
        }).addOnFailureListener(new PlaceNotFoundLogger())
                .addOnFailureListener(e -> callback.invoke(new ArrayList<SearchResultEntity>()));
    }

    /** The name of the place with id placeId goes to onPlaceResolved. */
    public final void getCityName(String placeId, Function1<? super String, Unit> onPlaceResolved) {
        PlaceNameCallback callback = new PlaceNameCallback(onPlaceResolved);
        placesClient.fetchPlace(FetchPlaceRequest.newInstance(placeId, Arrays.asList(Place.Field.NAME)))
                .addOnSuccessListener(callback::invoke)
                .addOnFailureListener(new PlaceNotFoundLogger());
    }
}
