/*
 * Moves focus from the card year field back to the month field when delete is released while the
 * year field is empty, letting the user keep erasing across both fields.
 */
package app.ui2;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.zalritra.heavenappandroid.ui.screens.PaymentScreenFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CardNumberKeyListener implements View.OnKeyListener {
    public final PaymentScreenFragment screen;

    public CardNumberKeyListener(PaymentScreenFragment screen) {
        this.screen = screen;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, final int i, KeyEvent keyEvent) {
        PaymentScreenFragment paymentScreenFragment = this.screen;
        int i2 = PaymentScreenFragment.defaultSelection;
        Intrinsics.checkNotNullParameter(paymentScreenFragment, "this$0");
        // Action 1 is KeyEvent.ACTION_UP and key code 67 is KEYCODE_DEL, so only the release of
        // the delete key is handled.
        if (keyEvent != null && keyEvent.getAction() == 1 && i == 67) {
            EditText editText = paymentScreenFragment.addNewCardYearNumberEditText;
            if (editText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("addNewCardYearNumberEditText");
                throw null;
            }
            CharSequence text = editText.getText();
            Intrinsics.checkNotNullExpressionValue(text, "addNewCardYearNumberEditText.text");
            // Focus moves only once the year field is empty; while it still has digits, delete
            // erases them as usual.
            if (text.length() == 0) {
                View view2 = paymentScreenFragment.addNewCardMonthNumberEditText;
                if (view2 != null) {
                    view2.requestFocus();
                    // Returns false even after moving focus, so the key event is not consumed and
                    // normal key handling still runs.
                    return false;
                }
                Intrinsics.throwUninitializedPropertyAccessException("addNewCardMonthNumberEditText");
                throw null;
            }
        }
        // Any other key or action is also left unconsumed.
        return false;
    }
}
