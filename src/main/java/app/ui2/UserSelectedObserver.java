/*
 * Passes each user observed as selected to the map fragment's selectUser. A null value fails the
 * non-null check and throws NullPointerException before selectUser is called.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model2.UserProfile;

public final class UserSelectedObserver extends Lambda implements Function1 {
    public final MapFragment fragment;

    public UserSelectedObserver(MapFragment mapFragment) {
        super(1);
        this.fragment = mapFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        UserProfile userProfile = (UserProfile) obj;
        MapFragment mapFragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(userProfile, "user");
        UserProfile currentUser = MapFragment.currentUser;
        mapFragment.selectUser(userProfile);
        return Unit.INSTANCE;
    }
}
