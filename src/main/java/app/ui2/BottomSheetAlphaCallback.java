package app.ui2;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetAlphaCallback extends BottomSheetBehavior.c_2 {

    public final AccountAvatarFragment fragment;

    public BottomSheetAlphaCallback(AccountAvatarFragment accountAvatarFragment) {
        this.fragment = accountAvatarFragment;
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.c_2
    public final void b(View view, float f) {
        ImageView imageView = this.fragment.accountAvatarForeground;
        if (imageView != null) {
            // Alpha is f + 1, so f = 0 gives full opacity and f = -1 gives fully transparent.
            imageView.setAlpha(f + 1.0f);
        } else {
            xh.Intrinsics.l("foregroundImageView");
            throw null;
        }
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.c_2
    public final void c(View view, int state) {
        // State 5 is BottomSheetBehavior's hidden state. GONE removes the foreground from layout,
        // and nothing in this class makes it visible again.
        if (state == 5) {
            ImageView imageView = this.fragment.accountAvatarForeground;
            if (imageView != null) {
                imageView.setVisibility(8);
            } else {
                xh.Intrinsics.l("foregroundImageView");
                throw null;
            }
        }
    }
}
