/*
 * Click handler that flips one of two PeopleFilterFragment choices, depending on kind. For kind 0
 * it adds zodiac value 10 to selectedZodiacs or removes it, shows the Aquarius card with a 4 or 0
 * stroke, and calls updateZodiacAllButtons. For any other kind it adds option value 0 to
 * selectedProfileOptions or removes it, shows the with-photo checkbox as checked or unchecked, and
 * calls updateClearButton.
 */
package app.filter;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.zalritra.heavenappandroid.R;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileToggleClickListener implements View.OnClickListener {
    // 0 toggles Aquarius, any other value toggles the "profile with photo" option
    public final int kind;
    public final PeopleFilterFragment fragment;

    public ProfileToggleClickListener(PeopleFilterFragment filterPeopleFragment, int i) {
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
                // Boxed so that remove(Object) removes the value 10. An int argument would be read
                // as index 10.
                Integer aquarius = 10;
                // A selected value is removed and an absent one is added. Example: [0, 10] becomes
                // [0] with stroke 0.
                if (selectedZodiacs.contains(aquarius)) {
                    MaterialCardView zodiacAquariusBtn = filterPeopleFragment.zodiacAquariusBtn;
                    if (zodiacAquariusBtn == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("zodiacAquariusBtn");
                        throw null;
                    }
                    zodiacAquariusBtn.setStrokeWidth(0);
                    filterPeopleFragment.selectedZodiacs.remove(aquarius);
                } else {
                    MaterialCardView zodiacAquariusBtn = filterPeopleFragment.zodiacAquariusBtn;
                    if (zodiacAquariusBtn == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("zodiacAquariusBtn");
                        throw null;
                    }
                    zodiacAquariusBtn.setStrokeWidth(4);
                    filterPeopleFragment.selectedZodiacs.add(aquarius);
                }
                // The refresh follows the list change, so it reflects the new selection.
                filterPeopleFragment.updateZodiacAllButtons();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(filterPeopleFragment, "this$0");
                List selectedProfileOptions = filterPeopleFragment.selectedProfileOptions;
                // Boxing is essential here: remove(int 0) would delete the first option in the
                // list, whatever its value, while remove(Integer 0) deletes only the value 0.
                Integer withPhoto = 0;
                // Example: with [1, 0] a click leaves [1] and the unchecked drawable, and a second
                // click gives [1, 0] again.
                if (selectedProfileOptions.contains(withPhoto)) {
                    View profileWithPhotoCheckbox = filterPeopleFragment.profileWithPhotoCheckbox;
                    if (profileWithPhotoCheckbox == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("profileWithPhotoCheckbox");
                        throw null;
                    }
                    profileWithPhotoCheckbox.setBackgroundResource(R.drawable.filter_people_unchecked);
                    filterPeopleFragment.selectedProfileOptions.remove(withPhoto);
                } else {
                    View profileWithPhotoCheckbox = filterPeopleFragment.profileWithPhotoCheckbox;
                    if (profileWithPhotoCheckbox == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("profileWithPhotoCheckbox");
                        throw null;
                    }
                    profileWithPhotoCheckbox.setBackgroundResource(R.drawable.filter_people_checked);
                    filterPeopleFragment.selectedProfileOptions.add(withPhoto);
                }
                // A change to the photo option alters what the clear button reflects, so it is
                // refreshed here.
                filterPeopleFragment.updateClearButton();
                return;
            }
        }
    }
}
