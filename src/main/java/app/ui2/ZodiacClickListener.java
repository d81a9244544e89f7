/*
 * Click handler for the account-settings screen whose action depends on the type given at
 * construction. Type 0 calls handleExit with 2. Type 1 and every other type select a zodiac card:
 * they clear the current selection, give the chosen card a stroke width of 4, store an index in
 * zodiacIndex and call onZodiacChanged. The not-chosen card (type 1) stores 12, and the scorpio
 * card (any other type) stores 7.
 */
package app.ui2;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import kotlin.jvm.internal.Intrinsics;

public final class ZodiacClickListener implements View.OnClickListener {
    /**
     * 0 exits, 1 picks the not-chosen card, and any other value picks the scorpio card.
     */
    public final int type;
    public final AccountSettingsFragment fragment;

    public ZodiacClickListener(AccountSettingsFragment accountSettingsFragment, int type) {
        this.type = type;
        this.fragment = accountSettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                AccountSettingsFragment accountSettingsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(accountSettingsFragment, "this$0");
                accountSettingsFragment.handleExit(2);
                return;
            }
            case 1: {
                AccountSettingsFragment accountSettingsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(accountSettingsFragment, "this$0");
                accountSettingsFragment.clearZodiacSelection();
                MaterialCardView notChosenBtn = accountSettingsFragment.zodiacNotChosenBtn;
                // If the card view is not bound, this throws after the selection was cleared but
                // before zodiacIndex changes.
                if (notChosenBtn == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("zodiacNotChosenBtn");
                    throw null;
                }
                notChosenBtn.setStrokeWidth(4);
                accountSettingsFragment.zodiacIndex = 12;
                // onZodiacChanged runs last, after zodiacIndex has been written, so it sees the
                // new value 12.
                accountSettingsFragment.onZodiacChanged();
                return;
            }
            default: {
                AccountSettingsFragment accountSettingsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(accountSettingsFragment, "this$0");
                accountSettingsFragment.clearZodiacSelection();
                MaterialCardView scorpioBtn = accountSettingsFragment.zodiacScorpioBtn;
                // As in the other card branch, an unbound card throws after clearing and before
                // the index is set.
                if (scorpioBtn == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("zodiacScorpioBtn");
                    throw null;
                }
                scorpioBtn.setStrokeWidth(4);
                accountSettingsFragment.zodiacIndex = 7;
                // Called only after zodiacIndex has been set to 7, so the change handler sees the
                // scorpio value.
                accountSettingsFragment.onZodiacChanged();
                return;
            }
        }
    }
}
