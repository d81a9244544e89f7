/*
 * Fades two of CreateEventFragment's background views as its bottom sheet slides.
 */
package app.ui2;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import kotlin.jvm.internal.Intrinsics;

public final class SheetSlideCallback extends BottomSheetBehavior.BottomSheetCallback {
      public SheetSlideCallback(CreateEventFragment createEventFragment) {
          this.sheetViews = createEventFragment;
      }

      @Override
      public void onSlide(View view, float offset) {
          View view2 = this.sheetViews.backgroundImageView;
          if (view2 != null) {
              // The slide offset is 0 when collapsed and falls toward -1 as the sheet hides.
              // Adding 1 makes alpha follow that range, so offset -0.5 gives alpha 0.5 and a
              // hidden sheet gives 0.
              view2.setAlpha(offset + 1.0f);
              View view3 = this.sheetViews.whiteBackgroundView;
              if (view3 != null) {
                  // The white background gets the same alpha, so both views fade together.
                  view3.setAlpha(offset + 1.0f);
              } else {
                  Intrinsics.throwUninitializedPropertyAccessException("whiteBackground");
                  throw null;
              }
          } else {
              Intrinsics.throwUninitializedPropertyAccessException("background");
              throw null;
          }
      }

      @Override
      public void onStateChanged(View view, int newState) {
      }

      public final CreateEventFragment sheetViews;
}
