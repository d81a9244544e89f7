/*
 * Configures the search result map once it is ready. It always frames the camera on the fragment's
 * current location, and also on targetLocation when one is set. With a target, a non-empty places
 * list replaces any previous place marker with one at the target. Otherwise, a non-empty events
 * list restyles every event marker so only the one at the target shows the event pin. That branch
 * also installs an info window adapter. When both lists are empty, only the camera moves.
 */
package app.ui2;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.view.Display;

import callbacks.MapInfoWindowAdapter;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.zalritra.heavenappandroid.R;
import com.zalritra.heavenappandroid.ui.screens.SearchResultScreenFragment;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class MapReadyCallback2 implements OnMapReadyCallback {
    public final SearchResultScreenFragment fragment;

    public MapReadyCallback2(SearchResultScreenFragment mapFragment) {
        this.fragment = mapFragment;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        SearchResultScreenFragment mapFragment = this.fragment;
        int state = SearchResultScreenFragment.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(mapFragment, "this$0");
        // LatLngBounds.Builder.build throws if no point was included; both branches include the
        // current location first, so a build always has at least one point.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if (mapFragment.targetLocation != null) {
            builder.include(new LatLng(mapFragment.currentLocation.latitude, mapFragment.currentLocation.longitude));
            LatLng latLng = mapFragment.targetLocation;
            Intrinsics.checkNotNull(latLng);
            double latitude = latLng.latitude;
            LatLng latLng1 = mapFragment.targetLocation;
            Intrinsics.checkNotNull(latLng1);
            builder.include(new LatLng(latitude, latLng1.longitude));
            // The bounds overload used here takes an explicit 600 by 1000 pixel size and 10 pixel
            // padding. The camera animates over 500 ms with no completion callback.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 600, 1000, 10), 500, null);
            // Places take priority: when both lists are non-empty, only the place marker is drawn.
            if (!mapFragment.places.isEmpty()) {
                Marker marker = mapFragment.placeMarker;
                if (marker != null) {
                    // Removing the previous marker keeps a single place marker across repeated
                    // map-ready calls.
                    marker.remove();
                }
                MarkerOptions markerOptions = new MarkerOptions();
                LatLng latLng2 = mapFragment.targetLocation;
                Intrinsics.checkNotNull(latLng2);
                markerOptions.position(latLng2);
                mapFragment.placeMarker = googleMap.addMarker(markerOptions);
                Marker placeMarker = mapFragment.placeMarker;
                // Throws if addMarker returned no marker, before the icon is set.
                Intrinsics.checkNotNull(placeMarker);
                Context requireContext = mapFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                placeMarker.setIcon(mapFragment.bitmapFromResource(requireContext, R.drawable.place_icon));
            } else if (!mapFragment.events.isEmpty()) {
                LatLng latLng3 = mapFragment.targetLocation;
                Intrinsics.checkNotNull(latLng3);
                Display defaultDisplay = mapFragment.requireActivity().getWindowManager().getDefaultDisplay();
                Intrinsics.checkNotNullExpressionValue(defaultDisplay, "requireActivity().windowManager.defaultDisplay");
                Point point = new Point();
                defaultDisplay.getSize(point);
                int screenHeight = point.y;
                // Pin size follows the screen height. For example, 1920 px gives a height of 1920
                // / 27 = 71 and a width of (int)(1920 / 48.1) = 39.
                int pinHeight = screenHeight / 27;
                Bitmap pinImageBitmap = BitmapFactory.decodeResource(mapFragment.getResources(), R.drawable.transparent_pin);
                int pinWidth = (int) (screenHeight / 48.1d);
                // A filter of false scales without bilinear filtering. Both bitmaps are decoded
                // and scaled once, before the loop, and reused for every marker.
                Bitmap scaledLocationTransparent = Bitmap.createScaledBitmap(pinImageBitmap, pinWidth, pinHeight, false);
                Bitmap scaledEventImage = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(mapFragment.getResources(), R.drawable.event_pin), pinWidth, pinHeight, false);
                Iterator<Marker> it = mapFragment.eventMarkers.iterator();
                while (it.hasNext()) {
                    Marker next = it.next();
                    // Positions are compared with LatLng.equals, so only a marker at exactly the
                    // target coordinates gets the event pin; all others get the transparent pin.
                    next.setIcon(Intrinsics.areEqual(next.getPosition(), latLng3) ? BitmapDescriptorFactory.fromBitmap(scaledEventImage) : BitmapDescriptorFactory.fromBitmap(scaledLocationTransparent));
                }
                MapInfoWindowAdapter infoWindowAdapter = new MapInfoWindowAdapter(8, mapFragment);
                googleMap.setInfoWindowAdapter(infoWindowAdapter);
            }
        } else {
            // Without a target, the bounds hold a single point, and the camera centres on the
            // current location with the same size, padding and duration.
            builder.include(new LatLng(mapFragment.currentLocation.latitude, mapFragment.currentLocation.longitude));
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 600, 1000, 10), 500, null);
        }
    }
}
