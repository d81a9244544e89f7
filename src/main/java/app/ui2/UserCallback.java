package app.ui2;

import app.model2.UserProfile;

/**
 * Receives the user profile chosen by the caller.
 */
public interface UserCallback {
    void onUserSelected(UserProfile user);
}
