/*
 * Opens a RouteFragment for a user's location. Given a GeoPoint and a number, it adds the route
 * screen on top of main_fragment_container through the parent fragment manager. It passes the
 * point's latitude and longitude, the nickname with a leading '@', and the number, and puts the
 * transaction on the back stack so that Back removes it.
 */
package app.filter;

import androidx.fragment.app.FragmentManager;

import app.ui2.RouteFragment;
import com.zalritra.heavenappandroid.R;
import androidx.fragment.app.FragmentTransaction;
import com.google.firebase.firestore.GeoPoint;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GeoPointFragmentLauncher extends Lambda implements Function2 {
    public final UserProfileFragment fragment;

    public GeoPointFragmentLauncher(UserProfileFragment userProfileFragment) {
        super(2);
        this.fragment = userProfileFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        GeoPoint userGeoPoint = (GeoPoint) o;
        // The second argument must be a Number. intValue truncates it, so 2.7 becomes 2.
        int i = ((Number) o1).intValue();
        Intrinsics.checkNotNullParameter(userGeoPoint, "userGeoPoint");
        FragmentManager parentFragmentManager = this.fragment.getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = parentFragmentManager.beginTransaction();
        // add keeps the profile fragment underneath instead of replacing it. A null nickname would
        // appear as "@null" through string concatenation.
        transaction.add(R.id.main_fragment_container,
                RouteFragment.Companion.newInstance(userGeoPoint.getLatitude(), userGeoPoint.getLongitude(), '@' + this.fragment.nickname, i), null);
        // With a null back stack name, a single pop undoes this transaction alone.
        transaction.addToBackStack(null);
        transaction.commit();
        return Unit.INSTANCE;
    }
}
