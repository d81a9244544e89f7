/*
 * Recentres the map camera on a user profile's location and turns it to the device heading, as a
 * coroutine body with no suspension points. The heading comes from the first entry of the map
 * fragment's orientation values, rounded to whole degrees. The camera keeps its current zoom and
 * has zero tilt. create copies the captured fragment and profile into a fresh instance, and invoke
 * runs that instance with Unit.
 */
package app.ui2;

import app.model2.UserProfile;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.firestore.GeoPoint;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/* compiled from: HomeMapFragment.kt */
@DebugMetadata(c = "com.zalritra.heavenappandroid.ui.screens.HomeMapFragment$updateOrientationAngles$1$1$1", f = "HomeMapFragment.kt", l = {}, m = "invokeSuspend")
public final class AnimateCameraCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapFragment mapFragment;
    public final UserProfile marker;

    public AnimateCameraCoroutine(MapFragment mapFragment, UserProfile userProfile, Continuation<? super AnimateCameraCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.mapFragment = mapFragment;
        this.marker = userProfile;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new AnimateCameraCoroutine(this.mapFragment, this.marker, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AnimateCameraCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The value is treated as radians and rounded to the nearest degree, e.g. 1.0 rad is
        // 57.2958 degrees, which becomes bearing 57.
        int bearing = (int) Math.round(Math.toDegrees(this.mapFragment.orientationValues[0]));
        GeoPoint location = this.marker.location;
        Intrinsics.checkNotNull(location);
        double latitude = location.latitude;
        double longitude = this.marker.location.longitude;
        LatLng latLng = new LatLng(latitude, longitude);
        float bearingDegrees = bearing;
        GoogleMap googleMap = this.mapFragment.googleMap;
        // If the map property was never set, this throws UninitializedPropertyAccessException, so
        // the throw null after it is never reached.
        if (googleMap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleMap");
            throw null;
        }
        float zoom = googleMap.getCameraPosition().zoom;
        // Arguments are target, zoom, tilt and bearing, so any tilt the camera had is dropped to
        // 0.
        CameraPosition position = new CameraPosition(latLng, zoom, 0.0F, bearingDegrees);
        GoogleMap currentMap = this.mapFragment.googleMap;
        if (currentMap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleMap");
            throw null;
        }
        // moveCamera jumps straight to the new position with no animation.
        currentMap.moveCamera(CameraUpdateFactory.newCameraPosition(position));
        return Unit.INSTANCE;
    }
}
