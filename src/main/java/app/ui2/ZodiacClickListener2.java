/*
 * Handles a click on the account settings screen, with the action fixed at construction by
 * $password: 0 opens section 3, 1 selects the Capricorn card, and any other value selects the
 * Sagittarius card.
 */
package app.ui2;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import kotlin.jvm.internal.Intrinsics;

public final class ZodiacClickListener2 implements View.OnClickListener {
    public final int $password;
    public final AccountSettingsFragment fragment;

    public ZodiacClickListener2(AccountSettingsFragment accountSettingsFragment, int type) {
        this.$password = type;
        this.fragment = accountSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Both selection branches clear earlier highlighting first, give the chosen card a stroke
        // width of 4, and set zodiacIndex before onZodiacSelected is called.
        switch (this.$password) {
            case 0: {
                AccountSettingsFragment fragment = this.fragment;
                fragment.showSection(3);
                return;
            }
            case 1: {
                AccountSettingsFragment fragment = this.fragment;
                fragment.resetZodiacSelection();
                MaterialCardView capricornButton = fragment.zodiacCapricornBtn;
                if (capricornButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("zodiacCapricornBtn");
                    throw null;
                }
                capricornButton.setStrokeWidth(4);
                // Capricorn is stored as index 9 here, and Sagittarius as 8 in the default branch.
                fragment.zodiacIndex = 9;
                fragment.onZodiacSelected();
                return;
            }
            default: {
                AccountSettingsFragment fragment = this.fragment;
                fragment.resetZodiacSelection();
                MaterialCardView sagittariusButton = fragment.zodiacSagittariusBtn;
                if (sagittariusButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("zodiacSagittariusBtn");
                    throw null;
                }
                sagittariusButton.setStrokeWidth(4);
                fragment.zodiacIndex = 8;
                fragment.onZodiacSelected();
                return;
            }
        }
    }
}
