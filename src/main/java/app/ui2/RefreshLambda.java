/*
 * A one-argument Kotlin function that unboxes its numeric argument, throwing ClassCastException
 * for any non-Number, and then calls hideKeyboardAndClearFocus on the ChangePasswordFragment it
 * was built with.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RefreshLambda extends Lambda implements Function1 {
    public final ChangePasswordFragment host;

    public RefreshLambda(ChangePasswordFragment host) {
        super(1);
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        ChangePasswordFragment host = this.host;
        int initialValue = ChangePasswordFragment.INITIAL_VALUE;
        host.hideKeyboardAndClearFocus();
        return Unit.INSTANCE;
    }
}
