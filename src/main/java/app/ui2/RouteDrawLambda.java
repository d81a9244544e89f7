/*
 * Coroutine body that asks a route fragment's view model to load routes from a current position to
 * the fragment's stored destination. The current latitude and longitude are captured at launch and
 * copied into each new instance by create. The destination is read from the fragment only when the
 * body runs, so a destination set after launch is still used.
 */
package app.ui2;

import app.social.RouteViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.zalritra.heavenappandroid.ui.screens.RouteFragment$onClick$1$3", f = "RouteFragment.kt", l = {}, m = "invokeSuspend")
public final class RouteDrawLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Captured start coordinates; latitude goes first and longitude second in the loadGoogleRoutes
    // call.
    public final double $currentLat;
    public final double $currentLon;
    public final RouteFragment fragment;

    public RouteDrawLambda(RouteFragment routeFragment, double d, double d2, Continuation<? super RouteDrawLambda> dVar) {
        super(2, (Continuation) dVar);
        this.fragment = routeFragment;
        this.$currentLat = d;
        this.$currentLon = d2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation) new RouteDrawLambda(this.fragment, this.$currentLat, this.$currentLon, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RouteDrawLambda) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        RouteFragment routeFragment = this.fragment;
        int noOffset = RouteFragment.NO_OFFSET;
        RouteViewModel routeViewModel = routeFragment.getRouteViewModel();
        Double destinationLon = this.fragment.destinationLon;
        // Both destination values are boxed and nullable. checkNotNull throws if either is unset
        // when the body runs, before the view model is called.
        Intrinsics.checkNotNull(destinationLon);
        Double destinationLat = this.fragment.destinationLat;
        Intrinsics.checkNotNull(destinationLat);
        routeViewModel.loadGoogleRoutes(this.$currentLat, this.$currentLon, destinationLon, destinationLat);
        return Unit.INSTANCE;
    }
}
