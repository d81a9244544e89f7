package app.social;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Listens to the signed-in user's notifications document and posts the objectIds of its new friend
 * requests (newFriendRequests) to notificationIds. A missing document posts nothing.
 */
public final class FriendRequestsListener implements EventListener<DocumentSnapshot> {
    public final FriendsViewModel viewModel;

    public FriendRequestsListener(FriendsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onEvent(DocumentSnapshot snapshot, FirebaseFirestoreException error) {
        if (snapshot == null || !snapshot.exists()) {
            return;
        }
        List<String> ids = new ArrayList<>();
        Object requests = snapshot.get("newFriendRequests");
        if (requests instanceof List) {
            for (Object request : (List<?>) requests) {
                if (request instanceof Map && ((Map<?, ?>) request).get("objectId") instanceof String) {
                    ids.add((String) ((Map<?, ?>) request).get("objectId"));
                }
            }
        }
        viewModel.notificationIds.setValue(ids);
    }
}
