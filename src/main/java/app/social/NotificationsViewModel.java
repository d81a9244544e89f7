package app.social;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import app.model2.ChatUserEntity;
import app.user.NotificationsInteractor;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.ListenerRegistration;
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
    public final ArrayList<ChatUserEntity> pendingChats;
    private ListenerRegistration notificationsRegistration;
    private ListenerRegistration unreadCountRegistration;
    private ListenerRegistration chatsRegistration;
    public NotificationsViewModel(final NotificationsInteractor notificationsInteractor) {
        super();
        Intrinsics.checkNotNullParameter(notificationsInteractor, "notificationsInteractor");
        this.notificationsInteractor = notificationsInteractor;
        this.firestore = FirebaseFirestore.getInstance();
        this.notificationsLiveData = new MutableLiveData<List<ChatUserEntity>>();
        this.chatIdsLiveData = new MutableLiveData<List<String>>();
        this.unreadCountLiveData = new MutableLiveData<Integer>();
        this.pendingChats = new ArrayList();
        this.notificationsRegistration = this.firestore.collection("notifications").document(FirebaseAuth.getInstance().getUid()).addSnapshotListener(new NewChatRequestsListener(this));
        final CollectionReference chats = this.firestore.collection("chats");
        String uid = FirebaseAuth.getInstance().getUid();
        // A signed-in user is required. Without one, construction fails here after the
        // notifications listener is already attached.
        Intrinsics.checkNotNull(uid);
        // Chats are filtered by the current uid on the "users" field, and each matching result
        // feeds UnreadCountListener.
        this.unreadCountRegistration = chats.whereArrayContains("users", uid).addSnapshotListener(new UnreadCountListener(this));
        // ChatSnapshotListener builds the chat list from the same query, on every change.
        this.chatsRegistration = chats.whereArrayContains("users", uid).addSnapshotListener((com.google.firebase.firestore.EventListener) new ChatSnapshotListener(this, uid));
    }

    /** The full chat list while a search shows a part of it; null when no search is active. */
    public List<ChatUserEntity> chatsBeforeSearch;

    /** Reads the current user's chats once more and hands them to the same listener as the snapshots. */
    public final void loadChats() {
        String uid = FirebaseAuth.getInstance().getUid();
        Intrinsics.checkNotNull(uid);
        UnreadCountListener listener = new UnreadCountListener(this);
        firestore.collection("chats").whereArrayContains("users", uid).get()
                .addOnSuccessListener(snapshot -> listener.onEvent(snapshot, null));
    }

    /** Hides the chat for the current user: the uid joins the chat's deletedBy list. */
    public final void deleteChat(String chatId) {
        String uid = FirebaseAuth.getInstance().getUid();
        Intrinsics.checkNotNull(uid);
        firestore.collection("chats").document(chatId).update("deletedBy", com.google.firebase.firestore.FieldValue.arrayUnion(uid));
    }

    /** Pins the chat for the current user (pinedBy[uid] = now). */
    public final void pinChat(ChatUserEntity chat) {
        PinCallback callback = new PinCallback(this, chat);
        firestore.collection("chats").document(chat.chatId).get().addOnSuccessListener(callback::invoke);
    }

    /** Unpins the chat for the current user. */
    public final void refreshChatUser(ChatUserEntity chat) {
        PinnedByRemovalLambda callback = new PinnedByRemovalLambda(this, chat);
        firestore.collection("chats").document(chat.chatId).get().addOnSuccessListener(callback::invoke);
    }

    /** Shows only the chats whose user name contains the (lower-case) query. */
    public final void searchChats(String query) {
        if (chatsBeforeSearch == null) {
            List<ChatUserEntity> all = notificationsLiveData.getValue();
            chatsBeforeSearch = all != null ? all : new ArrayList<>();
        }
        ArrayList<ChatUserEntity> found = new ArrayList<>();
        for (ChatUserEntity chat : chatsBeforeSearch) {
            if (chat.userName != null && chat.userName.toLowerCase().contains(query)) {
                found.add(chat);
            }
        }
        notificationsLiveData.setValue(found);
    }

    /** Ends a search: the full list comes back. */
    public final void cleanSearchResults() {
        if (chatsBeforeSearch != null) {
            notificationsLiveData.setValue(chatsBeforeSearch);
            chatsBeforeSearch = null;
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (notificationsRegistration != null) {
            notificationsRegistration.remove();
        }
        if (unreadCountRegistration != null) {
            unreadCountRegistration.remove();
        }
        if (chatsRegistration != null) {
            chatsRegistration.remove();
        }
    }
}
