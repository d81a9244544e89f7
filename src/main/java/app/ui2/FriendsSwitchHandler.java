/*
 * Mirrors a boolean setting onto the friends-and-requests switch by storing it in the view's tag,
 * then asks the fragment to refresh its switches.
 */
package app.ui2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FriendsSwitchHandler extends Lambda implements Function1 {
    public final NotificationsSettingsFragment fragment;

    public FriendsSwitchHandler(NotificationsSettingsFragment notificationsSettingsFragment) {
        super(1);
        this.fragment = notificationsSettingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        NotificationsSettingsFragment notificationsSettingsFragment = this.fragment;
        View friendsAndRequestsSwitch = notificationsSettingsFragment.friendsAndRequestsSwitch;
        if (friendsAndRequestsSwitch == null) {
            Intrinsics.throwUninitializedPropertyAccessException("friendsAndRequestsSwitch");
            throw null;
        }
        // The tag holds a string, "1" for true and "0" for false, and it is written before
        // updateSwitchStates runs.
        friendsAndRequestsSwitch.setTag(bool.booleanValue() ? "1" : "0");
        notificationsSettingsFragment.updateSwitchStates();
        return Unit.INSTANCE;
    }
}
