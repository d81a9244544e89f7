/*
 * Sets ChangePasswordFragment's dialogDismissed flag to true whenever the attached dialog is
 * dismissed; nothing here sets it back to false.
 */
package app.ui2;

import android.content.DialogInterface;

public final class DismissFlagListener implements DialogInterface.OnDismissListener {
    public final ChangePasswordFragment this$0;

    public DismissFlagListener(ChangePasswordFragment changePasswordFragment) {
        this.this$0 = changePasswordFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.this$0.dialogDismissed = true;
    }
}
