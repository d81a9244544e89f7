/*
 * A text watcher that asks the event creation fragment to recompute its next button state after
 * every edit; the before and on change hooks do nothing.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;

public final class ChatTextWatcher implements TextWatcher {

    public final CreateEventFragment fragment;

    public ChatTextWatcher(CreateEventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        CreateEventFragment eventFragment = fragment;
        int state = CreateEventFragment.DEFAULT_STATE;
        // This runs after the text has already changed, so the button check sees the new content.
        eventFragment.updateNextButtonState();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
