package app.ui2;

import android.content.Context;
import android.os.RemoteException;

import com.zalritra.heavenappandroid.R;
import com.zalritra.heavenappandroid.ui.screens.MyLocationFragment;

import jvm.Intrinsics;
import mapmodel.MapMarker;
import mapmodel.MapRemoteException;
import mapmodel.MapStyle;
import mapmodel.MarkerSettings;
import maps.MapController;
import maps.MapReadyListener;
import app.model2.UserProfile;

/**
 * When the map is ready, stores it on the location screen, styles it and clears it, then draws the
 * current user's own marker.
 */
public final class MyMarkerMapCallback implements MapReadyListener {
    public final MyLocationFragment screen;

    public MyMarkerMapCallback(MyLocationFragment myLocationFragment) {
        this.screen = myLocationFragment;
    }

    @Override // maps.MapReadyListener
    public final void onMapReady(MapController googleMap) {
        MyLocationFragment this$0 = this.screen;
        int defaultState = MyLocationFragment.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.googleMap = googleMap;
        MapStyle mapStyle = MapStyle.load(this$0.requireContext());
        try {
            if (false) {
                throw (RemoteException) null;
            }
            googleMap.delegate.setMapStyle(mapStyle);
        } catch (RemoteException e) {
            // A RemoteException is rethrown unchecked, so no marker is drawn after a failed style
            // call.
            throw new MapRemoteException(e);
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            googleMap.delegate.clear();
        } catch (RemoteException e) {
            throw new MapRemoteException(e);
        }
        UserProfile currentUser = MapFragment.currentUser;
        // With no current user on MapFragment, the map is left styled and empty.
        if (currentUser != null) {
            MapMarker marker;
            Context requireContext;
            int iconResId;
            // visibilityState 3 selects the invisible-marker icon and any other value the visible
            // one. Position, z-index and anchor are the same in both cases.
            if (currentUser.visibilityState == 3) {
                MarkerSettings markerOptions = new MarkerSettings();
                markerOptions.position(this$0.markerPosition);
                // A z-index of 1 draws this marker above markers with a lower z-index.
                markerOptions.zIndex = 1.0f;
                markerOptions.anchorU = 0.62f;
                markerOptions.anchorV = 0.7f;
                marker = googleMap.addMarker(markerOptions);
                // A null marker ends the callback before any icon is created.
                if (marker == null) {
                    return;
                }
                requireContext = this$0.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                iconResId = R.drawable.my_marker_invisible;
            } else {
                MarkerSettings markerOptions2 = new MarkerSettings();
                markerOptions2.position(this$0.markerPosition);
                markerOptions2.zIndex = 1.0f;
                markerOptions2.anchorU = 0.62f;
                markerOptions2.anchorV = 0.7f;
                marker = googleMap.addMarker(markerOptions2);
                if (marker == null) {
                    return;
                }
                requireContext = this$0.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                iconResId = R.drawable.my_marker_visible;
            }
            marker.setIcon(this$0.createMarkerIcon(requireContext, iconResId));
        }
    }
}
