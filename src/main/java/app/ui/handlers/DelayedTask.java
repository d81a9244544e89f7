/*
 * A Runnable whose branch is fixed by the action number passed to its constructor.
 * RunAnimationCoroutine3 uses action 0 as the start callback of a search result animation.
 */
package app.ui.handlers;

import app.model2.UserProfile;
import app.ui2.MapFragment;

public final class DelayedTask implements Runnable {
    public void run() {
        // No action has an effect beyond reading MapFragment's current user.
        switch (this.action) {
            case 0:
                break;
            case 1:
                break;
            case 2: {
                UserProfile currentUser = MapFragment.currentUser;
                break;
            }
            case 3: {
                UserProfile currentUser = MapFragment.currentUser;
                return;
            }
            case 4: {
                UserProfile currentUser = MapFragment.currentUser;
                return;
            }
            case 5: {
                UserProfile currentUser = MapFragment.currentUser;
                return;
            }
            default: {
                UserProfile currentUser = MapFragment.currentUser;
                return;
            }
        }
    }

    /**
     * action is final, so an instance runs the same branch every time it is posted.
     */
    public DelayedTask(int action) { this.action = action; }

    public final int action;
}
