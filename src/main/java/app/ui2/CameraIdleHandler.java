/*
 * When invoked with a map position, reads the camera target from the screen's map and starts a
 * background coroutine that updates the pin address for that target. The address follows the
 * camera target held by the map, not the value passed in. The work runs on the IO dispatcher in a
 * scope built for that call.
 */
package app.ui2;

import com.google.android.gms.maps.model.LatLng;

import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import com.google.android.gms.maps.GoogleMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class CameraIdleHandler extends Lambda implements Function1 {
    public final CreatingNewPinMapFragment mapScreen;

    public CameraIdleHandler(CreatingNewPinMapFragment creatingNewPinMapFragment) {
        super(1);

        this.mapScreen = creatingNewPinMapFragment;
    }

    @Override
    public final Object invoke(Object value) {
        LatLng position = (LatLng) value;
        CreatingNewPinMapFragment creatingNewPinMapFragment = mapScreen;
        LatLng latLng;

        GoogleMap googleMap = creatingNewPinMapFragment.map;
        // The map must be assigned before the camera goes idle; a null map throws here and no
        // address update starts.
        Intrinsics.checkNotNull(googleMap);
        latLng = googleMap.getCameraPosition().target;
        Intrinsics.checkNotNullExpressionValue(latLng, "googleMap!!.cameraPosition.target");
        // Each call builds its own scope, so jobs from successive camera idles run independently
        // of one another.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PinAddressCoroutine(mapScreen, latLng).updateAddress(continuation));
        return Unit.INSTANCE;
    }

}
