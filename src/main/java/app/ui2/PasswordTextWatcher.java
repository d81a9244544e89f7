/*
 * Resets the password field's error presentation after every edit and then revalidates the form.
 * afterTextChanged hides the error view and restores the gradient background on the password
 * container and field. It also clears the description text and moves the field and description
 * back to the Y positions the fragment computes. AuthScreenFragment.validateInputs runs last,
 * after the layout is restored. The other two watcher callbacks are empty.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.zalritra.heavenappandroid.R;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordTextWatcher implements TextWatcher {
    public final AuthScreenFragment owner;

    public PasswordTextWatcher(AuthScreenFragment authFragment) {
        this.owner = authFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Each fragment view is read and null-checked right before use. Any view that was never
        // assigned throws Kotlin's uninitialized-property exception, and the later steps do not
        // run.
        View view = this.owner.passErrorStateView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("passErrorStateView");
            throw null;
        }
        // 8 is View.GONE.
        view.setVisibility(8);
        View view2 = this.owner.passConstraintLayout;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("passConstraintLayout");
            throw null;
        }
        view2.setBackgroundResource(R.drawable.gradient);
        View view3 = this.owner.passwordEditText;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("passwordEditText");
            throw null;
        }
        view3.setBackgroundResource(R.drawable.gradient);
        TextView textView = this.owner.passDescriptionTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("passDescriptionTextView");
            throw null;
        }
        textView.setText("");
        AuthScreenFragment authFragment = this.owner;
        View view4 = authFragment.passwordEditText;
        if (view4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("passwordEditText");
            throw null;
        }
        // setY places the view at an absolute visual position within its parent; the value comes
        // from defaultPasswordY on each call.
        view4.setY(authFragment.defaultPasswordY());
        AuthScreenFragment authFragment2 = this.owner;
        View view5 = authFragment2.passDescriptionTextView;
        if (view5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("passDescriptionTextView");
            throw null;
        }
        view5.setY(authFragment2.defaultDescriptionY());
        // Validation runs only after every view is reset, so it sees the default state.
        AuthScreenFragment.validateInputs(this.owner);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
