/*
 * Draws the route map for a RouteFragment once the Google map is ready. It stores the map on the
 * fragment, applies the raw map style and clears old overlays. It puts the user position into a
 * bounds builder, and also the destination when both destination coordinates are set. The
 * destination gets a marker. The event pin drawable is scaled to the screen and set as a bitmap;
 * any other icon resource goes through the fragment's createMarkerIcon. Finally the camera
 * animates to fit the collected points.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.RemoteException;
import android.view.Display;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.zalritra.heavenappandroid.R;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public final class MapReadyCallback implements OnMapReadyCallback {
    public final RouteFragment fragment;

    public MapReadyCallback(RouteFragment routeFragment) {
        this.fragment = routeFragment;
    }

    @Override // OnMapReadyCallback
    public final void onMapReady(GoogleMap googleMap) {
        RouteFragment this$0 = this.fragment;
        int noOffset = RouteFragment.NO_OFFSET;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.googleMap = googleMap;
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        MapStyleOptions mapStyle = MapStyleOptions.loadRawResourceStyle(this$0.requireContext(), R.raw.map_style);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            googleMap.setMapStyle(mapStyle);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // Clearing removes all markers already on the map, so only the ones added below
            // remain.
            googleMap.clear();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        builder.include(new LatLng(this$0.userPosition.latitude, this$0.userPosition.longitude));
        // Both coordinates must be non-null; with either missing, no marker is drawn and the
        // bounds hold only the user position.
        if (this$0.destinationLat != null && this$0.destinationLon != null) {
            if (this$0.iconResId == R.drawable.event_pin) {
                Display defaultDisplay = this$0.requireActivity().getWindowManager().getDefaultDisplay();
                Intrinsics.checkNotNullExpressionValue(defaultDisplay, "requireActivity().windowManager.defaultDisplay");
                Point point = new Point();
                defaultDisplay.getSize(point);
                int y = point.y;
                // The event pin is scaled relative to the screen height
                int height = y / 27;
                // Example: a 2160-pixel-tall screen gives a pin 80 pixels high and (int)(2160 /
                // 48.1) = 44 pixels wide.
                Bitmap createScaledBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(this$0.getResources(),
                        R.drawable.event_pin), (int) (y / 48.1d), height, false);
                MarkerOptions markerOptions = new MarkerOptions();
                Double d = this$0.destinationLat;
                Intrinsics.checkNotNull(d);
                double doubleValue = d.doubleValue();
                Double d2 = this$0.destinationLon;
                Intrinsics.checkNotNull(d2);
                markerOptions.position(new LatLng(doubleValue, d2.doubleValue()));
                // Both branches use the same anchor, a point inside the icon given as fractions of
                // its width and height, so either icon sits the same way over the coordinate.
                markerOptions.anchor(0.51f, 0.74f);
                Marker marker = googleMap.addMarker(markerOptions);
                // addMarker can return null, in which case the icon step is skipped.
                if (marker != null) {
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(createScaledBitmap));
                }
            } else {
                MarkerOptions markerOptions2 = new MarkerOptions();
                Double d3 = this$0.destinationLat;
                Intrinsics.checkNotNull(d3);
                double doubleValue2 = d3.doubleValue();
                Double d4 = this$0.destinationLon;
                Intrinsics.checkNotNull(d4);
                markerOptions2.position(new LatLng(doubleValue2, d4.doubleValue()));
                markerOptions2.anchor(0.51f, 0.74f);
                Marker marker2 = googleMap.addMarker(markerOptions2);
                if (marker2 != null) {
                    Context requireContext = this$0.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    marker2.setIcon(this$0.createMarkerIcon(requireContext, this$0.iconResId));
                }
            }
            Double d5 = this$0.destinationLat;
            Intrinsics.checkNotNull(d5);
            double doubleValue3 = d5.doubleValue();
            Double d6 = this$0.destinationLon;
            Intrinsics.checkNotNull(d6);
            // The destination joins the bounds so the camera frames both the user and the
            // destination.
            builder.include(new LatLng(doubleValue3, d6.doubleValue()));
        }
        // Passing an explicit 600 by 600 pixel size with 20 padding lets newLatLngBounds work even
        // before the map view is laid out; the animation lasts 10 milliseconds and has no
        // callback.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 600, 600, 20), 10, null);
    }
}
