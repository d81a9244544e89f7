/*
 * Adapts a ComponentDialog to KeyEventDispatcher.Component, forwarding each key event to the
 * dialog's superDispatchKeyEvent and returning its result.
 */
package app.actionbar;

import android.view.KeyEvent;

import androidx.core.view.KeyEventDispatcher;

public final class KeyDispatchCallback implements KeyEventDispatcher.Component {
    public final ComponentDialog dialog;

    public KeyDispatchCallback(ComponentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return this.dialog.superDispatchKeyEvent(keyEvent);
    }
}
