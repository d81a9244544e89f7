/*
 * Dialog dismiss listener that records on its MapFragment that the event card dialog was closed,
 * by setting eventCardDismissed to true.
 */
package app.ui2;

import android.content.DialogInterface;

import app.model2.UserProfile;

import kotlin.jvm.internal.Intrinsics;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final MapFragment fragment;

    public DismissListener(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface it) {
        MapFragment fragment = this.fragment;
        UserProfile user = MapFragment.currentUser;
        // Throws if the fragment reference is null, before the flag is written.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.eventCardDismissed = true;
    }
}
