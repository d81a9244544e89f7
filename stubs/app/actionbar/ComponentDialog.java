package app.actionbar;

import android.content.Context;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Stand-in for the app-compat dialog's key dispatch to the plain dialog (package-private there),
 * which the first commit's copy of its key dispatcher calls.
 */
public class ComponentDialog extends AppCompatDialog {
    public ComponentDialog(Context context, int theme) {
        super(context, theme);
    }

    public boolean superDispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }
}
