package app.ui2;

import android.content.Context;
import android.os.RemoteException;

/**
 * Runs when the map is ready. It stores the map, restores views and checks location permission,
 * then applies UI settings, the map style and the marker listener.
 */
public final class MapReadyCallback3 implements n8.c_2 {
    public final MapFragment owner;

    public MapReadyCallback3(MapFragment mapFragment) {
        this.owner = mapFragment;
    }

    @Override
    public final void a(n8.a_2 map) {
        MapFragment mapFragment = this.owner;
        app.model2.UserProfile userProfile = MapFragment.currentUser;
        xh.i_2.f(mapFragment, "this$0");
        // The map and the ready flag are stored first so that the calls below can rely on them.
        mapFragment.googleMap = map;
        mapFragment.isMapReady = true;
        mapFragment.restoreViewsAfterLayout();
        MapLocationCallback locationCallback = new MapLocationCallback(mapFragment);
        LocationPermissionCheck permissionCheck = new LocationPermissionCheck(locationCallback);
        Context context = mapFragment.appContext;
        // Without appContext the location permission check is skipped.
        if (context != null) {
            permissionCheck.invoke(context);
        }
        d5.b_2 uiSettings = map.f();
        uiSettings.getClass();
        // Each RemoteException from the map calls is rethrown unchecked, wrapped in p8.n_2.
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((o8.d_2) uiSettings.a).r0();
        } catch (RemoteException e) {
            throw new p8.n_2(e);
        }
        d5.b_2 uiSettings2 = map.f();
        uiSettings2.getClass();
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((o8.d_2) uiSettings2.a).g0();
        } catch (RemoteException e) {
            throw new p8.n_2(e);
        }
        // requireContext throws if the fragment is detached when the map becomes ready.
        p8.g_2 mapStyle = p8.g_2.v(mapFragment.requireContext());
        try {
            if (false) {
                throw (RemoteException) null;
            }
            map.a.p0(mapStyle);
        } catch (RemoteException e) {
            throw new p8.n_2(e);
        }
        animations.EventMarkerListener eventMarkerListener = new animations.EventMarkerListener(mapFragment);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            map.a.q(new n8.d_2(eventMarkerListener));
        } catch (RemoteException e) {
            throw new p8.n_2(e);
        }
    }
}
