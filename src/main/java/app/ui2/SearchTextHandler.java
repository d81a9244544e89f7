/*
 * Marks the account settings as changed whenever the typed text differs from the current user
 * name, then refreshes the apply button.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchTextHandler extends Lambda implements Function1 {
    public final AccountSettingsFragment fragment;

    public SearchTextHandler(AccountSettingsFragment accountSettingsFragment) {
        super(1);
        this.fragment = accountSettingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        CharSequence charSequence = (CharSequence) obj;
        Intrinsics.checkNotNullParameter(charSequence, "it");
        // The match is exact and case-sensitive: "User1" against "user1" counts as a change, and
        // typing back the original clears it.
        this.fragment.hasChanges = !Intrinsics.areEqual(charSequence.toString(), this.fragment.currentUser.userName);
        this.fragment.updateApplyButton();
        return Unit.INSTANCE;
    }
}
