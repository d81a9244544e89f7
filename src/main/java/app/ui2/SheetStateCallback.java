/*
 * Links the comments bottom sheet's movement to two background views, and leaves the screen once
 * the sheet is hidden. onSlide fades both backgrounds with the slide offset. onStateChanged, on
 * the hidden state, removes both backgrounds from layout and pops the parent fragment manager's
 * back stack. Both methods throw if either background field was never set.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import kotlin.jvm.internal.Intrinsics;

public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final CommentsFragment fragment;


    public SheetStateCallback(CommentsFragment commentsFragment) {
        super();
        this.fragment = commentsFragment;
    }

    @Override
    public final void onSlide(View view, float slideOffset) {
        CommentsFragment commentsFragment = this.fragment;
        View view2 = commentsFragment.whiteBackground;
        if (view2 != null) {
            // slideOffset runs from -1 when hidden through 0 when collapsed, so the alpha goes
            // from 0 to 1 over that range. For example, -0.4 gives 0.6. Both views always get the
            // same value.
            view2.setAlpha(1 + slideOffset);
            ImageView imageView = commentsFragment.imageViewBackground;
            if (imageView != null) {
                imageView.setAlpha(1 + slideOffset);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("imageBackground");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("whiteBackground");
        throw null;
    }

    @Override
    public final void onStateChanged(View view, int state) {
        // State 5 is the hidden state of the sheet.
        if (state == 5) {
            CommentsFragment commentsFragment = this.fragment;
            View view2 = commentsFragment.whiteBackground;
            if (view2 != null) {
                // 8 is View.GONE, which removes the views from layout as well as hiding them.
                view2.setVisibility(8);
                ImageView imageView = commentsFragment.imageViewBackground;
                if (imageView != null) {
                    imageView.setVisibility(8);
                    // popBackStack is asynchronous, so the top entry is popped after this callback
                    // returns. Every state other than 5 is ignored.
                    commentsFragment.getParentFragmentManager().popBackStack();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("imageBackground");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("whiteBackground");
            throw null;
        }
    }
}
