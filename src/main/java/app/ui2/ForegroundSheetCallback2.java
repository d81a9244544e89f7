/*
 * Ties the avatar photo picker's foreground image to its bottom sheet: the image fades as the
 * sheet slides down, and once the sheet is hidden the image is removed from layout and the
 * fragment pops the back stack.
 */
package app.ui2;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import kotlin.jvm.internal.Intrinsics;

public final class ForegroundSheetCallback2 extends BottomSheetBehavior.BottomSheetCallback {
    public final AvatarPhotoPickerFragment fragment;

    public ForegroundSheetCallback2(AvatarPhotoPickerFragment avatarPhotoPickerFragment) {
        this.fragment = avatarPhotoPickerFragment;
    }

    @Override
    public void onSlide(View view, float slideOffset) {
        View foregroundImageView = this.fragment.foregroundImageView;
        if (foregroundImageView != null) {
            // Bottom sheet offsets run from -1 when hidden to 0 when collapsed, so alpha goes from
            // 0 to 1; an offset of -0.5 gives 0.5.
            foregroundImageView.setAlpha(1 + slideOffset);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("foregroundImageView");
            throw null;
        }
    }

    @Override
    public void onStateChanged(View view, int newState) {
        // 5 is BottomSheetBehavior.STATE_HIDDEN and 8 is View.GONE; an unbound image view throws
        // before the back stack is popped.
        if (newState == 5) {
            View foregroundImageView = this.fragment.foregroundImageView;
            if (foregroundImageView != null) {
                foregroundImageView.setVisibility(8);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("foregroundImageView");
                throw null;
            }
            this.fragment.getParentFragmentManager().popBackStack();
        }
    }
}
