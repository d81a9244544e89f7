/*
 * Click handler shared by two controls of PeopleFilterFragment, chosen by the int passed in. Type
 * 0 toggles zodiac id 2 in selectedZodiacs and shows the selection as a card stroke. Any other
 * type toggles sex id 1 in selectedSexes and swaps the checkbox background. After either toggle
 * the fragment is asked to refresh the buttons that depend on the selection.
 */
package app.filter;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.zalritra.heavenappandroid.R;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FilterClickListener implements View.OnClickListener {
    public final int filterType;
    public final PeopleFilterFragment fragment;

    /**
     * Only 0 is singled out; every non-zero value takes the sex-checkbox branch.
     */
    public FilterClickListener(PeopleFilterFragment fragment, int i) {
        this.filterType = i;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int N = filterType;

        if (N == 0) {
            PeopleFilterFragment fragment = this.fragment;
            Function1 callback = PeopleFilterFragment.onFilterApplied;
            Intrinsics.checkNotNullParameter(fragment, "this$0");

            List selectedZodiacs = fragment.selectedZodiacs;
            // Boxed as an Integer so that List.remove below removes this value rather than the
            // element at index 2.
            Integer zodiacId = 2;

            if (selectedZodiacs.contains(zodiacId)) {
                MaterialCardView zodiacBtn = fragment.zodiacGeminiBtn;
                if (zodiacBtn == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("zodiacGeminiBtn");
                    throw null;
                }
                // A stroke width of 0 hides the selection outline; the else branch sets it to 4.
                zodiacBtn.setStrokeWidth(0);
                fragment.selectedZodiacs.remove(zodiacId);
            } else {
                MaterialCardView zodiacBtn = fragment.zodiacGeminiBtn;
                if (zodiacBtn == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("zodiacGeminiBtn");
                    throw null;
                }
                zodiacBtn.setStrokeWidth(4);
                fragment.selectedZodiacs.add(zodiacId);
            }
            // Runs after the list has changed, so updateZodiacAllButtons sees the new selection.
            fragment.updateZodiacAllButtons();
        } else {
            PeopleFilterFragment fragment = this.fragment;
            Function1 callback = PeopleFilterFragment.onFilterApplied;
            Intrinsics.checkNotNullParameter(fragment, "this$0");

            List selectedSexes = fragment.selectedSexes;
            // Boxed for the same reason: remove(Integer) matches by value, while remove(1) would
            // drop the second element.
            Integer sexId = 1;

            if (selectedSexes.contains(sexId)) {
                View sexBtn = fragment.sexFemailCheckbox;
                if (sexBtn == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sexFemailCheckbox");
                    throw null;
                }
                sexBtn.setBackgroundResource(R.drawable.filter_people_unchecked);
                fragment.selectedSexes.remove(sexId);
            } else {
                View sexBtn = fragment.sexFemailCheckbox;
                if (sexBtn == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sexFemailCheckbox");
                    throw null;
                }
                sexBtn.setBackgroundResource(R.drawable.filter_people_checked);
                fragment.selectedSexes.add(sexId);
            }
            // Called after the list has changed, so updateClearButton sees the new selection.
            fragment.updateClearButton();
        }
    }
}
