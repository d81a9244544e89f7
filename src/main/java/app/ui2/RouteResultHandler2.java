package app.ui2;

import com.google.android.gms.maps.GoogleMap;
import android.view.View;
import android.widget.TextView;

import com.zalritra.heavenappandroid.data.retrofit.entities.GoogleLegEntity;
import com.zalritra.heavenappandroid.data.retrofit.entities.GoogleRouteRequestResult;

import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteResultHandler2 extends Lambda implements Function1 {
    public final RouteFragment fragment;

    public RouteResultHandler2(RouteFragment routeFragment) {
        super(1);
        this.fragment = routeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        GoogleRouteRequestResult googleRouteRequestResult = (GoogleRouteRequestResult) obj;
        if (googleRouteRequestResult != null && !googleRouteRequestResult.getRoutes().isEmpty()) {
            RouteFragment routeFragment = this.fragment;
            // Only the unset value -1 is replaced, so a mode already chosen is kept; the adapter
            // and map update below then run only if that mode is 3.
            if (routeFragment.navigationMode == -1) {
                routeFragment.navigationMode = 3;
                routeFragment.updateNavigationMode();
            }
            View view = routeFragment.walkRouteCardView;
            if (view != null) {
                view.setVisibility(0);
                routeFragment.transitRoutes = googleRouteRequestResult.getRoutes();
                routeFragment.transitRouteResult = googleRouteRequestResult;
                // The first route must have at least one leg before get(0) is read; if its legs
                // are empty, the time text keeps its previous value.
                if (!(routeFragment.transitRoutes.isEmpty() || routeFragment.transitRoutes.get(0).getLegs().isEmpty())) {
                    TextView textView = routeFragment.walkRouteTimeTextView;
                    if (textView != null) {
                        // Every '.' in the duration text becomes a space, e.g. "5 min." shows as
                        // "5 min ".
                        textView.setText(StringsKt.replace(((GoogleLegEntity) routeFragment.transitRoutes.get(0).getLegs().get(0)).getDuration().getText(), '.', ' ', true));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("walkRouteTimeTextView");
                        throw null;
                    }
                }
                if (routeFragment.navigationMode == 3) {
                    routeFragment.getRoutesAdapter().setRoutes(3, googleRouteRequestResult.getRoutes());
                    GoogleMap googleMap = routeFragment.googleMap;
                    // If the map is not ready yet, drawing is skipped, but the routes and result
                    // stay stored on the fragment.
                    if (googleMap != null) {
                        routeFragment.drawRoute(googleRouteRequestResult, googleMap);
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("walkRouteCardView");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
