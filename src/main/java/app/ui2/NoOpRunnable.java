/*
 * Runnable whose behaviour is fixed by the mode given at construction: modes 1 to 5 read the
 * static MapFragment.currentUser and return, and any other mode returns at once. No branch changes
 * state or produces a value.
 */
package app.ui2;

import app.model2.UserProfile;

public final class NoOpRunnable implements Runnable {
    public final int mode;

    public NoOpRunnable(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        // Cases 1-5 only read MapFragment.currentUser
        switch (mode) {
            case 1:
                {
                    // Under Java rules, the first read of this static field can trigger
                    // initialization of the MapFragment class.
                    UserProfile currentUser = MapFragment.currentUser;
                    return;
                }
            case 2:
                {
                    UserProfile currentUser = MapFragment.currentUser;
                    return;
                }
            case 3:
                {
                    UserProfile currentUser = MapFragment.currentUser;
                    return;
                }
            case 4:
                {
                    UserProfile currentUser = MapFragment.currentUser;
                    return;
                }
            case 5:
                {
                    UserProfile currentUser = MapFragment.currentUser;
                    return;
                }
            // Mode 0, negative modes and modes above 5 all end up here.
            default:
                return;
        }
    }
}
