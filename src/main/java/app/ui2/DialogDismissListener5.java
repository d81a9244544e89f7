/*
 * Handles a dialog's dismissal for one of two fragments, chosen by action: 0 treats the fragment
 * as a ChangePasswordFragment and sets newPassValid, and any other value treats it as a
 * MapFragment, marks the event card dismissed and requests fine and coarse location permissions
 * with request code 101.
 */
package app.ui2;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener5 implements DialogInterface.OnDismissListener {
    // Selects which fragment's dismiss handling runs
    public final int action;
    public final Fragment fragment;

    /**
     * The fragment must match the type its action casts to; a mismatch throws ClassCastException
     * only when the dialog is dismissed.
     */
    public DialogDismissListener5(Fragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.action) {
            case 0:
                ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) this.fragment;
                Intrinsics.checkNotNullParameter(changePasswordFragment, "this$0");
                changePasswordFragment.newPassValid = true;
                return;
            default:
                MapFragment mapFragment = (MapFragment) this.fragment;
                Intrinsics.checkNotNullParameter(mapFragment, "this$0");
                mapFragment.eventCardDismissed = true;
                mapFragment.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 101);
                return;
        }
    }
}
