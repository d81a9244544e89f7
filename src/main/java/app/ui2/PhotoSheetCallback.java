/*
 * Bottom sheet callback for ChatDialogFragment that fades dialogForegroundImageView as the sheet
 * slides. Once the sheet is hidden, it removes that view from layout and makes the sheet draggable
 * again.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final ChatDialogFragment owner;

    public PhotoSheetCallback(ChatDialogFragment chatDialogFragment) {
        this.owner = chatDialogFragment;
    }

    @Override
    public final void onSlide(View view, float f) {
        ImageView dialogForegroundImageView = this.owner.dialogForegroundImageView;
        if (dialogForegroundImageView != null) {
            // onSlide offsets run from -1 (hidden) through 0 (collapsed) up to 1 (expanded), and
            // alpha is offset + 1: -1 gives 0, -0.5 gives 0.5, and 0 gives full opacity.
            dialogForegroundImageView.setAlpha(f + 1.0f);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialogForegroundImageView");
            throw null;
        }
    }

    @Override
    public final void onStateChanged(View view, int i) {
        // 5 is BottomSheetBehavior.STATE_HIDDEN and the 8 below is View.GONE; every other state
        // leaves the view as it is.
        if (i == 5) {
            ImageView dialogForegroundImageView = this.owner.dialogForegroundImageView;
            if (dialogForegroundImageView != null) {
                dialogForegroundImageView.setVisibility(8);
                this.owner.getBottomSheetBehavior().setDraggable(true);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("dialogForegroundImageView");
            throw null;
        }
    }
}
