/*
 * TextWatcher for ChangePasswordFragment: after each edit it refreshes the apply button first and
 * then validates the new passwords, while beforeTextChanged and onTextChanged do nothing.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;

public final class FormTextWatcher implements TextWatcher {
    public final ChangePasswordFragment owner;

    public FormTextWatcher(ChangePasswordFragment owner) {
        this.owner = owner;
    }

    public final void afterTextChanged(Editable editable) {
        ChangePasswordFragment.updateApplyButton(this.owner);
        ChangePasswordFragment.validateNewPasswords(this.owner);
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
