/*
 * Adapts Android's TextWatcher to a Kotlin one-argument function. Each onTextChanged call with
 * non-null text passes the whole current text to the stored callback, and the before and after
 * hooks do nothing.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackTextWatcher implements TextWatcher {
    public final Function1<CharSequence, Unit> callback;

    public CallbackTextWatcher(Function1<? super CharSequence, Unit> callback) {
        // The unchecked cast holds for every call made here, because a function that accepts a
        // supertype of CharSequence accepts any CharSequence.
        this.callback = (Function1<CharSequence, Unit>) callback;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // A null sequence is dropped, so the callback only ever receives non-null text.
        if (s != null) {
            this.callback.invoke(s);
        }
    }
}
