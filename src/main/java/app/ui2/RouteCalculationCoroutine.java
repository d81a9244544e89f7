/*
 * Coroutine body that requests transit routes from the route screen's view model. invoke builds a
 * fresh copy through create with the same fragment and start coordinates, then runs invokeSuspend.
 * That step reads the fragment's two destination fields, launches a TransitRoutesRequest coroutine
 * in the view model's own scope and returns at once.
 */
package app.ui2;


import app.social.RouteViewModel;
import app.social.TransitRoutesRequest;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

@DebugMetadata(c = "com.zalritra.heavenappandroid.ui.screens.RouteFragment$onClick$1$1", f = "RouteFragment.kt", l = {}, m = "invokeSuspend")
public final class RouteCalculationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final double startLatitude;
    public final double startLongitude;
    public final RouteFragment fragment;

    // Argument order is fragment, latitude, longitude, and create keeps that order when copying.
    public RouteCalculationCoroutine(RouteFragment routeFragment, double startL, double startLo, Continuation<? super RouteCalculationCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.startLatitude = startL;
        this.startLongitude = startLo;
        this.fragment = routeFragment;
    }

@Override
public final Continuation<Unit> create(Object thisRef, Continuation<?> continuation) {
    return (Continuation<Unit>) (Continuation) new RouteCalculationCoroutine(this.fragment, this.startLatitude, this.startLongitude, (Continuation) continuation);
}

@Override
public final Object invoke(Object thisRef, Object continuation) {
    return ((RouteCalculationCoroutine) (Object) create((CoroutineScope) thisRef, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
}

@Override
public final Object invokeSuspend(Object param) {
    ResultKt.throwOnFailure(param);
    int defaultIndex = RouteFragment.DEFAULT_INDEX;
    RouteViewModel routeViewModel = this.fragment.getRouteViewModel();
    double lat = this.startLatitude;
    double lng = this.startLongitude;
    Double destLng = this.fragment.destinationLon;
    // Both destination fields must be set before this runs; a null one throws NullPointerException
    // and no request is launched.
    Intrinsics.checkNotNull(destLng);
    double destLat = destLng;
    Double destAlt = this.fragment.destinationLat;
    Intrinsics.checkNotNull(destAlt);
    double destAlt2 = destAlt;
    CoroutineScope scope = routeViewModel.scope;
    // Arguments go in the order start latitude, start longitude, destinationLon, destinationLat.
    // The request lives in routeViewModel.scope, so its lifetime follows that scope, and this
    // coroutine finishes right after launching it.
    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TransitRoutesRequest(routeViewModel, lat, lng, destLat, destAlt2, null));
    return Unit.INSTANCE;
}
}
