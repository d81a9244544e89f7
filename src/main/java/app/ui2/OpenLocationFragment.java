package app.ui2;

import androidx.fragment.app.FragmentManager;

import com.zalritra.heavenappandroid.R;
import com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment;

/**
 * Opens RouteFragment at a user location, titled from the dialog's nickname.
 */
public final class OpenLocationFragment extends xh.k_2 implements wh.p_2 {
    public final ChatDialogFragment fragment;

    public OpenLocationFragment(ChatDialogFragment chatDialogFragment) {
        super(2);
        this.fragment = chatDialogFragment;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // obj must be a geo point and obj2 a Number, or the casts throw ClassCastException.
        vb.o_2 geoPoint = (vb.o_2) obj;
        int i = ((Number) obj2).intValue();
        xh.i_2.f(geoPoint, "userGeoPoint");
        FragmentManager parentFragmentManager = this.fragment.getParentFragmentManager();
        androidx.fragment.app.a_2 b0 = a4.a_2.g(parentFragmentManager, parentFragmentManager);
        int noOffset = RouteFragment.NO_OFFSET;
        b0.d(R.id.main_fragment_container,
                RouteFragment.RouteFragmentFactory.newInstance(geoPoint.b, geoPoint.a,
                        n.n_2.f('@').append(this.fragment.nickname).toString(), i), null, 1);
        b0.c(null);
        b0.h();
        return mh.v_2.a;
    }
}
