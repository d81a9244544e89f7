package app.social;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import app.model2.ChatUserEntity;
import app.user.NotificationsInteractor;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.CollectionReference;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Both Firestore listeners are attached in the constructor; pendingChats starts empty.
 */
public final class NotificationsViewModel extends ViewModel {
    public final NotificationsInteractor notificationsInteractor;
    public final FirebaseFirestore firestore;
    public final MutableLiveData<List<ChatUserEntity>> notificationsLiveData;
    public final MutableLiveData<List<String>> chatIdsLiveData;
    public final MutableLiveData<Integer> unreadCountLiveData;
    public final ArrayList pendingChats;
    public NotificationsViewModel(final NotificationsInteractor notificationsInteractor) {
        Intrinsics.checkNotNullParameter(notificationsInteractor, "notificationsInteractor");
        super();
        this.notificationsInteractor = notificationsInteractor;
        this.firestore = FirebaseFirestore.getInstance();
        this.notificationsLiveData = new MutableLiveData<List<ChatUserEntity>>();
        this.chatIdsLiveData = new MutableLiveData<List<String>>();
        this.unreadCountLiveData = new MutableLiveData<Integer>();
        this.pendingChats = new ArrayList();
        this.firestore.collection("notifications").document(FirebaseAuth.getInstance().getUid()).addSnapshotListener(new NewChatRequestsListener(this));
        final CollectionReference chats = this.firestore.collection("chats");
        String uid = FirebaseAuth.getInstance().getUid();
        // A signed-in user is required. Without one, construction fails here after the
        // notifications listener is already attached.
        Intrinsics.checkNotNull(uid);
        // Chats are filtered by the current uid on the "users" field, and each matching result
        // feeds UnreadCountListener.
        chats.whereArrayContains("users", uid).addSnapshotListener(new UnreadCountListener(this));
    }
}
