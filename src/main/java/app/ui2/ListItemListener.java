package app.ui2;

import app.model2.UserProfile;

/**
 * Callbacks from a user list: one for a picked item with its position, one for closing.
 */
public interface ListItemListener {
    void onUserItemClick(UserProfile data, int positionX);
    void onDismiss();

    // A finger down on a user card of SearchUserAdapter (TouchListener).
    default void onUserTouchDown() { }
}
