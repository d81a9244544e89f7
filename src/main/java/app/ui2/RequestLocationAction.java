/*
 * Asks the fused location client once for the current location at high accuracy and routes the
 * result to the map fragment. Success goes through ActionDispatcher with code 5 to a
 * LocationFoundHandler, and failure goes to a FailureHandler. It returns before the location
 * arrives.
 */
package app.ui2;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.Priority;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import payment.ActionDispatcher;

public final class RequestLocationAction extends Lambda implements Function0 {
    public final MapFragment fragment;

    public RequestLocationAction(MapFragment mapFragment) {
        super(0);
        this.fragment = mapFragment;
    }

    public final Object invoke() {
        FusedLocationProviderClient fusedLocationMapController = this.fragment.mapManager;
        if (fusedLocationMapController != null) {
            com.google.android.gms.tasks.Task task = fusedLocationMapController.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, new DisabledLoaderFactory());
            LocationFoundHandler locationFoundCallback = new LocationFoundHandler(this.fragment);
            task.addOnSuccessListener(new ActionDispatcher(5, locationFoundCallback));
            task.addOnFailureListener(new FailureHandler());
            return Unit.INSTANCE;
        }
        // An unset client throws under the name fusedLocationClient before any request is made.
        Intrinsics.throwUninitializedPropertyAccessException("fusedLocationClient");
        throw null;
    }
}
