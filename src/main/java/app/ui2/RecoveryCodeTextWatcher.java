/*
 * Runs on every edit of a watched AuthScreenFragment field. It hides the login error view, resets
 * backgrounds, empties the description and puts the login field and description back at the Y
 * positions from the fragment. It reruns the fragment's input validation. It then sets the
 * enter-recovery-code text blue and enabled when the text is non-empty, or grey and disabled when
 * empty. Only afterTextChanged does work.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.zalritra.heavenappandroid.R;

import kotlin.jvm.internal.Intrinsics;

public final class RecoveryCodeTextWatcher implements TextWatcher {
    public final AuthScreenFragment fragment;

    public RecoveryCodeTextWatcher(AuthScreenFragment authScreenFragment) {
        this.fragment = authScreenFragment;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        View view = this.fragment.loginErrorStateView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginErrorStateView");
            throw null;
        }
        // 4 is View.INVISIBLE, so the error view is hidden but keeps its layout space.
        view.setVisibility(4);
        View view2 = this.fragment.loginConstraintLayout;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginConstraintLayout");
            throw null;
        }
        // The same gradient goes on the layout and the edit field, replacing any other background
        // set on them.
        view2.setBackgroundResource(R.drawable.gradient);
        View view3 = this.fragment.loginEditText;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginEditText");
            throw null;
        }
        view3.setBackgroundResource(R.drawable.gradient);
        TextView textView = this.fragment.loginDescriptionTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginDescriptionTextView");
            throw null;
        }
        textView.setText("");
        AuthScreenFragment authScreenFragment = this.fragment;
        View view4 = authScreenFragment.loginEditText;
        if (view4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginEditText");
            throw null;
        }
        // The Y positions come from the fragment's getters, so the field and the description snap
        // back to the same places after each edit.
        view4.setY(authScreenFragment.getPasswordEditTextY());
        AuthScreenFragment authScreenFragment2 = this.fragment;
        View view5 = authScreenFragment2.loginDescriptionTextView;
        if (view5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginDescriptionTextView");
            throw null;
        }
        view5.setY(authScreenFragment2.getPassDescriptionY());
        // Validation runs before the null check, so it happens even for a null Editable.
        AuthScreenFragment.validateInputs(this.fragment);
        // A null Editable leaves the recovery-code text in whatever colour and enabled state it
        // had.
        if (editable == null) {
            return;
        }
        boolean isEmpty = false;
        // Only length zero counts as empty, so a field of spaces still enables the recovery-code
        // text.
        if (editable.length() == 0) {
            isEmpty = true;
        }
        if (isEmpty) {
            AuthScreenFragment authScreenFragment3 = this.fragment;
            TextView textView2 = authScreenFragment3.enterRecoveryCode;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("enterRecoveryCode");
                throw null;
            }
            // Colours resolve against the context's theme. Example: clearing the field turns the
            // text grey and disables it, and typing one character turns it blue and enables it.
            textView2.setTextColor(authScreenFragment3.getResources().getColor(R.color.grey, this.fragment.requireContext().getTheme()));
            TextView textView3 = this.fragment.enterRecoveryCode;
            if (textView3 != null) {
                textView3.setEnabled(false);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("enterRecoveryCode");
                throw null;
            }
        }
        AuthScreenFragment authScreenFragment4 = this.fragment;
        TextView textView4 = authScreenFragment4.enterRecoveryCode;
        if (textView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("enterRecoveryCode");
            throw null;
        }
        textView4.setTextColor(authScreenFragment4.getResources().getColor(R.color.blue, this.fragment.requireContext().getTheme()));
        TextView textView5 = this.fragment.enterRecoveryCode;
        if (textView5 != null) {
            textView5.setEnabled(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("enterRecoveryCode");
            throw null;
        }
    }
}
