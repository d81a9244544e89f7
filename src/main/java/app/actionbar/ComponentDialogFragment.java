/*
 * Creates a ComponentDialog with the fragment's theme and, when setupDialog receives that dialog
 * type, applies the style value passed as context: styles 1 and 2 request window feature 1, and
 * style 3 also adds window flags 24 first.
 */
package app.actionbar;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;

public class ComponentDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        return new ComponentDialog(getContext(), getTheme());
    }

    @Override
    public final void setupDialog(Dialog dialog, int context) {
        if (dialog instanceof ComponentDialog) {
            ComponentDialog componentDialog = (ComponentDialog) dialog;
            if (context == 1 || context == 2) {
                componentDialog.getDelegate().requestWindowFeature(1);
            } else if (context == 3) {
                dialog.getWindow().addFlags(24);
                componentDialog.getDelegate().requestWindowFeature(1);
            } else {
                return;
            }
        } else {
            // Any other dialog type gets DialogFragment's own setup instead.
            super.setupDialog(dialog, context);
        }
    }
}
