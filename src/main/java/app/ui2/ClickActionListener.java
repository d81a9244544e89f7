/*
 * Click handler shared by two AccountSettingsFragment controls, with variant choosing the branch.
 * Variant 0 flags the fragment as closing and pops its parent's back stack in a loop. Any other
 * value clears the zodiac highlights, outlines zodiacCancerBtn, stores zodiacIndex 3 and notifies
 * the fragment.
 */
package app.ui2;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import kotlin.jvm.internal.Intrinsics;

public final class ClickActionListener implements android.view.View.OnClickListener {
    public final int variant;
    public final AccountSettingsFragment fragment;

    public ClickActionListener(AccountSettingsFragment accountSettingsFragment, int i) {
        this.variant = i;
        this.fragment = accountSettingsFragment;
    }

    public final void onClick(View view) {
        int i = this.variant;
        AccountSettingsFragment accountSettingsFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = AccountSettingsFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(accountSettingsFragment, "this$0");
                // Set before any pop, so the flag is already true while the pops run.
                accountSettingsFragment.isClosing = true;
                int count = accountSettingsFragment.getParentFragmentManager().getBackStackEntryCount();
                if (count >= 0) {
                    // The loop runs for i3 = 0 through count inclusive, so it calls
                    // popBackStackImmediate count + 1 times: three calls for 2 entries, one call
                    // for 0 entries.
                    int i3 = 0;
                    while (true) {
                        accountSettingsFragment.getParentFragmentManager().popBackStackImmediate();
                        if (i3 == count) {
                            return;
                        }
                        i3++;
                    }
                } else {
                    return;
                }
            default:
                int i4 = AccountSettingsFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(accountSettingsFragment, "this$0");
                // The reset runs first, so the stroke set next is the only highlight left on this
                // card.
                accountSettingsFragment.resetZodiacButtons();
                MaterialCardView materialCardView = accountSettingsFragment.zodiacCancerBtn;
                if (materialCardView != null) {
                    materialCardView.setStrokeWidth(4);
                    accountSettingsFragment.zodiacIndex = 3;
                    accountSettingsFragment.onZodiacSelected();
                    return;
                }
                // Reached only when the lateinit card was never assigned; this call always throws,
                // so the throw null below never executes.
                Intrinsics.throwUninitializedPropertyAccessException("zodiacCancerBtn");
                throw null;
        }
    }
}
