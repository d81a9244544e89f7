/*
 * Callback that ignores its argument and pops the parent back stack of the change-password
 * fragment once.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PopBackStackCallback extends Lambda implements Function1 {
    public final ChangePasswordFragment fragment;

    public PopBackStackCallback(ChangePasswordFragment changePasswordFragment) {
        super(1);
        this.fragment = changePasswordFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // popBackStack only queues the pop; the fragment is removed later, on the fragment
        // manager's own pass.
        this.fragment.getParentFragmentManager().popBackStack();
        return Unit.INSTANCE;
    }
}
