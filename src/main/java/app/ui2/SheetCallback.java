package app.ui2;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class SheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final SelectCityFragment fragment;

    public SheetCallback(SelectCityFragment selectCityFragment) {
        this.fragment = selectCityFragment;
    }

    @Override
    public final void onSlide(View view, float f) {
        View view2 = this.fragment.whiteBackground;
        if (view2 != null) {
            // Between hidden and collapsed the slide offset runs from -1 to 0, so 1 + f fades from
            // 0 to 1; e.g. f = -0.4 gives alpha 0.6.
            view2.setAlpha(1 + f);
            view2 = this.fragment.background;
            if (view2 != null) {
                view2.setAlpha(1 + f);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("background");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("whiteBackground");
        throw null;
    }

    @Override
    public final void onStateChanged(View view, int i) {
        if (i == 5) {
            this.fragment.getParentFragmentManager().popBackStackImmediate();
        }
    }
}
