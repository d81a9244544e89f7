/*
 * Coroutine body that asks a RouteFragment's RouteViewModel for car routes from a start coordinate
 * captured at construction to the fragment's stored destination. create copies the fragment and
 * the coordinates into a fresh instance for each launch, and invoke runs that instance.
 * invokeSuspend makes a single non-suspending call and completes, so it never suspends.
 */
package app.ui2;

import app.social.RouteViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

@DebugMetadata(c = "com.zalritra.heavenappandroid.ui.screens.RouteFragment$onClick$1$2", f = "RouteFragment.kt", l = {}, m = "invokeSuspend")
public final class RouteCoordinatesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RouteFragment owner;
    public final double latitude;
    public final double longitude;

    public RouteCoordinatesCoroutine(RouteFragment fragment, double lat, double lng, Continuation continuation) {
        super(2, continuation);
        this.owner = fragment;
        this.latitude = lat;
        this.longitude = lng;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RouteCoordinatesCoroutine(this.owner, this.latitude, this.longitude, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object coroutine) {
        return ((RouteCoordinatesCoroutine) create((CoroutineScope) coroutineScope, (Continuation) coroutine)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any route work starts.
        ResultKt.throwOnFailure(obj);
        RouteFragment fragment = this.owner;
        int unused = RouteFragment.NO_OFFSET;
        RouteViewModel viewModel = fragment.getRouteViewModel();
        double lat = this.latitude;
        double lng = this.longitude;
        // destinationLon and destinationLat must be set before this runs; checkNotNull throws
        // NullPointerException if either is null.
        Double lon = this.owner.destinationLon;
        Intrinsics.checkNotNull(lon);
        double endLng = lon.doubleValue();
        Double lat2 = this.owner.destinationLat;
        Intrinsics.checkNotNull(lat2);
        // Arguments are passed as start latitude and start longitude, then destination longitude
        // before destination latitude.
        viewModel.loadGoogleCarRoutes(lat, lng, endLng, lat2.doubleValue());
        return Unit.INSTANCE;
    }
}
