/*
 * Draws the user's own marker on a SearchResultScreenFragment's map once it is ready. It stores
 * the map on the fragment, applies the raw map style and clears the map. When MapFragment holds a
 * current user, it adds a marker at the fragment's markerPosition. The icon depends on the user's
 * visibility value: 3 picks the invisible-marker drawable and any other value the visible one.
 * Both icons are built through the fragment's createMarkerIcon.
 */
package app.ui2;

import android.content.Context;
import android.os.RemoteException;

import com.zalritra.heavenappandroid.R;
import com.zalritra.heavenappandroid.ui.screens.SearchResultScreenFragment;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import app.model2.UserProfile;

public final class MyMarkerMapCallback implements OnMapReadyCallback {
    public final SearchResultScreenFragment screen;

    public MyMarkerMapCallback(SearchResultScreenFragment myLocationFragment) {
        this.screen = myLocationFragment;
    }

    @Override // OnMapReadyCallback
    public final void onMapReady(GoogleMap googleMap) {
        SearchResultScreenFragment this$0 = this.screen;
        int defaultState = SearchResultScreenFragment.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.googleMap = googleMap;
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
            // Clearing first leaves the map with at most the one marker added below.
            googleMap.clear();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        UserProfile currentUser = MapFragment.currentUser;
        // With no current user, the map stays styled but empty.
        if (currentUser != null) {
            Marker marker;
            Context requireContext;
            int iconResId;
            if (currentUser.visibility == 3) {
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(this$0.markerPosition);
                // zIndex 1 draws this marker above markers at the default zIndex of 0.
                markerOptions.zIndex(1.0f);
                // The position, zIndex and anchor are the same in both branches; only the icon
                // resource differs.
                markerOptions.anchor(0.62f, 0.7f);
                marker = googleMap.addMarker(markerOptions);
                // A null marker returns early, leaving no icon to set.
                if (marker == null) {
                    return;
                }
                requireContext = this$0.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                iconResId = R.drawable.my_marker_invisible;
            } else {
                MarkerOptions markerOptions2 = new MarkerOptions();
                markerOptions2.position(this$0.markerPosition);
                markerOptions2.zIndex(1.0f);
                markerOptions2.anchor(0.62f, 0.7f);
                marker = googleMap.addMarker(markerOptions2);
                if (marker == null) {
                    return;
                }
                requireContext = this$0.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                iconResId = R.drawable.my_marker_visible;
            }
            // The variables filled in each branch let this one setIcon call serve both cases.
            marker.setIcon(this$0.createMarkerIcon(requireContext, iconResId));
        }
    }
}
