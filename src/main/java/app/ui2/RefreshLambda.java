package app.ui2;

/**
 * Ignores the passed number apart from unboxing it, then hides the keyboard and clears focus.
 */
public final class RefreshLambda extends xh.k_2 implements wh.l_2 {
    public final ChangePasswordFragment host;

    public RefreshLambda(ChangePasswordFragment host) {
        super(1);
        this.host = host;
    }

    /**
     * A null or non-Number argument throws before the keyboard is hidden.
     */
    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        ChangePasswordFragment host = this.host;
        int initialValue = ChangePasswordFragment.INITIAL_VALUE;
        host.hideKeyboardAndClearFocus();
        return mh.v_2.a;
    }
}
