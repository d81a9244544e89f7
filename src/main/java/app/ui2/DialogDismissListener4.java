/*
 * Dismisses the dialog it was built with when a button is clicked, whatever action code it
 * carries.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;

import app.model2.UserProfile;
import kotlin.jvm.internal.Intrinsics;

// Handles clicking on dialog control buttons
public final class DialogDismissListener4 implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DialogDismissListener4(Dialog dialog, int action) {
        super();
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Both branches dismiss the same dialog, so the action value does not change the outcome;
        // a null dialog throws before dismissing.
        if (this.action != 0) {
            Dialog dialog = this.dialog;
            int noOffset = RouteFragment.NO_OFFSET;
            Intrinsics.checkNotNullParameter(dialog, "$dialog");
            dialog.dismiss();
        } else {
            Dialog dialog = this.dialog;
            UserProfile currentUser = MapFragment.currentUser;

            Intrinsics.checkNotNullParameter(dialog, "$dialog");
            dialog.dismiss();
        }
    }
}
