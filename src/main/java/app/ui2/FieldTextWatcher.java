/*
 * Watches the change-password fields. After each edit it refreshes the apply button and then
 * validates the new password fields; the other two hooks are empty.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;

public final class FieldTextWatcher implements TextWatcher {
    public final ChangePasswordFragment owner;

    public FieldTextWatcher(ChangePasswordFragment changePasswordFragment) {
        owner = changePasswordFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Both steps run after every edit to any field this watcher is attached to, with the
        // button refresh first and validation second.
        ChangePasswordFragment.updateApplyButton(this.owner);
        ChangePasswordFragment.validateNewPasswords(this.owner);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }
}
