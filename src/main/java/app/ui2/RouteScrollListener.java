package app.ui2;

import com.google.android.gms.maps.GoogleMap;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalritra.heavenappandroid.data.retrofit.entities.GoogleLegsArrayEntity;
import com.zalritra.heavenappandroid.data.retrofit.entities.GoogleRouteRequestResult;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Redraws the map route that matches the card snapped into view once scrolling stops.
 */
public final class RouteScrollListener extends RecyclerView.OnScrollListener {
    public final RouteFragment fragment;

    public RouteScrollListener(RouteFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrollStateChanged(RecyclerView recyclerView, int state) {
        View snapView;
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Acts only when scrolling becomes idle (state 0) and the snap helper yields a view, so
        // drags and flings are ignored until they settle.
        if (state == 0 && (snapView = this.fragment.snapHelper.findSnapView((LinearLayoutManager) this.fragment.linearLayoutManager.getValue())) != null) {
            // position indexes a route list directly and must be below that list's size, or get
            // throws IndexOutOfBoundsException.
            int position = recyclerView.getChildAdapterPosition(snapView);
            RouteFragment routeFragment = this.fragment;
            int i = routeFragment.navigationMode;
            // navigationMode 1, 2 and 3 each need a stored result and a non-empty route list; any
            // other mode draws nothing.
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return;
                    }
                    GoogleRouteRequestResult googleRouteRequestResult =
                            routeFragment.transitRouteResult;
                    if (googleRouteRequestResult != null && !routeFragment.transitRoutes.isEmpty()) {
                        GoogleMap googleMap = routeFragment.googleMap;
                        // Without a map nothing is redrawn; the next settled scroll tries again.
                        if (googleMap == null) {
                            return;
                        }
                        List<GoogleLegsArrayEntity> routes = routeFragment.transitRoutes;
                        RouteFragment.redrawRoutes(routeFragment, googleRouteRequestResult, googleMap,
                                routes.get(position));
                        return;
                    }
                    return;
                }
                GoogleRouteRequestResult googleRouteRequestResult2 = routeFragment.carRouteResult;
                if (googleRouteRequestResult2 != null && !routeFragment.walkRoutes.isEmpty()) {
                    GoogleMap googleMap2 = routeFragment.googleMap;
                    if (googleMap2 == null) {
                        return;
                    }
                    RouteFragment.redrawRoutes(routeFragment, googleRouteRequestResult2, googleMap2,
                            routeFragment.walkRoutes.get(position));
                    return;
                }
                return;
            }
            GoogleRouteRequestResult googleRouteRequestResult3 = routeFragment.walkRouteResult;
            if (googleRouteRequestResult3 != null && !routeFragment.carRoutes.isEmpty()) {
                GoogleMap googleMap3 = routeFragment.googleMap;
                if (googleMap3 != null) {
                    // Mode 1 goes through drawAllRoutes rather than redrawRoutes.
                    routeFragment.drawAllRoutes(googleRouteRequestResult3, googleMap3, routeFragment.carRoutes.get(position));
                }
            }
        }
    }
}
