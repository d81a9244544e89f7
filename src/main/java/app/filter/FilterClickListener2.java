/*
 * Click handler whose behavior is chosen by classId: 0 resets every filter input in
 * PeopleFilterFragment, and any other value toggles zodiac index 4 with the Leo card. The reset
 * first empties the sex, zodiac and profile-option selections, blanks the age and location fields
 * and the stored city and region, and only then calls the fragment's update methods, so each one
 * redraws from the empty state. The toggle flips the set membership and the card stroke together
 * before refreshing the select-all controls.
 */
package app.filter;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FilterClickListener2 implements View.OnClickListener {
    public final int classId;
    public final PeopleFilterFragment fragment;

    public FilterClickListener2(final PeopleFilterFragment fragment, final int classId) {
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
                // Clearing the backing collections before the update calls below matters, since
                // those updates read these collections to decide what to draw.
                peopleFilterFragment.selectedSexes.clear();
                peopleFilterFragment.selectedZodiacs.clear();
                peopleFilterFragment.selectedProfileOptions.clear();
                // Each text field is checked separately; if one is unbound the method throws
                // midway, after the selections are already cleared.
                TextView ageFromEditText = peopleFilterFragment.ageFromEditText;
                if (ageFromEditText != null) {
                    ageFromEditText.setText("");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("ageFromEditText");
                    throw null;
                }
                TextView ageToEditText = peopleFilterFragment.ageToEditText;
                if (ageToEditText != null) {
                    ageToEditText.setText("");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("ageToEditText");
                    throw null;
                }
                TextView locationEditText = peopleFilterFragment.locationEditText;
                if (locationEditText != null) {
                    locationEditText.setText("");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("locationEditText");
                    throw null;
                }
                // Empty strings count as no location: the search path drops empty city and region
                // values when it builds the city filter.
                peopleFilterFragment.initialCity = "";
                peopleFilterFragment.initialRegion = "";
                peopleFilterFragment.updateSexCheckboxes();
                peopleFilterFragment.updateZodiacAllButtons();
                peopleFilterFragment.updateZodiacStrokes();
                peopleFilterFragment.updateProfileOptionCheckboxes();
                // updateClearButton comes last so it sees the fully reset state.
                peopleFilterFragment.updateClearButton();
                return;
            }
            default: {
                PeopleFilterFragment peopleFilterFragment = this.fragment;
                Function1 function1 = PeopleFilterFragment.onFilterApplied;
                Intrinsics.checkNotNullParameter(peopleFilterFragment, "this$0");
                // Index 4 present means the Leo card is shown selected with stroke 4; removing it
                // returns the stroke to 0.
                if (peopleFilterFragment.selectedZodiacs.contains(4)) {
                    MaterialCardView materialCardView = peopleFilterFragment.zodiacLeoBtn;
                    if (materialCardView != null) {
                        materialCardView.setStrokeWidth(0);
                        // Boxed so the element 4 is removed, not whatever sits at position 4.
                        peopleFilterFragment.selectedZodiacs.remove(Integer.valueOf(4));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("zodiacLeoBtn");
                        throw null;
                    }
                } else {
                    MaterialCardView materialCardView2 = peopleFilterFragment.zodiacLeoBtn;
                    if (materialCardView2 != null) {
                        materialCardView2.setStrokeWidth(4);
                        peopleFilterFragment.selectedZodiacs.add(4);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("zodiacLeoBtn");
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
