/*
 * Reacts to scrolling on the settings screen: it makes the account settings block fully opaque,
 * hides the keyboard and status input, and shows or hides the top shadow from the vertical scroll
 * position.
 */
package app.ui2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollChangeListener2 implements View.OnScrollChangeListener {
    public final SettingsFragment settingsScreen;

    public ScrollChangeListener2(SettingsFragment settingsFragment) {
        this.settingsScreen = settingsFragment;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        SettingsFragment settingsFragment = this.settingsScreen;
        int i5 = SettingsFragment.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        View view2 = settingsFragment.accountSettingsLayout;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountSettingsLinearLayout");
            throw null;
        }
        // Runs on every scroll event, whatever its direction, as does the keyboard hiding below.
        view2.setAlpha(1.0f);
        settingsFragment.hideKeyboardAndStatusInput();
        // Visibility 0 is View.VISIBLE; the shadow shows whenever the vertical position changed,
        // up or down.
        if (i2 > i4) {
            View view3 = settingsFragment.topShadowView;
            if (view3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("scrollViewTopShadowView");
                throw null;
            }
            view3.setVisibility(0);
        }
        if (i2 < i4) {
            View view4 = settingsFragment.topShadowView;
            if (view4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("scrollViewTopShadowView");
                throw null;
            }
            view4.setVisibility(0);
        }
        // Checked last, so reaching the top wins: scrolling from 40 to 0 first sets the shadow
        // visible, then this sets it to 4, View.INVISIBLE.
        if (i2 == 0) {
            View view5 = settingsFragment.topShadowView;
            if (view5 != null) {
                view5.setVisibility(4);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("scrollViewTopShadowView");
                throw null;
            }
        }
    }
}
