/*
 * Finishes setting up MapFragment once its GoogleMap is ready. It stores the map and marks it
 * ready, lets the fragment restore its views, and checks the location permission through
 * LocationPermissionCheck only when the fragment has an appContext. It then turns off the
 * my-location button and the map toolbar, applies the raw map style and routes info window clicks
 * to EventMarkerListener.
 */
package app.ui2;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.zalritra.heavenappandroid.R;
import kotlin.jvm.internal.Intrinsics;

public final class MapReadyCallback3 implements OnMapReadyCallback {
    public final MapFragment owner;

    public MapReadyCallback3(MapFragment mapFragment) {
        this.owner = mapFragment;
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        MapFragment mapFragment = this.owner;
        app.model2.UserProfile userProfile = MapFragment.currentUser;
        Intrinsics.checkNotNullParameter(mapFragment, "this$0");
        // The map and the ready flag are stored before any other step here.
        mapFragment.googleMap = map;
        mapFragment.isMapReady = true;
        mapFragment.restoreViewsAfterLayout();
        // RequestLocationAction is what the permission check is given to run; without an
        // appContext the check is skipped.
        RequestLocationAction locationCallback = new RequestLocationAction(mapFragment);
        LocationPermissionCheck permissionCheck = new LocationPermissionCheck(locationCallback);
        Context context = mapFragment.appContext;
        if (context != null) {
            permissionCheck.invoke(context);
        }
        UiSettings uiSettings = map.getUiSettings();
        // getClass() here only forces a NullPointerException if getUiSettings returned null.
        uiSettings.getClass();
        // Each RemoteException from the map calls is rethrown unchecked, wrapped in RuntimeRemoteException.
        try {
            if (false) {
                throw (RemoteException) null;
            }
            uiSettings.setMyLocationButtonEnabled(false);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        UiSettings uiSettings2 = map.getUiSettings();
        uiSettings2.getClass();
        try {
            if (false) {
                throw (RemoteException) null;
            }
            uiSettings2.setMapToolbarEnabled(false);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        // loadRawResourceStyle throws Resources.NotFoundException if the map_style resource is
        // missing.
        MapStyleOptions mapStyle = MapStyleOptions.loadRawResourceStyle(mapFragment.requireContext(), R.raw.map_style);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            map.setMapStyle(mapStyle);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        animations.EventMarkerListener eventMarkerListener = new animations.EventMarkerListener(mapFragment);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            map.setOnInfoWindowClickListener(eventMarkerListener);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
