/*
 * Callback that records a Boolean on the NotificationsSettingsFragment's pinsSwitch view as a
 * string tag, "1" for true and "0" for false, then calls the fragment's updateSwitchStates.
 */
package app.ui2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PinsSwitchHandler extends Lambda implements Function1 {
    public final NotificationsSettingsFragment fragment;

    public PinsSwitchHandler(NotificationsSettingsFragment notificationsSettingsFragment) {
        super(1);
        this.fragment = notificationsSettingsFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException during unboxing, before any view is touched.
        boolean zBooleanValue = ((Boolean) obj).booleanValue();
        Intrinsics.checkNotNullExpressionValue(Boolean.valueOf(zBooleanValue), "it");
        if (zBooleanValue) {
            View view = this.fragment.pinsSwitch;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pinsSwitch");
                throw null;
            }
            // The tag is a String, so code reading it must compare with "1" and "0", not with
            // booleans.
            view.setTag("1");
        } else {
            View view2 = this.fragment.pinsSwitch;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pinsSwitch");
                throw null;
            }
            view2.setTag("0");
        }
        NotificationsSettingsFragment notificationsSettingsFragment = this.fragment;
        int i = NotificationsSettingsFragment.DEFAULT_FLAG;
        // Called after the tag is written, so anything it reads from pinsSwitch already holds the
        // new value.
        notificationsSettingsFragment.updateSwitchStates();
        return Unit.INSTANCE;
    }
}
