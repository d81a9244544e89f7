package app.ui2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import app.model2.Event;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.SupportMapFragment;
import com.zalritra.heavenappandroid.R;
import com.zalritra.heavenappandroid.ui.screens.SearchResultScreenFragment;

/**
 * Runs once the search results list has laid out new results: the loaded position (a user's or
 * an event's) becomes the selection, each event gets its pin, and the map frames the selection.
 */
public final class SearchResultPostAction implements Runnable {
    public final SearchResultScreenFragment fragment;

    public SearchResultPostAction(SearchResultScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        SearchResultScreenFragment f = this.fragment;
        if (f.currentLatLng != null) {
            f.selectedLatLng = f.currentLatLng;
        } else if (f.centerLatLng != null) {
            f.selectedLatLng = f.centerLatLng;
        }
        f.currentLatLng = null;
        f.centerLatLng = null;
        f.recyclerView.scrollToPosition(f.selectedIndex);
        SupportMapFragment mapFragment = f.getMapFragment();
        if (mapFragment == null) {
            return;
        }
        mapFragment.getMapAsync(googleMap -> {
            for (Marker marker : f.eventMarkers) {
                marker.remove();
            }
            f.eventMarkers.clear();
            if (!f.events.isEmpty()) {
                int screenHeight = f.getResources().getDisplayMetrics().heightPixels;
                Bitmap pin = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(f.getResources(), R.drawable.transparent_pin), (int) (screenHeight / 48.1d), screenHeight / 27, false);
                for (Event event : f.events) {
                    Marker marker = googleMap.addMarker(new MarkerOptions().position(new LatLng(event.location.getLatitude(), event.location.getLongitude())).icon(BitmapDescriptorFactory.fromBitmap(pin)));
                    if (marker != null) {
                        f.eventMarkers.add(marker);
                        f.getMarkerEvents().add(marker);
                    }
                }
            }
            f.markerCard.onMapReady(googleMap);
        });
    }
}
