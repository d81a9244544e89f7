/*
 * Bottom sheet callback that fades the backdrop views with the sheet's position and closes
 * EditAvatarFragment when the sheet is hidden after having been expanded.
 */
package app.avatar;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

/**
 * Used to handle state changes and dragging the bottom sheet for EditAvatarFragment.
 */
public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final EditAvatarFragment fragment;

    public SheetStateCallback(EditAvatarFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {
        View whiteView = this.fragment.backgroundWhiteView;
        if (whiteView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backgroundWhiteView");
            throw null;
        }
        // slideOffset is 1 when expanded and 0 when collapsed, so the backdrop is fully opaque
        // only while the sheet is fully open.
        whiteView.setAlpha(slideOffset);
        View imageView = this.fragment.backgroundImageView;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backgroundImageView");
            throw null;
        }
        imageView.setAlpha(slideOffset);
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
        // Leave the screen once the sheet is hidden after having been expanded
        if (newState == 5 && this.fragment.wasExpanded) {
            this.fragment.getParentFragmentManager().popBackStack();
        }

        // State 3 is STATE_EXPANDED. The hide check above runs first, and the initial hide in
        // onViewCreated happens while this flag is still false.
        if (newState == 3) {
            this.fragment.wasExpanded = true;
        }

        if (newState == 5) {
            int initMarker = EditAvatarFragment.DEFAULT_VALUE;
            this.fragment.getClass();
        }
    }
}
