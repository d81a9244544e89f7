/*
 * Resets the current-password field of ChangePasswordFragment to its normal look after each edit.
 * afterTextChanged first calls the fragment's static onCurrentPassChanged. It then hides the error
 * view, restores the gradient backgrounds, and clears the description. Finally it moves the edit
 * text and description back to the Y positions held in the fragment's lazy values.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.zalritra.heavenappandroid.R;
import kotlin.jvm.internal.Intrinsics;

public final class CurrentPassTextWatcher implements TextWatcher {
    public CurrentPassTextWatcher(ChangePasswordFragment changePasswordFragment) {
        this.passFields = changePasswordFragment;
    }

    // Clears the error state of the current password field and moves its views back.
    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // This call runs before any styling is reset, so it sees the field while the error view
        // and backgrounds are still as they were.
        ChangePasswordFragment.onCurrentPassChanged(this.passFields);
        ChangePasswordFragment fragment = this.passFields;
        View errorState = fragment.currentPassErrorState;
        if (errorState == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentPassErrorState");
            throw null;
        }
        // 8 is View.GONE, so the error view also stops taking layout space.
        errorState.setVisibility(8);
        View layout = fragment.currentPassFirstConstraintLayout;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentPassFirstConstraintLayout");
            throw null;
        }
        // The layout and the edit text both get the same gradient drawable.
        layout.setBackgroundResource(R.drawable.gradient);
        View editText = fragment.currentPassEditText;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentPassEditText");
            throw null;
        }
        editText.setBackgroundResource(R.drawable.gradient);
        TextView descriptionText = fragment.currentPassDescriptionText;
        if (descriptionText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentPassDescriptionText");
            throw null;
        }
        // The description view stays visible; only its text is emptied.
        descriptionText.setText("");
        View editText2 = fragment.currentPassEditText;
        if (editText2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentPassEditText");
            throw null;
        }
        // Each Y comes from a Kotlin Lazy on the fragment: the first read computes it and later
        // edits reuse it.
        editText2.setY(((Number) fragment.currentPassEditTextY.getValue()).floatValue());
        View descriptionText2 = fragment.currentPassDescriptionText;
        if (descriptionText2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentPassDescriptionText");
            throw null;
        }
        // The description goes back to its stored Y, matching the edit text moved just above.
        descriptionText2.setY(((Number) fragment.currentPassDescriptionTextY.getValue()).floatValue());
    }

    /**
     * Only afterTextChanged does work; these two callbacks are required by TextWatcher and are
     * left empty.
     */
    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * The fragment whose current-password views are reset.
     */
    public final ChangePasswordFragment passFields;
}
