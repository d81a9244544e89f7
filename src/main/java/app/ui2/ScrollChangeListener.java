/*
 * Handles scroll changes for one of two fragments, chosen by kind. Kind 0 controls the settings
 * screen's top shadow. Any other kind controls the profile header's fade and scale, its top shadow
 * and a linked top-bar scroll. target must be a SettingsFragment for kind 0 and a
 * UserProfileFragment otherwise, or the cast throws ClassCastException. Only the new scrollY (i2)
 * is used, plus the previous one (i4) for settings.
 */
package app.ui2;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import app.filter.UserProfileFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollChangeListener implements View.OnScrollChangeListener {
    public final int kind;
    public final Fragment target;

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        switch (this.kind) {
            case 0:
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                int i5 = SettingsFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                View linearLayout = settingsFragment.accountSettingsLayout;
                if (linearLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("accountSettingsLinearLayout");
                    throw null;
                }
                // Each scroll event restores full opacity on the account settings layout.
                linearLayout.setAlpha(1.0f);
                // Any change of scrollY, up or down, shows the shadow (0 is VISIBLE).
                if (i2 > i4) {
                    View view2 = settingsFragment.topShadowView;
                    if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("scrollViewTopShadowView");
                        throw null;
                    }
                    view2.setVisibility(0);
                }
                if (i2 < i4) {
                    View view3 = settingsFragment.topShadowView;
                    if (view3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("scrollViewTopShadowView");
                        throw null;
                    }
                    view3.setVisibility(0);
                }
                // At the very top, the shadow is made INVISIBLE (4). Because this check runs last,
                // it overrides the shows above.
                if (i2 == 0) {
                    View view4 = settingsFragment.topShadowView;
                    if (view4 != null) {
                        view4.setVisibility(4);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("scrollViewTopShadowView");
                        throw null;
                    }
                }
                return;
            default:
                UserProfileFragment userProfileFragment = (UserProfileFragment) this.target;
                int i6 = UserProfileFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(userProfileFragment, "this$0");
                // Below 100 px the avatar fades and shrinks. Alpha is (100 - y/1.5)/100 and scale
                // is (100 - y/3)/100, so y = 60 gives alpha 0.6 and scale 0.8.
                if (i2 < 100) {
                    View view5 = userProfileFragment.avatarContainer;
                    if (view5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("avatarContainer");
                        throw null;
                    }
                    float f = i2;
                    view5.setAlpha((100 - (f / 1.5f)) / 100);
                    View view6 = userProfileFragment.avatarContainer;
                    if (view6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("avatarContainer");
                        throw null;
                    }
                    float f2 = (100 - (f / 3.0f)) / 100;
                    view6.setScaleX(f2);
                    View view7 = userProfileFragment.avatarContainer;
                    if (view7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("avatarContainer");
                        throw null;
                    }
                    view7.setScaleY(f2);
                }
                // Below 300 px, the shadow is hidden (GONE) and the top bar scroll view is moved
                // to the same y. Avatar and status alpha both become (100 - y/2.5)/100. Every y
                // under 100 also lands here, so this alpha replaces the earlier one: y = 60 ends
                // at alpha 0.76 with scale 0.8, and y = 250 reaches alpha 0.
                if (i2 < 300) {
                    View view8 = userProfileFragment.topShadow;
                    if (view8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("topShadow");
                        throw null;
                    }
                    view8.setVisibility(8);
                    NestedScrollView nestedScrollView = userProfileFragment.topBarScrollView;
                    if (nestedScrollView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("topBarScrollView");
                        throw null;
                    }
                    nestedScrollView.scrollTo(0, i2);
                    float f3 = (100 - (i2 / 2.5f)) / 100;
                    View view9 = userProfileFragment.avatarContainer;
                    if (view9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("avatarContainer");
                        throw null;
                    }
                    view9.setAlpha(f3);
                    View view10 = userProfileFragment.statusTextView;
                    if (view10 != null) {
                        view10.setAlpha(f3);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("statusTextView");
                        throw null;
                    }
                }
                // At 300 px and beyond, only the shadow is shown. Alpha, scale and the top bar
                // position keep whatever the last event under 300 set.
                View view11 = userProfileFragment.topShadow;
                if (view11 != null) {
                    view11.setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("topShadow");
                    throw null;
                }
        }
    }

    public ScrollChangeListener(Fragment fragment, int i) {
        this.kind = i;
        this.target = fragment;
    }
}
