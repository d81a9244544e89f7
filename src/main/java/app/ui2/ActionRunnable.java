/*
 * Runnable whose behaviour is picked by an index fixed at construction. In run, indices 3 through
 * 10 each read the shared static MapFragment.currentUser into a local and return, and any other
 * index returns at once. Reading that static field initializes the MapFragment class if that has
 * not happened yet. Beyond that, run has no other effect.
 */
package app.ui2;

import app.model2.UserProfile;

public final class ActionRunnable implements Runnable {
    /**
     * Any int is accepted here, and every value outside 3 to 10 takes the default branch.
     */
    public final int index;

    public ActionRunnable(int idx) {
        this.index = idx;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 3: {
                UserProfile user = MapFragment.currentUser;
                return;
            }
            case 4: {
                UserProfile user = MapFragment.currentUser;
                return;
            }
            case 5: {
                UserProfile user = MapFragment.currentUser;
                return;
            }
            case 6: {
                UserProfile user = MapFragment.currentUser;
                return;
            }
            case 7: {
                UserProfile user = MapFragment.currentUser;
                return;
            }
            case 8: {
                UserProfile user = MapFragment.currentUser;
                return;
            }
            case 9: {
                UserProfile user = MapFragment.currentUser;
                return;
            }
            case 10: {
                UserProfile user = MapFragment.currentUser;
                return;
            }
            default:
                return;
        }
    }
}
