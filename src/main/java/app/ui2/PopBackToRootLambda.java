/*
 * Takes a non-null string, pops the parent fragment manager's back stack down to its first entry,
 * and then passes the string to the settings view model's userInteractor.uploadStoryPhoto with
 * null as the second argument.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.social.ProfileViewModel2;

public final class PopBackToRootLambda extends Lambda implements Function1 {
    public final SettingsFragment fragment;

    public PopBackToRootLambda(SettingsFragment userInfoFragment) {
        super(1);
        this.fragment = userInfoFragment;
    }

    @Override
    public Object invoke(Object obj) {
        String it = (String) obj;
        // A null argument throws before any entry is popped.
        Intrinsics.checkNotNullParameter(it, "it");
        int i = 0;
        // The pop count is computed once. For example, 4 entries gives 3 pops, leaving 1. A count
        // of 0 or 1 gives no pops.
        int entriesToPop = this.fragment.getParentFragmentManager().getBackStackEntryCount() - 1;
        while (i < entriesToPop) {
            i++;
            // popBackStackImmediate runs each pop synchronously, so the stack has shrunk before
            // the upload call below.
            this.fragment.getParentFragmentManager().popBackStackImmediate();
        }
        SettingsFragment userInfoFragment = this.fragment;
        int state = SettingsFragment.DEFAULT_STATE;
        ProfileViewModel2 viewModel = userInfoFragment.getViewModel();
        viewModel.userInteractor.uploadStoryPhoto(it, null);
        return Unit.INSTANCE;
    }
}
