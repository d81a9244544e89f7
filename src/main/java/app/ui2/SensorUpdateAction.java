/*
 * A sensor callback for the map fragment that turns the latest accelerometer and magnetic readings
 * into a device orientation. When a current user is set, it also launches a camera animation
 * coroutine on the main dispatcher. The fragment's rotation matrix and orientation arrays are
 * overwritten in place on each call.
 */
package app.ui2;

import android.hardware.SensorManager;

import kotlinx.coroutines.BuildersKt;
import app.model2.UserProfile;
import com.google.android.gms.maps.GoogleMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SensorUpdateAction extends Lambda implements Function0 {

    public final MapFragment fragment;

    public SensorUpdateAction(MapFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Passing null skips the inclination matrix; only the rotation matrix is filled for
        // getOrientation.
        SensorManager.getRotationMatrix(fragment.rotationMatrix, null, fragment.accelerometerValues, fragment.magneticValues);
        // orientationValues receives azimuth, pitch and roll in radians, in that order.
        SensorManager.getOrientation(fragment.rotationMatrix, fragment.orientationValues);
        UserProfile currentUser = MapFragment.currentUser;
        if (currentUser != null) {
            GoogleMap map = fragment.googleMap;
            if (map == null) {
                Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                throw null;
            }

            float bearing = map.getCameraPosition().bearing;
            float azimuth = fragment.orientationValues[0];

            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            // launch returns at once, so the animation runs on a later main-thread turn with the
            // user captured now. With no current user, nothing is launched.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnimateCameraCoroutine(fragment, currentUser, null));
        }
        return Unit.INSTANCE;
    }
}
