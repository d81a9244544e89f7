/*
 * A dismiss listener that sets a flag on the map fragment to record that its event card dialog was
 * dismissed.
 */
package app.ui2;

import android.content.DialogInterface;

import app.model2.UserProfile;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener3 implements DialogInterface.OnDismissListener {

    public final MapFragment fragment;

    public DialogDismissListener3(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        MapFragment fragment = this.fragment;
        UserProfile currentUser = MapFragment.currentUser;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // This listener only sets the flag to true and never resets it.
        fragment.eventCardDismissed = true;
    }
}
