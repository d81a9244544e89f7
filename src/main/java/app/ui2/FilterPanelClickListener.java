/*
 * One click listener class serves three buttons on an AccountSettingsFragment, chosen by the
 * action code given at construction. Action 0 empties the five horizontal hobby rows, hides the
 * bottom sheet, collects the ids of the selected hobbies and posts a rebuild of the hobby layout.
 * Action 1 asks the user to fill sections when any of four checks fails. Any other code marks the
 * Gemini zodiac button as chosen. Actions 0 and 2 end by telling the fragment that its settings
 * changed.
 */
package app.ui2;

import android.view.View;
import android.view.ViewGroup;

import app.model2.HobbyEntity;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FilterPanelClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0, 1, or any other value for the zodiac branch.
     */
    public final int action;
    public final AccountSettingsFragment screen;

    public FilterPanelClickListener(AccountSettingsFragment accountSettingsFragment, int i2) {
        this.action = i2;
        this.screen = accountSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AccountSettingsFragment accountSettingsFragment = this.screen;
                int i2 = AccountSettingsFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(accountSettingsFragment, "this$0");
                // Each of the five rows must be bound; the first unbound row throws and stops the
                // handler before later rows are cleared or the sheet is hidden.
                ViewGroup viewGroup = accountSettingsFragment.hobbiesHorizontalFirstLinearLayout;
                if (viewGroup == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("hobbiesHorizontalFirstLinearLayout");
                    throw null;
                }
                viewGroup.removeAllViews();
                ViewGroup viewGroup2 = accountSettingsFragment.hobbiesHorizontalSecondLinearLayout;
                if (viewGroup2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("hobbiesHorizontalSecondLinearLayout");
                    throw null;
                }
                viewGroup2.removeAllViews();
                ViewGroup viewGroup3 = accountSettingsFragment.hobbiesHorizontalThirdLinearLayout;
                if (viewGroup3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("hobbiesHorizontalThirdLinearLayout");
                    throw null;
                }
                viewGroup3.removeAllViews();
                ViewGroup viewGroup4 = accountSettingsFragment.hobbiesHorizontalFourthLinearLayout;
                if (viewGroup4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("hobbiesHorizontalFourthLinearLayout");
                    throw null;
                }
                viewGroup4.removeAllViews();
                ViewGroup viewGroup5 = accountSettingsFragment.hobbiesHorizontalFifthLinearLayout;
                if (viewGroup5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("hobbiesHorizontalFifthLinearLayout");
                    throw null;
                }
                viewGroup5.removeAllViews();
                // State 5 is BottomSheetBehavior.STATE_HIDDEN, so the sheet closes before the rows
                // are rebuilt.
                accountSettingsFragment.getBottomSheetBehavior().setState(5);
                ArrayList hobbies = accountSettingsFragment.hobbies;
                ArrayList myHobbies = accountSettingsFragment.selectedHobbies;
                // Keeps selection order and maps each selected hobby to its id; for example, two
                // selected hobbies give a two-element id list, and an empty selection gives an
                // empty list.
                ArrayList list = new ArrayList(myHobbies.size());
                Iterator it = myHobbies.iterator();
                while (it.hasNext()) {
                    list.add(((HobbyEntity) it.next()).id);
                }
                View view2 = accountSettingsFragment.hobbiesVerticalLinearLayout;
                if (view2 != null) {
                    // Posting defers the rebuild to the vertical layout's next message-loop pass,
                    // after the removals above; the runnable gets the fragment, the selected ids
                    // and the full hobby list.
                    view2.post(new HobbiesLayoutRunnable(accountSettingsFragment, list, hobbies));
                    // Runs right away, before the posted rebuild has happened.
                    accountSettingsFragment.onSettingsChanged();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("hobbiesVerticalLinearLayout");
                throw null;
            case 1:
                AccountSettingsFragment accountSettingsFragment2 = this.screen;
                int i3 = AccountSettingsFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(accountSettingsFragment2, "this$0");
                // All four checks must pass to skip the prompt; a single failing check is enough
                // to show it.
                if (!accountSettingsFragment2.getFirstCheckPassed() || !accountSettingsFragment2.getSecondCheckPassed() || !accountSettingsFragment2.getThirdCheckPassed() || !accountSettingsFragment2.getFourthCheckPassed()) {
                    accountSettingsFragment2.promptToFillSections();
                    return;
                }
                // With every check passed, this button does nothing further.
                return;
            default:
                AccountSettingsFragment accountSettingsFragment3 = this.screen;
                int i4 = AccountSettingsFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(accountSettingsFragment3, "this$0");
                accountSettingsFragment3.resetZodiacSelection();
                MaterialCardView materialCardView = accountSettingsFragment3.zodiacGeminiBtn;
                if (materialCardView != null) {
                    // A 4-pixel stroke shows Gemini as chosen and index 2 records it, both applied
                    // after the selection reset above.
                    materialCardView.setStrokeWidth(4);
                    accountSettingsFragment3.zodiacIndex = 2;
                    accountSettingsFragment3.onSettingsChanged();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("zodiacGeminiBtn");
                throw null;
        }
    }
}
