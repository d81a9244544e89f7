/*
 * Serves several controls on the account settings screen from one listener class, choosing the
 * action by the index given at construction. Index 0 leaves the screen by popping the back stack
 * at once. Index 1 checks sex, age, zodiac and hobbies and shows a not-completed dialog if any
 * check fails. Index 2 selects Aries as the zodiac, and any other index selects the woman option
 * for sex. The selection branches outline the chosen card with a stroke width of 4 and then call
 * updateNextButton, so the next button reflects the new state.
 */
package app.ui2;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionClickListener implements View.OnClickListener {
    public final int index;
    public final AccountSettingsFragment host;

    public SelectionClickListener(AccountSettingsFragment accountSettingsFragment, int index) {
        this.index = index;
        this.host = accountSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        AccountSettingsFragment fragment;
        switch (index) {
            case 0:
                fragment = host;
                int defaultValue = AccountSettingsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // popBackStackImmediate performs the pop synchronously, before onClick returns.
                fragment.getParentFragmentManager().popBackStackImmediate();
                break;
            case 1:
                fragment = host;
                int defaultValueOnCheck = AccountSettingsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The checks short-circuit from left to right, so later validators are skipped
                // once one fails; when all of them pass, this click does nothing.
                if (!fragment.isSexValid() || !fragment.isAgeValid() || !fragment.isZodiacValid() || !fragment.getHobbiesSelected()) {
                    fragment.showNotCompletedDialog();
                }
                break;
            case 2:
                fragment = host;
                int defaultValueOnZodiac = AccountSettingsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Called before the Aries stroke is set, so whatever it resets cannot undo the new
                // selection.
                fragment.clearZodiacSelection();
                MaterialCardView ariesCardView = fragment.zodiacAriesBtn;
                if (ariesCardView != null) {
                    ariesCardView.setStrokeWidth(4);
                    // This click records zodiacIndex 0 for the Aries card.
                    fragment.zodiacIndex = 0;
                    fragment.updateNextButton();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("zodiacAriesBtn");
                    throw null;
                }
                break;
            default:
                fragment = host;
                int defaultValueOnSex = AccountSettingsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // sexSelected becomes 1 for this option; afterwards the woman card is the only one
                // of the three with a stroke.
                fragment.sexSelected = 1;
                MaterialCardView materialCardView = fragment.sexNotChosenCardView;
                if (materialCardView != null) {
                    // The cards are checked in turn, so a missing earlier card throws before any
                    // later card is changed.
                    materialCardView.setStrokeWidth(0);
                    materialCardView = fragment.sexManCardView;
                    if (materialCardView != null) {
                        materialCardView.setStrokeWidth(0);
                        materialCardView = fragment.sexWomanCardView;
                        if (materialCardView != null) {
                            materialCardView.setStrokeWidth(4);
                            fragment.updateNextButton();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("sexWomanCardView");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("sexManCardView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sexNotChosenCardView");
                    throw null;
                }
                break;
        }

    }
}
