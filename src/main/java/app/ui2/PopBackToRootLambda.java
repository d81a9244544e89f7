package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import viewmodels.UserInfoViewModel;

public final class PopBackToRootLambda extends Lambda implements Function1 {
    public final UserInfoFragment fragment;

    public PopBackToRootLambda(UserInfoFragment userInfoFragment) {
        super(1);
        this.fragment = userInfoFragment;
    }

    @Override
    public Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        int i = 0;
        // The entry count is read once, before any R() call. With 0 or 1 entries the loop body
        // never runs.
        int entriesToPop = this.fragment.getParentFragmentManager().getBackStackEntryCount() - 1;
        while (i < entriesToPop) {
            i++;
            this.fragment.getParentFragmentManager().popBackStackImmediate();
        }
        UserInfoFragment userInfoFragment = this.fragment;
        int state = UserInfoFragment.DEFAULT_STATE;
        UserInfoViewModel viewModel = userInfoFragment.getViewModel();
        // Loads with the received string only after the back-stack loop has finished.
        viewModel.repository.load(it, null);
        return Unit.INSTANCE;
    }
}
