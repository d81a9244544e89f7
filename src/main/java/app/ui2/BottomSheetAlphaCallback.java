/*
 * Fades and hides the avatar foreground image as the account avatar's bottom sheet moves: the
 * image's alpha tracks the slide offset, and the image goes GONE once the sheet is hidden.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetAlphaCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final AccountAvatarFragment fragment;

    public BottomSheetAlphaCallback(AccountAvatarFragment accountAvatarFragment) {
        this.fragment = accountAvatarFragment;
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public final void onSlide(View view, float f) {
        ImageView imageView = this.fragment.accountAvatarForeground;
        if (imageView != null) {
            // Slide offsets run from -1 when the sheet is hidden to 0 when it is collapsed, so an
            // offset of -0.5 gives alpha 0.5 and a collapsed sheet leaves the image fully opaque.
            imageView.setAlpha(f + 1.0f);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("foregroundImageView");
            throw null;
        }
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public final void onStateChanged(View view, int state) {
        // State 5 is the hidden state, and visibility 8 is View.GONE, so the image also stops
        // taking layout space.
        if (state == 5) {
            ImageView imageView = this.fragment.accountAvatarForeground;
            if (imageView != null) {
                imageView.setVisibility(8);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("foregroundImageView");
                throw null;
            }
        }
    }
}
