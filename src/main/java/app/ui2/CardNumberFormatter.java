/*
 * Inserts spaces into a card-number field and turns the fragment's apply button on or off. Android
 * calls onTextChanged before afterTextChanged for the same edit. onTextChanged records in deleting
 * whether the edit removed characters. afterTextChanged then reads that flag, appending a group
 * space only while the user is typing. It next counts the non-space characters and enables the
 * button, clears applyBtnDisabled and runs its animation once there are 16. Otherwise it disables
 * the button and sets applyBtnDisabled.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.zalritra.heavenappandroid.ui.screens.PaymentScreenFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CardNumberFormatter implements TextWatcher {
    public final PaymentScreenFragment fragment;
    /**
     * True when the latest edit replaced or removed characters, which suppresses the automatic
     * space.
     */
    public boolean deleting;

    public CardNumberFormatter(PaymentScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable == null) {
            return;
        }
        PaymentScreenFragment cardFragment = this.fragment;
        boolean complete = false;
        boolean notEmpty = editable.length() > 0;
        // Insert a space after every group of four digits while typing
        if (notEmpty && !this.deleting) {
            int length = editable.length();
            int i = 0;
            int digitCount = 0;
            while (i < length) {
                // Any character other than a space is counted, so letters would count as digits
                // too.
                boolean isDigit = editable.charAt(i) != ' ';
                if (isDigit) {
                    digitCount++;
                }
                i++;
            }
            // The append edits the text again, so the watcher runs once more. On that pass the
            // last character is a space, and no second space is added. For example, "1234 5678
            // 9012" has 12 digits and length 14, so a space is appended. With 16 digits the length
            // is 19, so the length limit stops any trailing space.
            if (digitCount % 4 == 0 && editable.charAt(editable.length() - 1) != ' ' && editable.length() < 16) {
                editable.append(' ');
            }
        }
        int length2 = editable.length();
        int totalDigits = 0;
        for (int index = 0; index < length2; index++) {
            boolean isDigit = editable.charAt(index) != ' ';
            if (isDigit) {
                totalDigits++;
            }
        }
        // Completeness is judged by the non-space count alone; for example, "1234 5678 9012 3456"
        // gives 16.
        if (totalDigits == 16) {
            complete = true;
        }
        if (complete) {
            View view = cardFragment.addNewCardApplyBtn;
            if (view != null) {
                view.setClickable(true);
                cardFragment.applyBtnDisabled = false;
                // This runs on every text change while 16 digits are present, not only on the
                // change that reaches 16.
                cardFragment.runAddNewCardApplyBtnAnimation();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("addNewCardApplyBtn");
            throw null;
        }
        View view2 = cardFragment.addNewCardApplyBtn;
        if (view2 != null) {
            view2.setClickable(false);
            cardFragment.applyBtnDisabled = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("addNewCardApplyBtn");
            throw null;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // A nonzero before means existing characters were replaced, which covers backspace.
        this.deleting = before != 0;
    }
}
