package app.ui2;

import app.model2.UserProfile;

/**
 * Receives the user profile chosen by the caller.
 */
public interface UserCallback {
    void onUserSelected(UserProfile user);

    /** A tap on a friend's card selects that user. */
    default void onUserClick(UserProfile user) {
        onUserSelected(user);
    }
}
