/*
 * Text watcher for a payment field that re-checks the apply button after every edit. When the text
 * is exactly two characters long, it moves focus to the CVV field.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import com.zalritra.heavenappandroid.ui.screens.PaymentScreenFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CvvTextWatcher2 implements TextWatcher {
    public final PaymentScreenFragment fragment;

    public CvvTextWatcher2(PaymentScreenFragment paymentScreenFragment) {
        this.fragment = paymentScreenFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable != null) {
            PaymentScreenFragment paymentScreenFragment = this.fragment;

            // Runs on every non-null edit, before the focus jump, so the button state always
            // matches the current text.
            PaymentScreenFragment.updateApplyButtonState(paymentScreenFragment);
            // The check is for exactly two characters, so typing a third does not move focus
            // again. Deleting back to two characters, or pasting text that ends at length two,
            // does.
            if (editable.length() == 2) {
                View cvvNumberEditText = this.fragment.addNewCardCvvNumberEditText;
                if (cvvNumberEditText != null) {
                    cvvNumberEditText.requestFocus();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("addNewCardCvvNumberEditText");
                }
            }
        }
    }

    /**
     * Only afterTextChanged does any work; the other two callbacks are empty.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
