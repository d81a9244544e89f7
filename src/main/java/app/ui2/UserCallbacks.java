package app.ui2;

import app.model2.UserProfile;

/**
 * Events from a user list: user click, dismissal and a retry request.
 */
public interface UserCallbacks {
    void onUserClick(UserProfile user);

    void onDismiss();

    void onRetry();

    /** A card drag starts: the sheet stops dragging until it ends (same as onDismiss). */
    default void onDragStart() {
        onDismiss();
    }

    /** A card drag ends: the sheet drags again (same as onRetry). */
    default void onDragEnd() {
        onRetry();
    }

    // A user swiped off the list (RemoveOnEndAnimation) leaves the selection.
    default void onUserRemoved(UserProfile user) {
        onUserClick(user);
    }
}
