package listeners;

import app.model2.ChatUserEntity;
import app.social.DialogViewModel;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.Map;

/**
 * Listens to the signed-in user's chats and follows the dialog's own chat (chatId): each change of
 * it posts the chat's creator and accepted state to chatInfo, as loadChats first did, and the
 * user's unread count (unreadBy) to unreadCount.
 */
public final class ChatsQueryListener implements EventListener<QuerySnapshot> {
    public final int kind;
    public final DialogViewModel viewModel;
    public final String chatId;

    public ChatsQueryListener(int kind, DialogViewModel viewModel, String chatId) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.chatId = chatId;
    }

    @Override
    public void onEvent(QuerySnapshot snapshot, FirebaseFirestoreException error) {
        if (snapshot == null) {
            return;
        }
        for (DocumentSnapshot document : snapshot.getDocuments()) {
            if (!chatId.equals(document.getId())) {
                continue;
            }
            Object isAccepted = document.get("isAccepted");
            Object createdBy = document.get("createdBy");
            viewModel.chatInfo.postValue(new ChatUserEntity(chatId, null, createdBy instanceof String ? (String) createdBy : "",
                    isAccepted instanceof Boolean && (Boolean) isAccepted, null, null, null, false, false, null, null, false, null, false, 32754));
            Object unreadBy = document.get("unreadBy");
            Object count = unreadBy instanceof Map ? ((Map<?, ?>) unreadBy).get(FirebaseAuth.getInstance().getUid()) : null;
            viewModel.unreadCount.postValue(count instanceof Number ? ((Number) count).intValue() : 0);
            return;
        }
    }
}
