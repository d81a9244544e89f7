/*
 * Click handler chosen by classId: 0 selects all twelve zodiac indexes, and any other value
 * toggles index 5 with the Virgo card. Selecting all hides the choose-all view, shows cancel-all,
 * adds indexes 0 through 11 to selectedZodiacs, then repaints every card with updateZodiacStrokes
 * and refreshes the clear button. The toggle flips one card's stroke between 4 and 0 along with
 * its set membership, then refreshes the select-all controls.
 */
package app.filter;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class ZodiacSelectClickListener implements View.OnClickListener {
    public final int classId;
    public final PeopleFilterFragment fragment;

    public ZodiacSelectClickListener(final PeopleFilterFragment fragment, final int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Stroke width given to a selected card in the toggle branch.
        int i2 = 4;
        switch (classId) {
            case 0: {
                PeopleFilterFragment peopleFilterFragment = this.fragment;
                Function1 function1 = PeopleFilterFragment.onFilterApplied;
                Intrinsics.checkNotNullParameter(peopleFilterFragment, "this$0");
                View choseAllZodiac = peopleFilterFragment.choseAllZodiac;
                if (choseAllZodiac != null) {
                    choseAllZodiac.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("choseAllZodiac");
                    throw null;
                }
                View cancelAllZodiac = peopleFilterFragment.cancelAllZodiac;
                if (cancelAllZodiac != null) {
                    cancelAllZodiac.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("cancelAllZodiac");
                    throw null;
                }
                // Example: with 2 and 7 already selected, the loop adds the other ten and skips 2
                // and 7, so each index appears once even if the collection allows duplicates.
                Iterator it = ArraysKt.asList(new Integer[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11})
                        .iterator();
                while (it.hasNext()) {
                    int next = ((Number) it.next()).intValue();
                    if (!peopleFilterFragment.selectedZodiacs.contains(next)) {
                        peopleFilterFragment.selectedZodiacs.add(next);
                    }
                }
                // Runs after all indexes are added so every card is drawn selected.
                peopleFilterFragment.updateZodiacStrokes();
                peopleFilterFragment.updateClearButton();
                return;
            }
            default: {
                PeopleFilterFragment peopleFilterFragment = this.fragment;
                Function1 function1 = PeopleFilterFragment.onFilterApplied;
                Intrinsics.checkNotNullParameter(peopleFilterFragment, "this$0");
                if (peopleFilterFragment.selectedZodiacs.contains(5)) {
                    MaterialCardView materialCardView = peopleFilterFragment.zodiacVirgoBtn;
                    if (materialCardView != null) {
                        materialCardView.setStrokeWidth(0);
                        // Boxed so the element 5 is removed rather than position 5.
                        peopleFilterFragment.selectedZodiacs.remove(Integer.valueOf(5));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("zodiacVirgoBtn");
                        throw null;
                    }
                } else {
                    MaterialCardView materialCardView2 = peopleFilterFragment.zodiacVirgoBtn;
                    if (materialCardView2 != null) {
                        materialCardView2.setStrokeWidth(i2);
                        peopleFilterFragment.selectedZodiacs.add(5);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("zodiacVirgoBtn");
                        throw null;
                    }
                }
                // Refreshes the select-all controls from the updated selection.
                peopleFilterFragment.updateZodiacAllButtons();
                return;
            }
        }
    }
}
