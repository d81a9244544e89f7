package app.ui2;

import app.model2.UserProfile;

/**
 * Callbacks for actions on an event. Each of the first three receives a UserProfile.
 */
public interface EventActionListener2 {
    void onEventDelete(UserProfile currentUser);

    void onEventEdit(UserProfile id);

    void onEventSelected(UserProfile id);

    void onClose();

    void onDismiss();

    // The ban list's card (NotificationAdapter): the delete button lifts the ban, and a tap on a
    // card at rest opens the chat with the user.
    default void onDeleteRequested(UserProfile user) { onEventSelected(user); }

    default void onCardClick(UserProfile user) { onEventDelete(user); }
}
