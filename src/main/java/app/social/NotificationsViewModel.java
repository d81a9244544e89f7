package app.social;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.v_2;
import app.model2.ChatUserEntity;
import app.user.NotificationsInteractor;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.e_2;
import runtime.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Both Firestore listeners are attached in the constructor; pendingChats starts empty.
 */
public final class NotificationsViewModel extends j0_2 {
    public final NotificationsInteractor notificationsInteractor;
    public final FirebaseFirestore firestore;
    public final v_2<List<ChatUserEntity>> notificationsLiveData;
    public final v_2<List<String>> chatIdsLiveData;
    public final v_2<Integer> unreadCountLiveData;
    public final ArrayList pendingChats;
    public NotificationsViewModel(final NotificationsInteractor notificationsInteractor) {
        Intrinsics.checkNotNullParameter(notificationsInteractor, "notificationsInteractor");
        super();
        this.notificationsInteractor = notificationsInteractor;
        this.firestore = data.CoroutineScopes.getFirestore();
        this.notificationsLiveData = new v_2<List<ChatUserEntity>>();
        this.chatIdsLiveData = new v_2<List<String>>();
        this.unreadCountLiveData = new v_2<Integer>();
        this.pendingChats = new ArrayList();
        androidx.activity.l_2.a(this.firestore.a("notifications")).a(new NewChatRequestsListener(this));
        final e_2 chats = this.firestore.a("chats");
        String uid = FirebaseAuth.getInstance().a();
        // A signed-in user is required. Without one, construction fails here after the
        // notifications listener is already attached.
        Intrinsics.checkNotNull(uid);
        // Chats are filtered by the current uid on the "users" field, and each matching result
        // feeds UnreadCountListener.
        chats.j(uid, "users").a(new UnreadCountListener(this));
    }
}
