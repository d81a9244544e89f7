/*
 * run reads MapFragment.currentUser for kinds 2 to 5 and drops the value, which makes the JVM
 * initialise MapFragment if it isn't already. Any other kind does nothing, and no kind changes
 * state.
 */
package app.ui.handlers;

import app.model2.UserProfile;
import app.ui2.MapFragment;

public final class ReferenceHoldingRunnable implements Runnable {
    public final int kind;

    public ReferenceHoldingRunnable(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                UserProfile userProfile = MapFragment.currentUser;
                break;
            case 3:
                UserProfile userProfile2 = MapFragment.currentUser;
                break;
            case 4:
                UserProfile userProfile3 = MapFragment.currentUser;
                break;
            case 5:
                UserProfile userProfile4 = MapFragment.currentUser;
                break;
        }
    }
}
