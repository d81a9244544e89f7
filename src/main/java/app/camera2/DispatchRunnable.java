/*
 * Runnable whose action is chosen by the id fixed at construction. Each listed case only reads a
 * static field into a local and returns, which triggers the owning class's static initialization
 * if it has not run yet; ids 1 to 3 and any other value do nothing.
 */
package app.camera2;

import androidx.camera.core.ImageCapture;

import app.model2.UserProfile;
import app.ui2.MapFragment;

public final class DispatchRunnable implements Runnable {
    public final int id;

    public DispatchRunnable(int id) {
        this.id = id;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                ImageCapture.Defaults unused = ImageCapture.DEFAULT_CONFIG;
                return;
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
            case 8:
                UserProfile userProfile5 = MapFragment.currentUser;
                return;
            case 9:
                UserProfile userProfile6 = MapFragment.currentUser;
                return;
            case 10:
                UserProfile userProfile7 = MapFragment.currentUser;
                return;
            default:
                return;
        }
    }
}
