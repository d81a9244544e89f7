package app.ui2;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Fades the avatar screen's backdrop as its sheet moves; once the sheet is hidden the backdrop goes
 * and the screen closes.
 */
public final class BackgroundSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final AccountAvatarFragment fragment;

    public BackgroundSheetCallback(AccountAvatarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSlide(View view, float slideOffset) {
        // A hidden sheet is at -1 (alpha 0), a shown one at 0 or more (alpha 1).
        float alpha = Math.min(1f, 1 + slideOffset);
        if (fragment.dialogWhiteBackground != null) {
            fragment.dialogWhiteBackground.setAlpha(alpha);
        }
        if (fragment.dialogBackgroundImageView != null) {
            fragment.dialogBackgroundImageView.setAlpha(alpha);
        }
    }

    @Override
    public final void onStateChanged(View view, int state) {
        // State 5 is STATE_HIDDEN.
        if (state == 5 && fragment.isAdded()) {
            if (fragment.dialogWhiteBackground != null) {
                fragment.dialogWhiteBackground.setVisibility(View.GONE);
            }
            if (fragment.dialogBackgroundImageView != null) {
                fragment.dialogBackgroundImageView.setVisibility(View.GONE);
            }
            fragment.getParentFragmentManager().popBackStack();
        }
    }
}
