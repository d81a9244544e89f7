/*
 * Watches a text field on the event creation screen. After every edit it asks the fragment to
 * recompute the next button's state; the before-change and on-change hooks do nothing.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;

public final class DateInputWatcher implements TextWatcher {
    public final CreateEventFragment owner;

    public DateInputWatcher(CreateEventFragment createEventFragment) {
        owner = createEventFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        final CreateEventFragment fragment = this.owner;
        // Runs once the editable already holds the new text, so the check sees the current input.
        fragment.updateNextButtonState();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i4, int i5, int i6) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }
}
