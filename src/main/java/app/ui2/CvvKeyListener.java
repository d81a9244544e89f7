/*
 * Lets the CVV field of PaymentScreenFragment hand focus back to the year field. It reads both
 * views from public fields of the fragment it was built with, and every path returns false, so the
 * event is never consumed.
 */
package app.ui2;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.zalritra.heavenappandroid.ui.screens.PaymentScreenFragment;
import kotlin.jvm.internal.Intrinsics;

// On delete key release in an empty CVV field, moves focus back to the year field.
public final class CvvKeyListener implements View.OnKeyListener {
    public final PaymentScreenFragment fragment;

    public CvvKeyListener(PaymentScreenFragment paymentScreenFragment) {
        this.fragment = paymentScreenFragment;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        PaymentScreenFragment paymentScreenFragment = this.fragment;
        int i2 = PaymentScreenFragment.defaultSelection;
        Intrinsics.checkNotNullParameter(paymentScreenFragment, "this$0");
        // 67 is KeyEvent.KEYCODE_DEL and 1 is KeyEvent.ACTION_UP, so only the release of delete is
        // handled; the press, and every other key, fall through to return false.
        if (keyEvent != null && i == 67 && keyEvent.getAction() == 1) {
            EditText editText = paymentScreenFragment.addNewCardCvvNumberEditText;
            if (editText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("addNewCardCvvNumberEditText");
                throw null;
            }
            CharSequence cvvText = editText.getText();
            Intrinsics.checkNotNullExpressionValue(cvvText, "addNewCardCvvNumberEditText.text");
            // The length is read at release, after the press has already been handled, so deleting
            // the last digit ("5" to "") and then releasing also moves focus.
            if (cvvText.length() == 0) {
                View view2 = paymentScreenFragment.addNewCardYearNumberEditText;
                if (view2 != null) {
                    view2.requestFocus();
                    return false;
                }
                Intrinsics.throwUninitializedPropertyAccessException("addNewCardYearNumberEditText");
                throw null;
            }
            return false;
        }
        return false;
    }
}
