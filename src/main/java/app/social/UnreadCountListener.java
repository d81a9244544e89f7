package app.social;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Iterator;
import java.util.Map;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.EventListener;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adds up the current user's unread counts across all accepted documents and publishes the total.
 */
public final class UnreadCountListener implements EventListener {
    public final NotificationsViewModel viewModel;

    public UnreadCountListener(NotificationsViewModel notificationsViewModel) {
        this.viewModel = notificationsViewModel;
    }

    @Override // EventListener
    public final void onEvent(Object obj, FirebaseFirestoreException error) {
        NotificationsViewModel notificationsViewModel = this.viewModel;
        QuerySnapshot querySnapshot = (QuerySnapshot) obj;
        Intrinsics.checkNotNullParameter(notificationsViewModel, "this$0");
        int unreadCount = 0;
        // A null snapshot publishes 0. The error argument is never read.
        if (querySnapshot != null) {
            Iterator it = querySnapshot.getDocuments().iterator();
            while (it.hasNext()) {
                DocumentSnapshot documentSnapshot = (DocumentSnapshot) it.next();
                Object acceptedValue = documentSnapshot.get("isAccepted");
                Boolean accepted = acceptedValue instanceof Boolean ? (Boolean) acceptedValue : null;
                boolean isAccepted = accepted != null ? accepted.booleanValue() : false;
                // Only documents with isAccepted true contribute, and a missing flag counts as
                // false.
                if (isAccepted) {
                    Object unreadByValue = documentSnapshot.get("unreadBy");
                    Map map = unreadByValue instanceof Map ? (Map) unreadByValue : null;
                    if (map == null) {
                        map = MapsKt.emptyMap();
                    }
                    String currentUid = FirebaseAuth.getInstance().getUid();
                    Intrinsics.checkNotNull(currentUid);
                    if (map.containsKey(currentUid)) {
                        String uid = FirebaseAuth.getInstance().getUid();
                        Intrinsics.checkNotNull(uid);
                        Object count = map.get(uid);
                        Intrinsics.checkNotNull(count);
                        // The stored value must be a Number, or this cast throws.
                        unreadCount += ((Number) count).intValue();
                    }
                }
            }
        }
        notificationsViewModel.unreadCountLiveData.setValue(unreadCount);
    }
}
