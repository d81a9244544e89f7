package app.actionbar;

import android.view.KeyEvent;

import app.ui.animation.WindowCallbackHelper;

/**
 * Passes key events straight to the dialog's superDispatchKeyEvent and returns its result.
 */
public final class KeyDispatchCallback implements WindowCallbackHelper.KeyEventListener {
    public final ComponentDialog dialog;

    public KeyDispatchCallback(ComponentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return this.dialog.superDispatchKeyEvent(keyEvent);
    }
}
