/*
 * TextWatcher that makes CreateEventFragment recompute its next button state after every edit;
 * beforeTextChanged and onTextChanged are empty, so the state is refreshed only from the finished
 * text.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;

public final class ReloadTextWatcher implements TextWatcher {
    public final CreateEventFragment owner;

    public ReloadTextWatcher(CreateEventFragment createEventFragment) {
        this.owner = createEventFragment;
    }

    public final void afterTextChanged(Editable editable) {
        CreateEventFragment createEventFragment = this.owner;
        int i = CreateEventFragment.DEFAULT_STATE;
        createEventFragment.updateNextButtonState();
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
