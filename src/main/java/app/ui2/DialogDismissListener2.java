/*
 * A dismiss listener that records on its AuthScreenFragment that the dialog was dismissed, by
 * setting the fragment's dialogDismissed flag to true.
 */
package app.ui2;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener2 implements DialogInterface.OnDismissListener {
    public final AuthScreenFragment owner;

    public DialogDismissListener2(AuthScreenFragment authScreenFragment) {
        this.owner = authScreenFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        AuthScreenFragment authScreenFragment = this.owner;
        int i2 = AuthScreenFragment.defaultTag;
        Intrinsics.checkNotNullParameter(authScreenFragment, "this$0");
        // Repeated dismissals leave the flag true.
        authScreenFragment.dialogDismissed = true;
    }
}
