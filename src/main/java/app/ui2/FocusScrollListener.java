/*
 * When a field in the account settings form gains focus, scrolls the form down by 200 pixels from
 * its current position; losing focus does nothing.
 */
package app.ui2;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import kotlin.jvm.internal.Intrinsics;

public final class FocusScrollListener implements View.OnFocusChangeListener {
    public final AccountSettingsFragment fragment;

    public FocusScrollListener(AccountSettingsFragment accountSettingsFragment) {
        this.fragment = accountSettingsFragment;
    }

    public final void onFocusChange(View view, boolean z) {
        AccountSettingsFragment accountSettingsFragment = this.fragment;
        int i = AccountSettingsFragment.STATE_FLAG;
        Intrinsics.checkNotNullParameter(accountSettingsFragment, "this$0");
        if (z) {
            NestedScrollView nestedScrollView = accountSettingsFragment.scrollView;
            if (nestedScrollView != null) {
                // The offset is relative, so each focus gain moves further, e.g. scrollY 300
                // becomes 500.
                nestedScrollView.scrollTo(0, nestedScrollView.getScrollY() + 200);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                throw null;
            }
        }
    }
}
