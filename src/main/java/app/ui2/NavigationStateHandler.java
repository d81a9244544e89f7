package app.ui2;

import app.model2.UserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Only state codes 1 and 2 reach the fragment. Null and other codes are ignored. It always returns
 * Unit.
 */
public final class NavigationStateHandler extends Lambda implements Function1 {
    public final MapFragment fragment;

    public NavigationStateHandler(MapFragment mapFragment) {
        super(1);
        this.fragment = mapFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        if ((num != null && num.intValue() == 1) || (num != null && num.intValue() == 2)) {
            MapFragment mapFragment = this.fragment;
            UserProfile userProfile = MapFragment.currentUser;
            mapFragment.getClass();
        }
        return Unit.INSTANCE;
    }
}
