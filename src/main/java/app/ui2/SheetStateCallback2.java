/*
 * Bottom sheet callback for the payment screen that hides the soft keyboard when the sheet is
 * hidden and ignores sliding.
 */
package app.ui2;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.zalritra.heavenappandroid.ui.screens.PaymentScreenFragment;

public final class SheetStateCallback2 extends BottomSheetBehavior.BottomSheetCallback {
    public final PaymentScreenFragment fragment;

    public SheetStateCallback2(PaymentScreenFragment paymentFragment) {
        this.fragment = paymentFragment;
    }

    public final void onSlide(View view, float f) {
    }

    public final void onStateChanged(View view, int i) {
        // 5 is BottomSheetBehavior.STATE_HIDDEN; collapsed, expanded and other states leave the
        // keyboard as it is.
        if (i == 5) {
            PaymentScreenFragment paymentFragment = this.fragment;
            int i2 = PaymentScreenFragment.defaultSelection;
            paymentFragment.hideKeyboard();
        }
    }
}
