package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Adapts TextWatcher to a single callback that receives the new text on every change.
 */
public final class CallbackTextWatcher implements TextWatcher {
    public final wh.l_2<CharSequence, mh.v_2> callback;

    public CallbackTextWatcher(wh.l_2<? super CharSequence, mh.v_2> callback) {
        // The cast is unchecked, but callback is only ever given CharSequence values.
        this.callback = (wh.l_2<CharSequence, mh.v_2>) callback;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Null text is skipped, so callback never receives null.
        if (s != null) {
            this.callback.invoke(s);
        }
    }
}
