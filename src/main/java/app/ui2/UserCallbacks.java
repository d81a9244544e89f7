package app.ui2;

import app.model2.UserProfile;

/**
 * Events from a user list: user click, dismissal and a retry request.
 */
public interface UserCallbacks {
    void onUserClick(UserProfile user);

    void onDismiss();

    void onRetry();
}
