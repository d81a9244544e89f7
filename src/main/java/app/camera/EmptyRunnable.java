/*
 * Runnable whose behavior is selected by taskType: types 4 through 7 read MapFragment.currentUser,
 * and every other value returns at once, so no type changes any state.
 */
package app.camera;

import app.model2.UserProfile;
import app.ui2.MapFragment;

public final class EmptyRunnable implements Runnable {
    public final int taskType;
    public EmptyRunnable(int taskType) {
        this.taskType = taskType;
    }

    // Each case only reads the static field; nothing else happens.
    @Override
    public final void run() {
        switch (taskType) {
            // Reading the static field does trigger MapFragment's class initialization if that has
            // not happened yet.
            case 4:
                UserProfile userProfile = MapFragment.currentUser;
                return;
            case 5:
                UserProfile userProfile2 = MapFragment.currentUser;
                return;
            case 6:
                UserProfile userProfile3 = MapFragment.currentUser;
                return;
            case 7:
                UserProfile userProfile4 = MapFragment.currentUser;
                return;
        }
        return;
    }
}
