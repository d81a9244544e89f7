/*
 * Listens to a Firestore document and posts counters derived from it to one of three view models'
 * LiveData. For types 0 and 1 it reads four notification list fields and posts whether any of them
 * holds entries. For any other type it reads a "views" number and posts it as an int. A null or
 * non-existent snapshot posts nothing, and fields of the wrong type count as empty lists or zero.
 */
package app.social;

import androidx.lifecycle.ViewModel;
import com.google.firebase.firestore.FirebaseFirestoreException;
import java.util.Collection;
import java.util.List;
import kotlin.collections.EmptyList;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves three view models. Type 0 expects MainViewModel, 1 expects
 * MainViewModel2 and any other value expects ProfileViewModel2; a mismatched view model
 * fails the cast with ClassCastException.
 */
public final class CountersListener implements EventListener {
    // Selects which view model this listener updates.
    public final int listenerType;
    /**
     * Held for the listener's whole lifetime and cast to the expected view model type on every
     * event, not once at construction.
     */
    public final ViewModel viewModel;

    /**
     * No checks here, so a view model that does not match the type is only detected at the first
     * event.
     */
    public CountersListener(ViewModel obj, int i) {
        this.listenerType = i;
        this.viewModel = obj;
    }

    /**
     * The error argument is never read, so only the snapshot decides what, if anything, is posted.
     */
    @Override
    public final void onEvent(Object obj, FirebaseFirestoreException error) {
        switch (this.listenerType) {
            case 0: {
                // The cast runs before the snapshot null check, so a mismatched view model throws
                // even for a null snapshot.
                MainViewModel mainViewModel = (MainViewModel) this.viewModel;
                DocumentSnapshot documentSnapshot = (DocumentSnapshot) obj;
                // Fails fast if the view model field is null, before the snapshot is read.
                Intrinsics.checkNotNullParameter(mainViewModel, "this$0");
                // A missing or deleted document skips the post, so the LiveData keeps its previous
                // value.
                if (documentSnapshot != null && documentSnapshot.exists()) {
                    Object chatRequestsValue = documentSnapshot.get("newChatRequests");
                    // A missing field or one of another type (a string, say) becomes the empty
                    // list, so it counts as having nothing pending.
                    Collection chatRequests = chatRequestsValue instanceof List ? (List) chatRequestsValue : null;
                    if (chatRequests == null) {
                        chatRequests = EmptyList.INSTANCE;
                    }
                    Object friendRequestsValue = documentSnapshot.get("newFriendRequests");
                    Collection friendRequests = friendRequestsValue instanceof List ? (List) friendRequestsValue : null;
                    if (friendRequests == null) {
                        friendRequests = EmptyList.INSTANCE;
                    }
                    Object sharedEventsValue = documentSnapshot.get("newEventShared");
                    Collection sharedEvents = sharedEventsValue instanceof List ? (List) sharedEventsValue : null;
                    if (sharedEvents == null) {
                        sharedEvents = EmptyList.INSTANCE;
                    }
                    // Example: three lists empty or absent and newExpiringEvent holding one entry
                    // posts true; four empty lists post false.
                    Object expiringEventsValue = documentSnapshot.get("newExpiringEvent");
                    Collection expiringEvents = expiringEventsValue instanceof List ? (List) expiringEventsValue : null;
                    if (expiringEvents == null) {
                        expiringEvents = EmptyList.INSTANCE;
                    }
                    // true when any of the lists has pending entries
                    mainViewModel.hasNewNotifications.postValue(!(chatRequests.isEmpty() && friendRequests.isEmpty() && sharedEvents.isEmpty() && expiringEvents.isEmpty()));
                    return;
                }
                return;
            }
            case 1: {
                // Same logic as type 0, but it posts to MainViewModel2's hasNewNotifications.
                MainViewModel2 badgeViewModel = (MainViewModel2) this.viewModel;
                DocumentSnapshot documentSnapshot = (DocumentSnapshot) obj;
                Intrinsics.checkNotNullParameter(badgeViewModel, "this$0");
                if (documentSnapshot != null && documentSnapshot.exists()) {
                    Object chatRequestsValue = documentSnapshot.get("newChatRequests");
                    Collection chatRequests = chatRequestsValue instanceof List ? (List) chatRequestsValue : null;
                    if (chatRequests == null) {
                        chatRequests = EmptyList.INSTANCE;
                    }
                    Object friendRequestsValue = documentSnapshot.get("newFriendRequests");
                    Collection friendRequests = friendRequestsValue instanceof List ? (List) friendRequestsValue : null;
                    if (friendRequests == null) {
                        friendRequests = EmptyList.INSTANCE;
                    }
                    Object sharedEventsValue = documentSnapshot.get("newEventShared");
                    Collection sharedEvents = sharedEventsValue instanceof List ? (List) sharedEventsValue : null;
                    if (sharedEvents == null) {
                        sharedEvents = EmptyList.INSTANCE;
                    }
                    Object expiringEventsValue = documentSnapshot.get("newExpiringEvent");
                    Collection expiringEvents = expiringEventsValue instanceof List ? (List) expiringEventsValue : null;
                    if (expiringEvents == null) {
                        expiringEvents = EmptyList.INSTANCE;
                    }
                    // true when any of the lists has pending entries
                    badgeViewModel.hasNewNotifications.postValue(!(chatRequests.isEmpty() && friendRequests.isEmpty() && sharedEvents.isEmpty() && expiringEvents.isEmpty()));
                    return;
                }
                return;
            }
            // Reached for every listenerType other than 0 or 1, negatives included.
            default: {
                ProfileViewModel2 profileViewModel = (ProfileViewModel2) this.viewModel;
                DocumentSnapshot documentSnapshot = (DocumentSnapshot) obj;
                Intrinsics.checkNotNullParameter(profileViewModel, "this$0");
                if (documentSnapshot != null && documentSnapshot.exists()) {
                    Object viewsValue = documentSnapshot.get("views");
                    // Firestore returns integers as Long and decimals as Double, and both pass
                    // this check; any other type or an absent field becomes 0.
                    Number number = viewsValue instanceof Number ? (Number) viewsValue : null;
                    if (number == null) {
                        number = 0;
                    }
                    // intValue truncates a fraction (3.9 gives 3) and keeps only the low 32 bits
                    // of a long above Integer.MAX_VALUE; postValue may be called from the
                    // listener's thread.
                    profileViewModel.viewsCount.postValue(number.intValue());
                    return;
                }
                return;
            }
        }
    }
}
