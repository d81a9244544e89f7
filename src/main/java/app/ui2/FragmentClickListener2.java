/*
 * Dispatches clicks on account settings controls to AccountSettingsFragment by a fixed action
 * code: 0 opens ChangePasswordFragment on top, 1 runs four field validations, 2 selects the Pisces
 * zodiac card, and any other code selects the man card for sex. The selection branches outline the
 * chosen card with stroke width 4, record the choice on the fragment and call updateSaveButton so
 * the save control follows the new state.
 */
package app.ui2;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.card.MaterialCardView;
import com.zalritra.heavenappandroid.R;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener2 implements View.OnClickListener {
    // Selects which account settings control this listener handles
    public final int action;
    public final AccountSettingsFragment fragment;

    public FragmentClickListener2(AccountSettingsFragment accountSettingsFragment, int i) {
        this.action = i;
        this.fragment = accountSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AccountSettingsFragment accountSettingsFragment = this.fragment;
                int i = AccountSettingsFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(accountSettingsFragment, "this$0");
                FragmentManager parentFragmentManager = accountSettingsFragment.getParentFragmentManager();
                parentFragmentManager.getClass();
                FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                // add rather than replace keeps the settings fragment in the container underneath,
                // and addToBackStack lets Back pop the password screen to show it again.
                transaction.add(R.id.main_fragment_container, new ChangePasswordFragment(), null);
                transaction.addToBackStack(null);
                transaction.commit();
                return;
            case 1:
                AccountSettingsFragment accountSettingsFragment2 = this.fragment;
                int i2 = AccountSettingsFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(accountSettingsFragment2, "this$0");
                // The checks stop at the first failure, in the order location, age, zodiac, sex;
                // any failure shows the errors, and passing all four does nothing more in this
                // branch.
                if (!accountSettingsFragment2.isLocationValid() || !accountSettingsFragment2.isAgeValid() || !accountSettingsFragment2.isZodiacValid() || !accountSettingsFragment2.isSexValid()) {
                    accountSettingsFragment2.showValidationErrors();
                    return;
                }
                return;
            case 2:
                AccountSettingsFragment accountSettingsFragment3 = this.fragment;
                int i3 = AccountSettingsFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(accountSettingsFragment3, "this$0");
                // clearZodiacSelection runs before the Pisces card gets its stroke, so whatever it
                // resets cannot undo the new outline.
                accountSettingsFragment3.clearZodiacSelection();
                MaterialCardView materialCardView = accountSettingsFragment3.zodiacPiscesBtn;
                if (materialCardView != null) {
                    materialCardView.setStrokeWidth(4);
                    // 11 is the index this branch records for the Pisces card; updateSaveButton
                    // reads the state only after it is set.
                    accountSettingsFragment3.zodiacIndex = 11;
                    accountSettingsFragment3.updateSaveButton();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("zodiacPiscesBtn");
                throw null;
            default:
                AccountSettingsFragment accountSettingsFragment4 = this.fragment;
                int i4 = AccountSettingsFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(accountSettingsFragment4, "this$0");
                // sexSelected 0 goes with outlining sexManCardView; the not-chosen and woman cards
                // get stroke 0, so exactly one of the three shows a border.
                accountSettingsFragment4.sexSelected = 0;
                MaterialCardView materialCardView2 = accountSettingsFragment4.sexNotChosenCardView;
                if (materialCardView2 != null) {
                    materialCardView2.setStrokeWidth(0);
                    MaterialCardView materialCardView3 = accountSettingsFragment4.sexManCardView;
                    if (materialCardView3 != null) {
                        materialCardView3.setStrokeWidth(4);
                        MaterialCardView materialCardView4 = accountSettingsFragment4.sexWomanCardView;
                        if (materialCardView4 != null) {
                            materialCardView4.setStrokeWidth(0);
                            accountSettingsFragment4.updateSaveButton();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("sexWomanCardView");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("sexManCardView");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("sexNotChosenCardView");
                throw null;
        }
    }
}
