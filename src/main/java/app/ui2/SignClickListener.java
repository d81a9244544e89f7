/*
 * Click listener shared by several controls of an AccountSettingsFragment, with the index given at
 * construction choosing the action. Index 0 selects visibility option 0, 1 marks popOnBack and
 * pops the parent back stack, and 2 selects the Virgo zodiac card. Any other index clears the
 * selections.
 */
package app.ui2;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;

public final class SignClickListener implements View.OnClickListener {
    /**
     * Any int is valid; every value other than 0, 1 and 2 takes the default branch.
     */
    public final int index;
    public final AccountSettingsFragment owner;

    public SignClickListener(AccountSettingsFragment fragment, int index) {
        this.index = index;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View it) {
        int index = this.index;
        // Used only as the loop counter in case 1.
        int i = 0;
        switch (index) {
            case 0:
                AccountSettingsFragment fragment = this.owner;
                int unused = AccountSettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.selectVisibility(0);
                return;
            case 1:
                AccountSettingsFragment fragment2 = this.owner;
                int unused2 = AccountSettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                fragment2.popOnBack = true;
                // The loop requests count + 1 pops, with i running from 0 to count inclusive. For
                // example, 3 entries give 4 popBackStack calls. Each call only queues a pop.
                int backStackEntryCount = fragment2.getParentFragmentManager().getBackStackEntryCount();
                if (backStackEntryCount >= 0) {
                    while (true) {
                        fragment2.getParentFragmentManager().popBackStack();
                        if (i == backStackEntryCount) {
                            return;
                        }
                        i++;
                    }
                } else {
                    return;
                }
            case 2:
                AccountSettingsFragment fragment3 = this.owner;
                int unused3 = AccountSettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                // resetZodiac runs first. Then a stroke width of 4 marks the Virgo card and
                // zodiacIndex 5 records it, so refreshUi already sees index 5.
                fragment3.resetZodiac();
                MaterialCardView materialCardView = fragment3.zodiacVirgoBtn;
                if (materialCardView != null) {
                    materialCardView.setStrokeWidth(4);
                    fragment3.zodiacIndex = 5;
                    fragment3.refreshUi();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("zodiacVirgoBtn");
                throw null;
            default:
                AccountSettingsFragment fragment4 = this.owner;
                int unused4 = AccountSettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                // Index 0, 1 and 2 each have their own case, so every other value reaches
                // clearSelections.
                fragment4.clearSelections();
                return;
        }
    }
}
