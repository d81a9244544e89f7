/*
 * Click handler chosen by classId: 0 toggles zodiac index 3 with the Cancer card, and any other
 * value toggles sex value 2 with the not-chosen checkbox. Both branches keep a
 * PeopleFilterFragment selection collection and a view's look in step: the zodiac card switches
 * its stroke between 4 and 0, and the checkbox switches between checked and unchecked backgrounds.
 * The zodiac branch then refreshes the select-all controls, the sex branch the clear button.
 */
package app.filter;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.zalritra.heavenappandroid.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ZodiacFilterClickListener implements View.OnClickListener {
    public final int classId;
    public final PeopleFilterFragment fragment;

    public ZodiacFilterClickListener(final PeopleFilterFragment fragment, final int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (classId) {
            case 0: {
                PeopleFilterFragment peopleFilterFragment = this.fragment;
                Function1 function1 = PeopleFilterFragment.onFilterApplied;
                Intrinsics.checkNotNullParameter(peopleFilterFragment, "this$0");
                // Index 3 present means the card shows stroke 4; clicking removes it and sets
                // stroke 0, otherwise adds it with stroke 4.
                if (peopleFilterFragment.selectedZodiacs.contains(3)) {
                    MaterialCardView materialCardView = peopleFilterFragment.zodiacCancerBtn;
                    if (materialCardView != null) {
                        materialCardView.setStrokeWidth(0);
                        // Boxed so the element 3 is removed rather than position 3.
                        peopleFilterFragment.selectedZodiacs.remove(Integer.valueOf(3));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("zodiacCancerBtn");
                        throw null;
                    }
                } else {
                    MaterialCardView materialCardView2 = peopleFilterFragment.zodiacCancerBtn;
                    if (materialCardView2 != null) {
                        materialCardView2.setStrokeWidth(4);
                        peopleFilterFragment.selectedZodiacs.add(3);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("zodiacCancerBtn");
                        throw null;
                    }
                }
                // Refreshes the select-all controls after the zodiac selection changes.
                peopleFilterFragment.updateZodiacAllButtons();
                return;
            }
            default: {
                PeopleFilterFragment peopleFilterFragment = this.fragment;
                Function1 function1 = PeopleFilterFragment.onFilterApplied;
                Intrinsics.checkNotNullParameter(peopleFilterFragment, "this$0");
                // Value 2 in selectedSexes marks the not-chosen option as checked; the background
                // drawable is its only visual state.
                if (peopleFilterFragment.selectedSexes.contains(2)) {
                    View checkbox = peopleFilterFragment.sexNotChosenCheckbox;
                    if (checkbox != null) {
                        checkbox.setBackgroundResource(R.drawable.filter_people_unchecked);
                        // Boxed so the value 2 is removed, not the entry at position 2.
                        peopleFilterFragment.selectedSexes.remove(Integer.valueOf(2));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("sexNotChosenCheckbox");
                        throw null;
                    }
                } else {
                    View checkbox2 = peopleFilterFragment.sexNotChosenCheckbox;
                    if (checkbox2 != null) {
                        checkbox2.setBackgroundResource(R.drawable.filter_people_checked);
                        peopleFilterFragment.selectedSexes.add(2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("sexNotChosenCheckbox");
                        throw null;
                    }
                }
                // Called after the collection changes so the clear button is redrawn from the
                // updated selections.
                peopleFilterFragment.updateClearButton();
                return;
            }
        }
    }
}
