package app.ui2;

import app.social.RouteViewModel;

/**
 * Coroutine body that asks the route view model for a route from the captured current position to
 * the fragment's destination.
 */
@sh.e_2(c = "com.zalritra.heavenappandroid.ui.screens.RouteFragment$onClick$1$3", f = "RouteFragment.kt", l = {}, m = "invokeSuspend")
public final class RouteDrawLambda extends sh.i_2 implements wh.p_2 {
    public final double $currentLat;
    public final double $currentLon;
    public final RouteFragment fragment;

    public RouteDrawLambda(RouteFragment routeFragment, double d, double d2, qh.d_2<? super RouteDrawLambda> dVar) {
        super(2, (qh.d_2) dVar);
        this.fragment = routeFragment;
        this.$currentLat = d;
        this.$currentLon = d2;
    }

    @Override
    public final qh.d_2<mh.v_2> create(Object obj, qh.d_2<?> completion) {
        // Each launch gets a fresh instance that carries the same captured coordinates.
        return (qh.d_2) new RouteDrawLambda(this.fragment, this.$currentLat, this.$currentLon, (qh.d_2) completion);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((RouteDrawLambda) (Object) create((gi.h0_2) obj, (qh.d_2) obj2)).invokeSuspend(mh.v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.fragment.app.s0_2.G(obj);
        RouteFragment routeFragment = this.fragment;
        int noOffset = RouteFragment.NO_OFFSET;
        RouteViewModel routeViewModel = routeFragment.getRouteViewModel();
        Double destinationLon = this.fragment.destinationLon;
        // destinationLon and destinationLat must be set before this runs, or these checks throw.
        xh.i_2.c(destinationLon);
        Double destinationLat = this.fragment.destinationLat;
        xh.i_2.c(destinationLat);
        // The current position goes in latitude first, but the destination goes in longitude
        // first.
        routeViewModel.loadGoogleRoutes(this.$currentLat, this.$currentLon, destinationLon, destinationLat);
        return mh.v_2.a;
    }
}
