/*
 * Drives a four-box PIN entry on ChangePasswordFragment. Each watcher is given the box to focus
 * next and the box to focus previously. Typing one character moves focus forward, and clearing or
 * overfilling a box moves focus back. A character when there is no next box joins all four boxes
 * into a number passed to onPinEntered. After any change the watcher checks whether all four boxes
 * are filled, sets the fragment's passwordsVisible and currentPassValid flags, and starts the
 * button animation when they are full.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;


import com.zalritra.heavenappandroid.R;

import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class PinTextWatcher implements TextWatcher {
    /**
     * Null marks the last box: a single character there completes the PIN instead of moving focus.
     */
    public final EditText nextEditText;

    public final ChangePasswordFragment fragment;

    public final Function1 onPinEntered;

    /**
     * Null marks the first box, where clearing the text leaves focus in place.
     */
    public final EditText previousEditText;

    public PinTextWatcher(EditText editText, ChangePasswordFragment changePasswordFragment, Function1 function1, EditText editText2) {
        this.nextEditText = editText;
        this.fragment = changePasswordFragment;
        this.onPinEntered = function1;
        this.previousEditText = editText2;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Anything other than exactly one character goes back: deleting the digit gives length 0
        // and pasting "12" gives length 2, and both move focus to previousEditText.
        if (!(charSequence != null && charSequence.length() == 1)) {
            EditText editText = this.previousEditText;
            if (editText != null) {
                editText.requestFocus();
            }
        } else if (this.nextEditText == null) {
            // Last digit entered: join all four digits and pass them on
            this.fragment.lastEnteredText = "";
            StringBuilder sb = new StringBuilder();
            EditText editText2 = this.fragment.firstNumber;
            if (editText2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firstNumber");
                throw null;
            }
            StringBuilder withFirst = sb.append(editText2.getText());
            EditText editText3 = this.fragment.secondNumber;
            if (editText3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("secondNumber");
                throw null;
            }
            StringBuilder withSecond = withFirst.append(editText3.getText());
            EditText editText4 = this.fragment.thirdNumber;
            if (editText4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("thirdNumber");
                throw null;
            }
            StringBuilder withThird = withSecond.append(editText4.getText());
            EditText editText5 = this.fragment.fourthNumber;
            if (editText5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fourthNumber");
                throw null;
            }
            StringBuilder withFourth = withThird.append(editText5.getText());
            ChangePasswordFragment changePasswordFragment = this.fragment;
            changePasswordFragment.lastEnteredText = withFourth.toString();
            // Leading zeros are lost in the conversion: boxes "0", "4", "2", "7" give "0427" and
            // the callback receives 427; a non-digit character makes parseInt throw
            // NumberFormatException.
            this.onPinEntered.invoke(Integer.parseInt(this.fragment.lastEnteredText));
        } else {
            this.nextEditText.requestFocus();
        }
        // This check runs after every branch above, including after onPinEntered returns, and
        // stops at the first empty box in order first to fourth.
        ChangePasswordFragment changePasswordFragment2 = this.fragment;
        EditText editText6 = changePasswordFragment2.firstNumber;
        if (editText6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firstNumber");
            throw null;
        }
        CharSequence firstText = editText6.getText();
        Intrinsics.checkNotNullExpressionValue(firstText, "firstNumber.text");
        if (!(firstText.length() > 0)) {
            // Each of the four empty-box branches sets this same pair of flags to true and returns
            // before any animation starts.
            changePasswordFragment2.passwordsVisible = true;
            changePasswordFragment2.currentPassValid = true;
            return;
        }
        EditText editText7 = changePasswordFragment2.secondNumber;
        if (editText7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("secondNumber");
            throw null;
        }
        CharSequence secondText = editText7.getText();
        Intrinsics.checkNotNullExpressionValue(secondText, "secondNumber.text");
        if (!(secondText.length() > 0)) {
            changePasswordFragment2.passwordsVisible = true;
            changePasswordFragment2.currentPassValid = true;
            return;
        }
        EditText editText8 = changePasswordFragment2.thirdNumber;
        if (editText8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("thirdNumber");
            throw null;
        }
        CharSequence thirdText = editText8.getText();
        Intrinsics.checkNotNullExpressionValue(thirdText, "thirdNumber.text");
        if (!(thirdText.length() > 0)) {
            changePasswordFragment2.passwordsVisible = true;
            changePasswordFragment2.currentPassValid = true;
            return;
        }
        EditText editText9 = changePasswordFragment2.fourthNumber;
        if (editText9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fourthNumber");
            throw null;
        }
        CharSequence fourthText = editText9.getText();
        Intrinsics.checkNotNullExpressionValue(fourthText, "fourthNumber.text");
        if (!(fourthText.length() > 0)) {
            changePasswordFragment2.passwordsVisible = true;
            changePasswordFragment2.currentPassValid = true;
            return;
        }
        // All four digits filled: animate the confirm button
        changePasswordFragment2.passwordsVisible = false;
        ImageView imageView = changePasswordFragment2.confirmBtnBackground;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("confirmBtnBackground");
            throw null;
        }
        // A new coroutine is launched on the IO dispatcher each time the text changes while all
        // four boxes are filled, for example when the last digit is retyped.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new RecoveryCodeAnimation(R.drawable.btn_active_animation, imageView, changePasswordFragment2, null));
    }
}
