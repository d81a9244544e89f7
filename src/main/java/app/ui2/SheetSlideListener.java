/*
 * Fades the share event screen's white background and background image together with the bottom
 * sheet's slide offset.
 */
package app.ui2;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zalritra.heavenappandroid.ui.screens.ShareEventFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SheetSlideListener extends BottomSheetBehavior.BottomSheetCallback {
    public final ShareEventFragment sheetFragment;

    public SheetSlideListener(ShareEventFragment shareEventFragment) {
        this.sheetFragment = shareEventFragment;
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public final void onSlide(View view, float f) {
        View view2 = this.sheetFragment.whiteBackgroundView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("whiteBackground");
            throw null;
        }
        // An uninitialized whiteBackgroundView throws before either alpha changes.
        view2.setAlpha(f);
        View view3 = this.sheetFragment.backgroundImageView;
        if (view3 != null) {
            view3.setAlpha(f);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("backgroundImageView");
            throw null;
        }
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public final void onStateChanged(View view, int i) {
    }
}
