package app.social;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Iterator;
import java.util.Map;

/**
 * Adds up the current user's unread counts across all accepted documents and publishes the total.
 */
public final class UnreadCountListener implements vb.h_2 {
    public final NotificationsViewModel viewModel;

    public UnreadCountListener(NotificationsViewModel notificationsViewModel) {
        this.viewModel = notificationsViewModel;
    }

    @Override // vb.h_2
    public final void a(Object obj, com.google.firebase.firestore.c_2 error) {
        NotificationsViewModel notificationsViewModel = this.viewModel;
        vb.w_2 querySnapshot = (vb.w_2) obj;
        xh.i_2.f(notificationsViewModel, "this$0");
        int unreadCount = 0;
        // A null snapshot publishes 0. The error argument is never read.
        if (querySnapshot != null) {
            Iterator it = querySnapshot.b().iterator();
            while (it.hasNext()) {
                vb.g_2 documentSnapshot = (vb.g_2) it.next();
                Object acceptedValue = documentSnapshot.b("isAccepted");
                Boolean accepted = acceptedValue instanceof Boolean ? (Boolean) acceptedValue : null;
                boolean isAccepted = accepted != null ? accepted.booleanValue() : false;
                // Only documents with isAccepted true contribute, and a missing flag counts as
                // false.
                if (isAccepted) {
                    Object unreadByValue = documentSnapshot.b("unreadBy");
                    Map map = unreadByValue instanceof Map ? (Map) unreadByValue : null;
                    if (map == null) {
                        map = nh.s_2.a;
                    }
                    String currentUid = FirebaseAuth.getInstance().a();
                    xh.i_2.c(currentUid);
                    if (map.containsKey(currentUid)) {
                        String uid = FirebaseAuth.getInstance().a();
                        xh.i_2.c(uid);
                        Object count = map.get(uid);
                        xh.i_2.c(count);
                        // The stored value must be a Number, or this cast throws.
                        unreadCount += ((Number) count).intValue();
                    }
                }
            }
        }
        notificationsViewModel.unreadCountLiveData.l(unreadCount);
    }
}
