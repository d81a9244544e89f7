package app.ui2;

import com.google.android.gms.maps.model.LatLng;

import e0.CoroutineScopes;
import gi.Dispatchers;
import mh.Unit;
import n8.GoogleMap;
import wh.Function1;
import xh.Intrinsics;
import xh.Lambda;

public final class CameraIdleHandler extends Lambda implements Function1 {
    public final CreatingNewPinMapFragment mapScreen;

    public CameraIdleHandler(CreatingNewPinMapFragment creatingNewPinMapFragment) {
        super(1);

        this.mapScreen = creatingNewPinMapFragment;
    }

    @Override
    public final Object invoke(Object value) {
        // This position is not used; the target is read again from the map's current camera.
        LatLng position = (LatLng) value;
        CreatingNewPinMapFragment creatingNewPinMapFragment = mapScreen;
        LatLng latLng;

        GoogleMap googleMap = creatingNewPinMapFragment.map;
        // The map field must already be set when the camera goes idle.
        Intrinsics.c(googleMap);
        latLng = googleMap.e().a;
        Intrinsics.e(latLng, "googleMap!!.cameraPosition.target");
        // The pin address is resolved in its own coroutine, so this callback returns at once.
        androidx.fragment.app.s0_2.u(CoroutineScopes.a(Dispatchers.c), null, 0, new PinAddressCoroutine(mapScreen, latLng, null), 3);
        return Unit.a;
    }

}
