/*
 * Fades and hides the account settings screen's foreground image in step with a bottom sheet: the
 * sheet's slide offset drives the image's alpha, and the hidden state takes the image out of
 * layout.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

// Класс для обработки событий BottomSheetBehavior
public final class BottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final AccountSettingsFragment fragment;

    public BottomSheetCallback(AccountSettingsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {
        ImageView foregroundView = this.fragment.foregroundImageView;

        if (foregroundView != null) {
            // The sheet's offset runs from -1 when hidden to 0 when collapsed, so -1 gives alpha 0
            // and -0.5 gives 0.5.
            foregroundView.setAlpha((slideOffset + 1f));

            return;
        }

        Intrinsics.throwUninitializedPropertyAccessException("foregroundImageView");
        throw null;
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
        // 5 is the sheet's hidden state; 8 makes the image gone.
        if (newState == 5) {
            ImageView foregroundView = this.fragment.foregroundImageView;

            if (foregroundView != null) {
                foregroundView.setVisibility(8);

                return;
            }

            Intrinsics.throwUninitializedPropertyAccessException("foregroundImageView");
            throw null;
        }
    }
}
