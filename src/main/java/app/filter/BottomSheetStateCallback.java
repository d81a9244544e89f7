/*
 * Links the filter bottom sheet to PeopleFilterFragment. While the sheet slides, both background
 * views fade in step with the slide offset. State changes update the fragment's bottomSheetState
 * and wasExpanded fields. When the sheet reaches the hidden state after it was expanded, the
 * parent back stack is popped, which closes the screen.
 */
package app.filter;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final PeopleFilterFragment fragment;

    public BottomSheetStateCallback(PeopleFilterFragment filterPeopleFragment) {
        super();
        this.fragment = filterPeopleFragment;
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public final void onSlide(View bottomSheet, float offset) {
        View backgroundWhiteView = this.fragment.backgroundWhiteView;
        if (backgroundWhiteView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backgroundWhiteView");
            throw null;
        }
        // The slide offset becomes the alpha directly, so offset 1.0 shows the background fully
        // and 0.5 shows it at half strength.
        backgroundWhiteView.setAlpha(offset);
        View backgroundImageView = this.fragment.backgroundImageView;
        if (backgroundImageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backgroundImageView");
            throw null;
        }
        backgroundImageView.setAlpha(offset);
    }

    // state 5 is hidden, state 3 is expanded
    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public final void onStateChanged(View bottomSheet, int newState) {
        if (newState == 5) {
            PeopleFilterFragment filterPeopleFragment = this.fragment;
            // This check reads the state from before this change, so it has to run before the
            // reset below. Example: expanded (3) then hidden (5) pops once.
            if (filterPeopleFragment.bottomSheetState == 3 && filterPeopleFragment.wasExpanded) {
                filterPeopleFragment.getParentFragmentManager().popBackStack();
            }
        }
        if (newState == 3) {
            PeopleFilterFragment filterPeopleFragment = this.fragment;
            filterPeopleFragment.wasExpanded = true;
            filterPeopleFragment.bottomSheetState = 3;
        }
        if (newState == 5) {
            // Marking hidden as -1 after the check means that a second hidden report finds state
            // -1 rather than 3, so the stack is not popped twice.
            this.fragment.bottomSheetState = -1;
        }
    }
}
