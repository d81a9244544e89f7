/*
 * A bottom sheet callback for the chat dialog that fades the dialog's backgrounds with the sheet's
 * slide and closes the dialog once an expanded sheet is hidden. bottomSheetTargetState and
 * isExpanded on the fragment carry state between the two callbacks. Reaching the expanded state
 * sets both, and hiding resets the target to -1.
 */
package app.ui2;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SheetStateListener extends BottomSheetBehavior.BottomSheetCallback {

    public final ChatDialogFragment fragment;

    public SheetStateListener(ChatDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {
        // Sliding below 0.4 after the sheet was expanded forces it to the hidden state, so a
        // partial drag down completes the close.
        if (slideOffset < 0.4f && fragment.bottomSheetTargetState == 3) {
            if (fragment.isExpanded) {
                fragment.getBottomSheetBehavior().setState(5);
            }
        }
        View view = fragment.dialogWhiteBackground;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backgroundWhiteView");
            throw null;
        }
        // Both backgrounds take the offset as their alpha, so they are opaque when expanded at 1
        // and transparent at the collapsed point 0.
        view.setAlpha(slideOffset);
        View imageView = fragment.dialogBackgroundImageView;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backgroundImageView");
            throw null;
        }
        imageView.setAlpha(slideOffset);
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
        // 3 is the expanded state, 5 the hidden one
        if (newState == 5) {
            // This check has to come before the reset to -1 below; otherwise a hide after
            // expansion would never pop the dialog.
            if (fragment.bottomSheetTargetState == 3) {
                if (fragment.isExpanded) {
                    fragment.getParentFragmentManager().popBackStack();
                }
            }
        }

        if (newState == 3) {
            fragment.isExpanded = true;
            fragment.bottomSheetTargetState = 3;
        }

        if (newState == 5) {
            fragment.bottomSheetTargetState = -1;
        }
    }
}
