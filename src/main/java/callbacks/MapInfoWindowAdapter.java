package callbacks;

import android.view.View;
import android.widget.TextView;
import app.model2.Event;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.zalritra.heavenappandroid.ui.screens.SearchResultScreenFragment;

/**
 * Info window of an event marker on the search results map (kind 8): the name of the event at
 * the marker's position, in the map's default frame.
 */
public final class MapInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
    public final int kind;
    public final Object owner;

    public MapInfoWindowAdapter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        SearchResultScreenFragment fragment = (SearchResultScreenFragment) owner;
        for (Event event : fragment.events) {
            if (new LatLng(event.location.getLatitude(), event.location.getLongitude()).equals(marker.getPosition())) {
                TextView textView = new TextView(fragment.requireContext());
                textView.setText(event.name);
                return textView;
            }
        }
        return null;
    }
}
