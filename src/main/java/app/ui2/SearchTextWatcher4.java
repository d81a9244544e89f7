/*
 * Revalidates the registration passwords after every edit of the watched field. The before and
 * during hooks do nothing, so validation sees the finished text.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher4 implements TextWatcher {
    public final RegistrationFragment host;

    public SearchTextWatcher4(RegistrationFragment registrationFragment) {
        this.host = registrationFragment;
    }

    public final void afterTextChanged(Editable editable) {
        // Runs even when the text becomes empty.
        RegistrationFragment.validatePasswords(this.host);
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
