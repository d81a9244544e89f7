/*
 * Redraws the route on the map when a route request result arrives, if a route mode and a list of
 * route points are already set on the map screen.
 */
package app.ui2;

import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.LatLng;
import com.zalritra.heavenappandroid.data.retrofit.entities.GoogleLegsArrayEntity;
import com.zalritra.heavenappandroid.data.retrofit.entities.GoogleRouteRequestResult;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import com.google.firebase.firestore.GeoPoint;

public final class RouteResultHandler extends Lambda implements Function1 {
    public final MapFragment mapScreen;

    public RouteResultHandler(MapFragment mapFragment) {
        super(1);
        this.mapScreen = mapFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        GoogleRouteRequestResult googleRouteRequestResult = (GoogleRouteRequestResult) obj;
        MapFragment mapFragment = this.mapScreen;
        Number number = mapFragment.routeMode;
        // With no route mode set the result is ignored.
        if (number != null) {
            int intValue = number.intValue();
            final ArrayList arrayList = mapFragment.routePoints;
            // Route points are needed because the last point becomes the destination passed to
            // showRoute; an empty or null list skips drawing.
            if (arrayList != null && (!arrayList.isEmpty())) {
                Polyline polyline = mapFragment.routePolyline;
                if (polyline != null) {
                    // Removes the previous route line first, so only the new route stays on the
                    // map.
                    polyline.remove();
                }
                // Only the first returned route is drawn; routes must hold at least one entry,
                // since get(0) on an empty list throws.
                Object route = googleRouteRequestResult.getRoutes().get(0);
                Intrinsics.checkNotNullExpressionValue(route, "googleRouteRequestResult.routes[0]");
                // The destination is the last route point turned into a GeoPoint: for points A, B,
                // C it is C; the stored route index and mode are passed along with false.
                mapFragment.showRoute((GoogleLegsArrayEntity) route, mapFragment.routeIndex, intValue, new GeoPoint(((LatLng) arrayList.get(arrayList.size() - 1)).latitude, ((LatLng) arrayList.get(arrayList.size() - 1)).longitude), false);
            }
        }
        return Unit.INSTANCE;
    }
}
