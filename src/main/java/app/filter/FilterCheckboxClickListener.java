/*
 * Click handler for two unrelated toggles of PeopleFilterFragment, picked by kind. Each click
 * flips whether one value is in a fragment list and mirrors that on a view. Kind 0 toggles zodiac
 * value 1 in selectedZodiacs, sets the Taurus card's stroke to 4 or 0, then calls
 * updateZodiacAllButtons. Any other kind toggles value 0 in selectedSexes, swaps the male checkbox
 * between the checked and unchecked drawables, then calls updateClearButton.
 */
package app.filter;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.zalritra.heavenappandroid.R;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FilterCheckboxClickListener implements View.OnClickListener {
    // 0 toggles Taurus, any other value toggles the male sex option
    public final int kind;
    public final PeopleFilterFragment fragment;

    public FilterCheckboxClickListener(PeopleFilterFragment filterPeopleFragment, int i) {
        this.kind = i;
        this.fragment = filterPeopleFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PeopleFilterFragment filterPeopleFragment = this.fragment;
        Function1 function1 = PeopleFilterFragment.onFilterApplied;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(filterPeopleFragment, "this$0");
                List selectedZodiacs = filterPeopleFragment.selectedZodiacs;
                // The value has to be boxed as Integer so that List.remove(Object) drops the value
                // 1. remove(int) would drop whatever sits at index 1 instead.
                Integer taurus = 1;
                // Membership decides the direction. Example: with [1, 5] a click gives [5] and
                // stroke 0, and a second click gives [5, 1] and stroke 4.
                if (selectedZodiacs.contains(taurus)) {
                    MaterialCardView zodiacTaurusBtn = filterPeopleFragment.zodiacTaurusBtn;
                    if (zodiacTaurusBtn == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("zodiacTaurusBtn");
                        throw null;
                    }
                    zodiacTaurusBtn.setStrokeWidth(0);
                    // Only the first match is removed. Values are only added when absent, so this
                    // listener never creates duplicates.
                    filterPeopleFragment.selectedZodiacs.remove(taurus);
                } else {
                    MaterialCardView zodiacTaurusBtn = filterPeopleFragment.zodiacTaurusBtn;
                    if (zodiacTaurusBtn == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("zodiacTaurusBtn");
                        throw null;
                    }
                    zodiacTaurusBtn.setStrokeWidth(4);
                    filterPeopleFragment.selectedZodiacs.add(taurus);
                }
                // The refresh comes after the list change, so it sees the new selection.
                filterPeopleFragment.updateZodiacAllButtons();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(filterPeopleFragment, "this$0");
                List selectedSexes = filterPeopleFragment.selectedSexes;
                // Boxing matters here too. remove on the Integer 0 removes the value 0, whereas a
                // plain int 0 would remove the first element, whatever it is.
                Integer male = 0;
                if (selectedSexes.contains(male)) {
                    View sexMailCheckbox = filterPeopleFragment.sexMailCheckbox;
                    if (sexMailCheckbox == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sexMailCheckbox");
                        throw null;
                    }
                    sexMailCheckbox.setBackgroundResource(R.drawable.filter_people_unchecked);
                    filterPeopleFragment.selectedSexes.remove(male);
                } else {
                    View sexMailCheckbox = filterPeopleFragment.sexMailCheckbox;
                    if (sexMailCheckbox == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sexMailCheckbox");
                        throw null;
                    }
                    sexMailCheckbox.setBackgroundResource(R.drawable.filter_people_checked);
                    filterPeopleFragment.selectedSexes.add(male);
                }
                // This branch refreshes the clear button rather than the zodiac buttons, because
                // the sex choice is not a zodiac.
                filterPeopleFragment.updateClearButton();
                return;
            }
        }
    }
}
