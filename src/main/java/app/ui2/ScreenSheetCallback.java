package app.ui2;

import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zalritra.heavenappandroid.ui.screens.SpecificUsersFragment;

/**
 * Fades the user picker's backdrop as its bottom sheet moves, and closes the picker once the
 * sheet is hidden.
 */
public final class ScreenSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final SpecificUsersFragment fragment;

    public ScreenSheetCallback(SpecificUsersFragment specificUsersFragment) {
        this.fragment = specificUsersFragment;
    }

    @Override
    public final void onSlide(View view, float slideOffset) {
        fragment.whiteBackground.setAlpha(1 + slideOffset);
        fragment.backgroundImageView.setAlpha(1 + slideOffset);
    }

    @Override
    public final void onStateChanged(View view, int state) {
        if (state == BottomSheetBehavior.STATE_HIDDEN) {
            fragment.getParentFragmentManager().popBackStack();
        }
    }
}
