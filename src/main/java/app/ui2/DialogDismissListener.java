/*
 * On any dismissal of the dialog it is attached to, sets the auth screen fragment's
 * dialogDismissed flag to true.
 */
package app.ui2;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final AuthScreenFragment owner;

    public DialogDismissListener(AuthScreenFragment authScreenFragment) {
        this.owner = authScreenFragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        AuthScreenFragment authScreenFragment = this.owner;
        int i = AuthScreenFragment.defaultTag;
        Intrinsics.checkNotNullParameter(authScreenFragment, "this$0");
        // This listener only ever sets the flag to true and never clears it, so repeated
        // dismissals leave it true.
        authScreenFragment.dialogDismissed = true;
    }
}
