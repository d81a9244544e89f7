/*
 * Listens for keys on the payment screen and advances the add-card step when Enter is released,
 * but only if the apply button is currently clickable.
 */
package app.ui2;

import android.view.KeyEvent;
import android.view.View;

import com.zalritra.heavenappandroid.ui.screens.PaymentScreenFragment;

import kotlin.jvm.internal.Intrinsics;

public final class EnterKeyListener implements View.OnKeyListener {
    public final PaymentScreenFragment owner;

    public EnterKeyListener(PaymentScreenFragment cardFormFragment) {
        this.owner = cardFormFragment;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View v, int i, KeyEvent keyEvent) {
        PaymentScreenFragment cardFormFragment = this.owner;
        int i2 = PaymentScreenFragment.defaultSelection;
        Intrinsics.checkNotNullParameter(cardFormFragment, "this$0");
        // Key code 66 is KEYCODE_ENTER and action 1 is ACTION_UP. A single press therefore acts
        // once, on release, and not also on the down event.
        if (keyEvent != null && i == 66 && keyEvent.getAction() == 1) {
            View view = cardFormFragment.addNewCardApplyBtn;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("addNewCardApplyBtn");
                throw null;
            }
            // The button's clickable state gates the step, so Enter cannot get past an apply
            // button that is not clickable.
            if (view.isClickable()) {
                cardFormFragment.toggleAddCardNumberStep();
            }
        }
        // Returning false leaves the event unconsumed, so default key handling still runs.
        return false;
    }
}
