package app.user;

import com.google.firebase.auth.FirebaseAuth;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import payment.NotificationSender;

/**
 * The notification centre's flags in notifications/{uid}: each clear empties one list (ending events,
 * friend requests, chat requests, events shared with the user).
 */
public final class NotificationsInteractor {
    public final NotificationSender notificationSender;
    /** The chat and pin actions of the notification centre, served by this interactor. */
    public final NotificationsInteractor pinsActions = this;
    /** The sender and its Firestore, as the settings switches name it. */
    public final NotificationSender userStore;

    public NotificationsInteractor(NotificationSender notificationSender) {
        this.notificationSender = notificationSender;
        this.userStore = notificationSender;
    }

    public final void clearEndingNotifications() {
        notificationSender.sendNewExpiringEventNotification();
    }

    public final void clearFriendNotifications() {
        clear("newFriendRequests");
    }

    public final void clearChatNotifications() {
        clear("newChatRequests");
    }

    public final void clearPinsNotifications() {
        notificationSender.sendNewEventSharedNotification();
    }

    private void clear(String field) {
        notificationSender.firestore.collection("notifications").document(FirebaseAuth.getInstance().getUid()).update(MapsKt.mapOf(new Pair(field, CollectionsKt.emptyList())));
    }
}
