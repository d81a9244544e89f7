/*
 * Applies the event share type to the notification settings screen only for the first value an
 * observed source emits, and ignores later values.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ValueChangeHandler extends Lambda implements Function1 {
    public final NotificationsSettingsFragment settingsFragment;

    public ValueChangeHandler(NotificationsSettingsFragment notificationsSettingsFragment) {
        super(1);
        this.settingsFragment = notificationsSettingsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        NotificationsSettingsFragment notificationsSettingsFragment = this.settingsFragment;
        // Only while isFirstLoad is true is the value applied: for values 2 then 3, only 2 reaches
        // setEventShareType.
        if (notificationsSettingsFragment.isFirstLoad) {
            Intrinsics.checkNotNullExpressionValue(num, "it");
            notificationsSettingsFragment.setEventShareType(num);
        }
        // The flag is cleared after every call, so from the second value on nothing is applied.
        this.settingsFragment.isFirstLoad = false;
        return Unit.INSTANCE;
    }
}
