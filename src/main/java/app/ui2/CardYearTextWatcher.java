/*
 * Watches a card-entry field after each edit. It refreshes the payment screen's apply button
 * state, and once the text is exactly two characters long it moves focus to the fragment's
 * addNewCardYearNumberEditText.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.zalritra.heavenappandroid.ui.screens.PaymentScreenFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CardYearTextWatcher implements TextWatcher {
    public final PaymentScreenFragment fragment;

    public CardYearTextWatcher(PaymentScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        if (s != null) {
            // The button state is refreshed on every non-null edit, before the length check, so
            // deletions update it as well.
            PaymentScreenFragment.updateApplyButtonState(this.fragment);
            // Only an exact length of 2 moves focus. Typing "2" and then "5" gives "25" and focus
            // moves, while a third character or deleting back to one character leaves focus where
            // it is.
            if (s.length() == 2) {
                View editText = this.fragment.addNewCardYearNumberEditText;
                if (editText != null) {
                    editText.requestFocus();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("addNewCardYearNumberEditText");
                    throw null;
                }
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
