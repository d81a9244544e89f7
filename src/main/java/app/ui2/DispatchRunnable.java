/*
 * Runnable that only switches on variant and writes nothing. Variants 0 and 1 leave through break,
 * and every other value, negatives included, reads the static MapFragment.profile into a local and
 * returns.
 */
package app.ui2;

import app.model2.UserProfile;

import com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment;

public final class DispatchRunnable implements Runnable {
    public final int variant;

    public DispatchRunnable(int i) {
        this.variant = i;
    }

    public final void run() {
        switch (this.variant) {
            case 0:
                break;
            case 1:
                int i2 = ChatDialogFragment.DEFAULT_STATE;
                break;
            case 2:
                UserProfile profile2 = MapFragment.profile;
                return;
            case 3:
                UserProfile profile3 = MapFragment.profile;
                return;
            case 4:
                UserProfile profile4 = MapFragment.profile;
                return;
            default:
                UserProfile profile5 = MapFragment.profile;
                return;
        }
    }
}
