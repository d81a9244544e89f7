/*
 * Receives a Boolean, stores it on the owning notifications fragment's chats switch as the view
 * tag "1" or "0", and then has the fragment refresh its switch states.
 */
package app.ui2;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BooleanTagUpdater extends Lambda implements Function1 {
    public final NotificationsSettingsFragment owner;

    public BooleanTagUpdater(NotificationsSettingsFragment notificationsSettingsFragment) {
        super(1);
        this.owner = notificationsSettingsFragment;
    }

    @Override
    public final Object invoke(Object bool) {
        Boolean bool2 = (Boolean) bool;
        // A null argument throws NullPointerException here, before any view is touched.
        Intrinsics.checkNotNullExpressionValue(bool2, "it");
        if (bool2.booleanValue()) {
            View view = this.owner.chatsSwitch;
            if (view == null) {
                // chatsSwitch is a late-initialized view, so reading it before the fragment
                // assigns it throws, and no tag is set.
                Intrinsics.throwUninitializedPropertyAccessException("chatsSwitch");
                throw null;
            }
            view.setTag("1");
        } else {
            View view2 = this.owner.chatsSwitch;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chatsSwitch");
                throw null;
            }
            view2.setTag("0");
        }
        NotificationsSettingsFragment notificationsSettingsFragment = this.owner;
        int i = NotificationsSettingsFragment.INITIAL_STATE;
        // This runs only after the tag is written in either branch, so the refresh always follows
        // the updated tag.
        notificationsSettingsFragment.updateSwitchStates();
        return Unit.INSTANCE;
    }
}
