/*
 * Toggles one of two PeopleFilterFragment options on click, depending on kind. Kind 0 adds zodiac
 * value 11 to selectedZodiacs or removes it, draws the Pisces card with a 4 or 0 stroke, and calls
 * updateZodiacAllButtons. Other kinds add value 1 to selectedProfileOptions or remove it, switch
 * the talkable checkbox drawable to match, and call updateClearButton. In both branches the list
 * and the view are changed together, so they stay in step.
 */
package app.filter;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.zalritra.heavenappandroid.R;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FilterOptionClickListener implements View.OnClickListener {
    // 0 toggles Pisces, any other value toggles the "talkable" option
    public final int kind;
    public final PeopleFilterFragment fragment;

    public FilterOptionClickListener(PeopleFilterFragment filterPeopleFragment, int i) {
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
                // Kept as an Integer so that remove(Object) deletes the value 11. An int argument
                // would be taken as an index and would throw unless the list had at least 12
                // entries.
                Integer pisces = 11;
                // If Pisces is present, the click clears it. Example: [11] becomes [] with no
                // outline, and [] becomes [11] with a 4 px outline.
                if (selectedZodiacs.contains(pisces)) {
                    MaterialCardView zodiacPiscesBtn = filterPeopleFragment.zodiacPiscesBtn;
                    if (zodiacPiscesBtn == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("zodiacPiscesBtn");
                        throw null;
                    }
                    zodiacPiscesBtn.setStrokeWidth(0);
                    filterPeopleFragment.selectedZodiacs.remove(pisces);
                } else {
                    MaterialCardView zodiacPiscesBtn = filterPeopleFragment.zodiacPiscesBtn;
                    if (zodiacPiscesBtn == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("zodiacPiscesBtn");
                        throw null;
                    }
                    zodiacPiscesBtn.setStrokeWidth(4);
                    filterPeopleFragment.selectedZodiacs.add(pisces);
                }
                // This call runs after the list has changed, so updateZodiacAllButtons sees the
                // new state.
                filterPeopleFragment.updateZodiacAllButtons();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(filterPeopleFragment, "this$0");
                List selectedProfileOptions = filterPeopleFragment.selectedProfileOptions;
                // Boxing keeps remove on the value 1 and not on index 1. With [0, 1], remove(int
                // 1) would also delete the 1, but with [1, 0] it would wrongly delete the 0.
                Integer talkable = 1;
                if (selectedProfileOptions.contains(talkable)) {
                    View talkableCheckbox = filterPeopleFragment.talkableCheckbox;
                    if (talkableCheckbox == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("talkableCheckbox");
                        throw null;
                    }
                    // The drawable is swapped in the same branch as the list update, so the
                    // checkbox never shows a state the list does not hold.
                    talkableCheckbox.setBackgroundResource(R.drawable.filter_people_unchecked);
                    filterPeopleFragment.selectedProfileOptions.remove(talkable);
                } else {
                    View talkableCheckbox = filterPeopleFragment.talkableCheckbox;
                    if (talkableCheckbox == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("talkableCheckbox");
                        throw null;
                    }
                    talkableCheckbox.setBackgroundResource(R.drawable.filter_people_checked);
                    filterPeopleFragment.selectedProfileOptions.add(talkable);
                }
                // Option toggles refresh the clear button, the same as the other non-zodiac
                // toggles.
                filterPeopleFragment.updateClearButton();
                return;
            }
        }
    }
}
