/*
 * One-shot observer body for the account settings uid. On the first value it removes every uid
 * observer owned by the fragment's view lifecycle, so later values are not delivered; the received
 * string itself is ignored.
 */
package app.ui2;

import app.social.UidViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ObserveLifecycleAction extends Lambda implements Function1 {
    public final AccountSettingsFragment fragment;

    public ObserveLifecycleAction(AccountSettingsFragment accountSettingsFragment) {
        super(1);
        this.fragment = accountSettingsFragment;
    }

    public final Object invoke(Object obj) {
        String str = (String) obj;
        AccountSettingsFragment accountSettingsFragment = this.fragment;
        int i = AccountSettingsFragment.STATE_FLAG;
        ((UidViewModel) accountSettingsFragment.uidViewModelLazy.getValue()).uidLiveData.removeObservers(this.fragment.getViewLifecycleOwner());
        return Unit.INSTANCE;
    }
}
