/*
 * Forwards each text change of an input to the account settings fragment by calling
 * onInputChanged; the text itself is not used.
 */
package app.ui2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchTextListener extends Lambda implements Function1 {
    public final AccountSettingsFragment fragment;

    public SearchTextListener(AccountSettingsFragment accountSettingsFragment) {
        super(1);
        this.fragment = accountSettingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null text throws NullPointerException before the fragment is told anything.
        Intrinsics.checkNotNullParameter((CharSequence) obj, "it");
        AccountSettingsFragment accountSettingsFragment = this.fragment;
        int i = AccountSettingsFragment.DEFAULT_STATE;
        accountSettingsFragment.onInputChanged();
        return Unit.INSTANCE;
    }
}
