/*
 * TextWatcher that reruns RegistrationFragment.validatePasswords on its owner after every edit;
 * beforeTextChanged and onTextChanged do nothing, so validation only sees the finished text.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;

public final class FilterTextWatcher implements TextWatcher {
    public final RegistrationFragment owner;

    public FilterTextWatcher(RegistrationFragment owner) {
        this.owner = owner;
    }

    public final void afterTextChanged(Editable editable) {
        RegistrationFragment.validatePasswords(this.owner);
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
