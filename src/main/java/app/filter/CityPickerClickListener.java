/*
 * Click handler for the people filter sheet whose action depends on the classId given at
 * construction: 0 opens the city picker, and any other value toggles zodiac index 7 on the Scorpio
 * card. Opening the picker pushes a SelectCityFragment over the main container and registers a
 * CitySelectedCallback bound to this filter fragment through a static field on SelectCityFragment.
 * The toggle keeps the fragment's selectedZodiacs and the card's stroke in step, then lets
 * updateZodiacAllButtons refresh the select-all controls.
 */
package app.filter;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.card.MaterialCardView;
import com.zalritra.heavenappandroid.R;

import app.ui2.SelectCityFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CityPickerClickListener implements View.OnClickListener {
    /**
     * Chosen by the creator; 0 selects the city-picker path, every other value the Scorpio toggle.
     */
    public final int classId;
    public final PeopleFilterFragment fragment;

    public CityPickerClickListener(final PeopleFilterFragment fragment, final int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (classId) {
            case 0: {
                PeopleFilterFragment peopleFilterFragment = this.fragment;
                Function1 function1 = PeopleFilterFragment.onFilterApplied;
                // checkNotNullParameter throws if the listener was built with a null fragment.
                Intrinsics.checkNotNullParameter(peopleFilterFragment, "this$0");
                // The parent manager is used so the picker joins the same container hierarchy that
                // holds the filter instead of being nested inside it.
                FragmentManager parentFragmentManager = peopleFilterFragment.getParentFragmentManager();
                FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                CitySelectedCallback citySelectedHandler = new CitySelectedCallback(peopleFilterFragment);
                Fragment selectCityFragment = new SelectCityFragment();
                Bundle bundle = new Bundle();
                // The callback lives in a static field, so only one picker callback exists at a
                // time; opening the picker again replaces the earlier one.
                SelectCityFragment.citySelectedCallback = citySelectedHandler;
                selectCityFragment.setArguments(bundle);
                // add rather than replace keeps the filter fragment in place underneath, and
                // addToBackStack lets Back remove only the picker.
                transaction.add(R.id.main_fragment_container, selectCityFragment, null);
                transaction.addToBackStack(null);
                transaction.commit();
                return;
            }
            default: {
                PeopleFilterFragment peopleFilterFragment = this.fragment;
                Function1 function1 = PeopleFilterFragment.onFilterApplied;
                Intrinsics.checkNotNullParameter(peopleFilterFragment, "this$0");
                // Selected means index 7 is in selectedZodiacs and the card has a stroke of 4;
                // unselected means stroke 0.
                if (peopleFilterFragment.selectedZodiacs.contains(7)) {
                    MaterialCardView materialCardView = peopleFilterFragment.zodiacScorpioBtn;
                    if (materialCardView != null) {
                        materialCardView.setStrokeWidth(0);
                        // Boxing the value makes this a removal by element; on a List, remove(7)
                        // with an int would remove by position instead.
                        peopleFilterFragment.selectedZodiacs.remove(Integer.valueOf(7));
                    } else {
                        // Reached only when the card field is null; the Kotlin helper throws, so
                        // the following throw null never runs.
                        Intrinsics.throwUninitializedPropertyAccessException("zodiacScorpioBtn");
                        throw null;
                    }
                } else {
                    MaterialCardView materialCardView2 = peopleFilterFragment.zodiacScorpioBtn;
                    if (materialCardView2 != null) {
                        materialCardView2.setStrokeWidth(4);
                        peopleFilterFragment.selectedZodiacs.add(7);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("zodiacScorpioBtn");
                        throw null;
                    }
                }
                // Runs after the collection changes so the select-all and cancel-all controls
                // reflect the new selection.
                peopleFilterFragment.updateZodiacAllButtons();
                return;
            }
        }
    }
}
