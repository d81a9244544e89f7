/*
 * A text watcher that has the payment screen re-evaluate its apply button after each edit; the
 * other two hooks do nothing.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalritra.heavenappandroid.ui.screens.PaymentScreenFragment;

public final class SearchTextWatcher5 implements TextWatcher {

    public final PaymentScreenFragment fragment;

    public SearchTextWatcher5(PaymentScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // A null editable skips the update and leaves the button state unchanged.
        if (editable != null) {
            PaymentScreenFragment.updateApplyButtonState(fragment);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
