/*
 * Receives a route result for car mode in RouteFragment. When the result holds at least one route,
 * it shows the car card, stores the routes and result on the fragment and formats the first leg's
 * duration into the car time label. If car mode is active, it also passes the routes to the bottom
 * sheet and draws them on the map. A null result, null routes or empty routes do nothing, and when
 * no mode is chosen yet (navigationMode -1) the result switches the mode to 2 and highlights the
 * car tab first.
 */
package app.ui2;

import com.google.android.gms.maps.GoogleMap;
import android.view.View;
import android.widget.TextView;

import com.zalritra.heavenappandroid.R;
import com.zalritra.heavenappandroid.data.retrofit.entities.GoogleLegEntity;
import com.zalritra.heavenappandroid.data.retrofit.entities.GoogleRouteRequestResult;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteResultHandler3 extends Lambda implements Function1 {
    public final RouteFragment fragment;

    public RouteResultHandler3(RouteFragment routeFragment) {
        super(1);
        this.fragment = routeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        ArrayList arrayList;
        GoogleRouteRequestResult googleRouteRequestResult = (GoogleRouteRequestResult) obj;
        if (!(googleRouteRequestResult == null || googleRouteRequestResult.getRoutes() == null || googleRouteRequestResult.getRoutes().isEmpty())) {
            RouteFragment routeFragment = this.fragment;
            if (routeFragment.navigationMode == -1) {
                routeFragment.navigationMode = 2;
                routeFragment.highlightCarTab();
            }
            View view = this.fragment.carRouteCardView;
            if (view != null) {
                view.setVisibility(0);
                // The time label below reads from walkRoutes, so the routes must be stored before
                // it is formatted.
                this.fragment.walkRoutes = googleRouteRequestResult.getRoutes();
                RouteFragment routeFragment2 = this.fragment;
                routeFragment2.carRouteResult = googleRouteRequestResult;
                String str2 = "carRouteTimeTextView";
                // Needs a first route with at least one leg; otherwise the time label keeps its
                // previous text.
                if (!routeFragment2.walkRoutes.isEmpty() && !routeFragment2.walkRoutes.get(0).getLegs().isEmpty()) {
                    // The leg's duration text is split by splitNumericParts; parseInt on a part or
                    // on the duration value throws NumberFormatException if it is not a plain
                    // integer.
                    ArrayList<String> splitNumericParts = RouteFragment.splitNumericParts(((GoogleLegEntity) routeFragment2.walkRoutes.get(0).getLegs().get(0)).getDuration().getText());
                    // Whole hours ("2 hours", 7200 s) have one number: it is the hours, with 0 minutes.
                    if (splitNumericParts.size() == 1 && Integer.parseInt(((GoogleLegEntity) routeFragment2.walkRoutes.get(0).getLegs().get(0)).getDuration().getValue()) >= 3600) splitNumericParts.add("0");
                    // A single part that is still alone here belongs to a duration value under
                    // 3600, so it is shown with R.string.min; two parts use R.string.h_min with
                    // hours first, and three or more leave the label unchanged.
                    if (splitNumericParts.size() == 1) {
                        TextView textView = routeFragment2.carRouteTimeTextView;
                        if (textView != null) {
                            textView.setText(routeFragment2.getString(R.string.min, new Object[]{Integer.valueOf(Integer.parseInt((String) splitNumericParts.get(0)))}));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(str2);
                            throw null;
                        }
                    } else {
                        arrayList = splitNumericParts;
                        str = str2;
                        if (arrayList.size() == 2) {
                            TextView textView2 = routeFragment2.carRouteTimeTextView;
                            if (textView2 != null) {
                                textView2.setText(routeFragment2.getString(R.string.h_min, new Object[]{Integer.valueOf(Integer.parseInt((String) arrayList.get(0))), Integer.valueOf(Integer.parseInt((String) arrayList.get(1)))}));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException(str);
                                throw null;
                            }
                        }
                    }
                }
                RouteFragment routeFragment3 = this.fragment;
                // The bottom sheet and map get the routes only when car mode is active, so a car
                // result that arrives while another mode is shown only updates the car card.
                if (routeFragment3.navigationMode == 2) {
                    routeFragment3.getBottomSheet().setRoutes(2, googleRouteRequestResult.getRoutes());
                    RouteFragment routeFragment4 = this.fragment;
                    GoogleMap googleMap = routeFragment4.googleMap;
                    // Drawing needs a ready map; a null googleMap skips the drawing without error.
                    if (googleMap != null) {
                        routeFragment4.drawRoutes(googleRouteRequestResult, googleMap);
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("carRouteCardView");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
