/*
 * A two-argument Kotlin function that opens a route screen for a location shared in chat. It takes
 * a GeoPoint and an int, builds a RouteFragment through its factory with the point's coordinates
 * and an "@nickname" title, and adds it above the main container with a back-stack entry.
 */
package app.ui2;

import androidx.fragment.app.FragmentManager;

import com.zalritra.heavenappandroid.R;
import com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment;
import com.google.firebase.firestore.GeoPoint;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenLocationFragment extends Lambda implements Function2 {
    public final ChatDialogFragment fragment;

    public OpenLocationFragment(ChatDialogFragment chatDialogFragment) {
        super(2);
        this.fragment = chatDialogFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GeoPoint geoPoint = (GeoPoint) obj;
        // The second argument must be a Number, or the cast throws ClassCastException. It is
        // forwarded unchanged as the factory's last argument.
        int i = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(geoPoint, "userGeoPoint");
        FragmentManager parentFragmentManager = this.fragment.getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction b0 = parentFragmentManager.beginTransaction();
        int noOffset = RouteFragment.NO_OFFSET;
        // The title is the fragment's nickname prefixed with '@', so the nickname "traveler" gives
        // "@traveler".
        b0.add(R.id.main_fragment_container,
                RouteFragment.RouteFragmentFactory.newInstance(geoPoint.getLongitude(), geoPoint.getLatitude(),
                        new StringBuilder().append('@').append(this.fragment.nickname).toString(), i), null);
        // Because the route screen is added on top with a back-stack entry, Back returns to the
        // chat dialog.
        b0.addToBackStack(null);
        b0.commit();
        return Unit.INSTANCE;
    }
}
