package app.ui2;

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

    /**
     * The task from mapManager gets LocationFoundHandler, wrapped in ActionDispatcher kind 5, and
     * FailureHandler attached. An unset mapManager throws under the name fusedLocationClient.
     */
    public final Object invoke() {
        f8.h_2 fusedLocationMapController = this.fragment.mapManager;
        if (fusedLocationMapController != null) {
            x8.c0 task = fusedLocationMapController.d(new DisabledLoaderFactory());
            LocationFoundHandler locationFoundCallback = new LocationFoundHandler(this.fragment);
            task.h(new ActionDispatcher(5, locationFoundCallback));
            task.f(new FailureHandler());
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fusedLocationClient");
        throw null;
    }
}
