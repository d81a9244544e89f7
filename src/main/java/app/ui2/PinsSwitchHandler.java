package app.ui2;

import android.view.View;

import core.Unit;
import functions.Function1;
import runtime.Intrinsics;
import runtime.Lambda;

public final class PinsSwitchHandler extends Lambda implements Function1 {
    public final NotificationsSettingsFragment fragment;

    public PinsSwitchHandler(NotificationsSettingsFragment notificationsSettingsFragment) {
        super(1);
        this.fragment = notificationsSettingsFragment;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // A null argument throws a NullPointerException while unboxing.
        boolean zBooleanValue = ((Boolean) obj).booleanValue();
        Intrinsics.e(Boolean.valueOf(zBooleanValue), "it");
        if (zBooleanValue) {
            View view = this.fragment.pinsSwitch;
            if (view == null) {
                Intrinsics.l("pinsSwitch");
                throw null;
            }
            // The tag holds the state as the string "1" or "0", not a Boolean, so anything reading
            // the tag must compare strings.
            view.setTag("1");
        } else {
            View view2 = this.fragment.pinsSwitch;
            if (view2 == null) {
                Intrinsics.l("pinsSwitch");
                throw null;
            }
            view2.setTag("0");
        }
        NotificationsSettingsFragment notificationsSettingsFragment = this.fragment;
        int i = NotificationsSettingsFragment.DEFAULT_FLAG;
        // Called after the tag is set, so the update sees the new value.
        notificationsSettingsFragment.updateSwitchStates();
        return Unit.a;
    }
}
