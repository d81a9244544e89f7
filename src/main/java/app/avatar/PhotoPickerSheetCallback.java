/*
 * Links the picker bottom sheet's movement to the fragment's foregroundImageView: the view fades
 * with the sheet's slide and is set GONE once the sheet is hidden.
 */
package app.avatar;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoPickerSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final InfoAvatarFragment fragment;

    public PhotoPickerSheetCallback(InfoAvatarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSlide(View bottomSheet, float offset) {
        ImageView v = fragment.foregroundImageView;
        if (v != null) {
            // The offset runs from -1 when hidden to 0 when collapsed, so alpha goes from 0 to 1
            // there; -0.5 gives 0.5.
            v.setAlpha(offset + 1.0f);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("foregroundImageView");
            throw null;
        }
    }

    @Override
    public void onStateChanged(View bottomSheet, int state) {
        // 5: the sheet is hidden
        if (state == 5) {
            ImageView v = fragment.foregroundImageView;
            if (v != null) {
                // 8 is View.GONE.
                v.setVisibility(8);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("foregroundImageView");
                throw null;
            }
        }
    }
}
