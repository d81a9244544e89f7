/*
 * Keeps the send-mail button of a PaymentScreenFragment in step with the email field it watches.
 * After each edit it checks the text for an '@'. It then switches the button's clickable state,
 * its background and its label colour between an active and an inactive look. Only
 * afterTextChanged does work; the other two TextWatcher callbacks are empty. The check runs on
 * every change, so deleting the '@' turns the button back off at once.
 */
package app.ui2;

import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.zalritra.heavenappandroid.R;
import com.zalritra.heavenappandroid.ui.screens.PaymentScreenFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.res.ResourcesCompat;
import kotlin.text.StringsKt;

public final class EmailTextWatcher implements TextWatcher {
    public final PaymentScreenFragment screen;

    public EmailTextWatcher(PaymentScreenFragment paymentScreenFragment) {
        this.screen = paymentScreenFragment;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        PaymentScreenFragment paymentScreenFragment = this.screen;
        // String.valueOf turns a null Editable into the text "null", which holds no '@', so a null
        // edit takes the inactive branch.
        String enteredEmail = String.valueOf(editable);
        int defaultSelection = PaymentScreenFragment.defaultSelection;
        Objects.requireNonNull(paymentScreenFragment);
        // The send button only becomes active once the text contains an '@'
        if (StringsKt.contains(enteredEmail, "@", false)) {
            View view = this.screen.sendMailBtn;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sendMailBtn");
                throw null;
            }
            // Each branch sets the same three views, so the button's clickable state, background
            // and label colour change together.
            view.setClickable(true);
            View view2 = this.screen.sendMailBackground;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sendMailBackground");
                throw null;
            }
            Resources resources = this.screen.getResources();
            view2.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.mock_button_normal, null));
            PaymentScreenFragment paymentScreenFragment2 = this.screen;
            TextView textView = paymentScreenFragment2.sendMailTextView;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sendMailTextView");
                throw null;
            }
            textView.setTextColor(ResourcesCompat.getColor(paymentScreenFragment2.getResources(), R.color.white, null));
            // Returning here keeps the inactive styling below for text without an '@'.
            return;
        }
        View view3 = this.screen.sendMailBtn;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sendMailBtn");
            throw null;
        }
        view3.setClickable(false);
        View view4 = this.screen.sendMailBackground;
        if (view4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sendMailBackground");
            throw null;
        }
        Resources resources2 = this.screen.getResources();
        // The inactive background is a colour resource rather than a drawable;
        // ResourcesCompat.getDrawable loads it as a colour drawable.
        view4.setBackground(ResourcesCompat.getDrawable(resources2, R.color.enter_btn_not_active, null));
        PaymentScreenFragment paymentScreenFragment3 = this.screen;
        TextView textView2 = paymentScreenFragment3.sendMailTextView;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sendMailTextView");
            throw null;
        }
        textView2.setTextColor(ResourcesCompat.getColor(paymentScreenFragment3.getResources(), R.color.enter_text_not_active, null));
    }
}
