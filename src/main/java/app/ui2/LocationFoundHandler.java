/*
 * Takes a device location result and moves the map screen to it. It replaces the fragment's
 * position marker, records the coordinates on the fragment, saves them locally under the signed-in
 * user's id, reports them to the route view model and centres the camera there. A null location
 * leaves everything untouched.
 */
package app.ui2;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.auth.FirebaseAuth;

import io.paperdb.Book;
import io.paperdb.Paper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.firebase.firestore.GeoPoint;

public final class LocationFoundHandler extends Lambda implements Function1 {
    public final MapFragment fragment;

    public LocationFoundHandler(MapFragment mapFragment) {
        super(1);
        this.fragment = mapFragment;
    }

    public final Object invoke(Object obj) {
        Location location = (Location) obj;
        if (location != null) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            Marker marker = this.fragment.mapPresenter;
            // The old marker is removed before the map is checked, so an unset map throws after
            // the marker is already gone.
            if (marker != null) {
                marker.remove();
            }
            MapFragment mapFragment = this.fragment;
            GoogleMap map = mapFragment.googleMap;
            if (map != null) {
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(latitude, longitude));
                markerOptions.zIndex(1.0f);
                // The anchor is a fraction of the icon size, so the point sits 62% across and 70%
                // down the image.
                markerOptions.anchor(0.62f, 0.7f);
                mapFragment.mapPresenter = map.addMarker(markerOptions);
                MapFragment mapFragment2 = this.fragment;
                Marker marker2 = mapFragment2.mapPresenter;
                // addMarker's result is null-checked before the icon and info window are set.
                if (marker2 != null) {
                    Context requireContext = mapFragment2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // The icon depends on the fragment's selectedIndex when the location arrives.
                    marker2.setIcon(mapFragment2.createMarkerIcon(requireContext, this.fragment.selectedIndex));
                }
                Marker marker3 = this.fragment.mapPresenter;
                if (marker3 != null) {
                    marker3.showInfoWindow();
                }
                this.fragment.currentLatLng = new LatLng(latitude, longitude);
                String uid = FirebaseAuth.getInstance().getUid();
                Intrinsics.checkNotNull(uid);
                // Paper keeps one book per user id, so each account has its own saved position; a
                // null uid throws here, after the marker has been placed.
                Book book = Paper.book(uid);
                LatLng position = this.fragment.currentLatLng;
                Intrinsics.checkNotNull(position);
                book.write("my_position_key", position);
                this.fragment.getRouteViewModel().updateMyPosition(new GeoPoint(latitude, longitude));
                MapFragment mapFragment3 = this.fragment;
                LatLng savedPosition = mapFragment3.currentLatLng;
                if (savedPosition != null) {
                    GoogleMap map2 = mapFragment3.googleMap;
                    if (map2 != null) {
                        // moveCamera jumps to zoom 15 without animation.
                        map2.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(savedPosition.latitude, savedPosition.longitude), 15.0f));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
