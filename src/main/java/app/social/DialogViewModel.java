package app.social;

import app.model2.ChatPreview;
import app.model2.MessageEntity;
import app.model2.UserProfile;
import app.user.ChatDataSource;
import app.user.UserActions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import listeners.ChatsQueryListener;
import listeners.MessagesListener;
import payment.IndexedConsumer;
import payment.MainConstantConsumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Exposes one dialog's Firestore data as observable values; loadChats posts into dialogs,
 * isLoading and chatInfo and hands this instance to the listeners it registers.
 */
public final class DialogViewModel extends androidx.lifecycle.j0_2 {

    public final FirebaseFirestore firestore;
    public final ChatDataSource dialogInteractor;
    public final UserActions userInteractor;

    public final androidx.lifecycle.v_2<List<MessageEntity>> dialogs;
    public final androidx.lifecycle.v_2<Boolean> isLoading;
    public final androidx.lifecycle.v_2<UserProfile> user;
    public final androidx.lifecycle.v_2<Boolean> isBusy;

    public final androidx.lifecycle.v_2<ChatPreview> chatInfo;

    public final androidx.lifecycle.v_2<Integer> unreadCount;
    public final androidx.lifecycle.v_2<Boolean> isVisible;

    public DialogViewModel(ChatDataSource dialogInteractor, UserActions userInteractor) {
        xh.i_2.f(dialogInteractor, "dialogInteractor");
        xh.i_2.f(userInteractor, "userInteractor");
        super();
        this.dialogInteractor = dialogInteractor;
        this.userInteractor = userInteractor;
        FirebaseFirestore firestore = e0.k_2.E();
        this.firestore = firestore;
        this.dialogs = new androidx.lifecycle.v_2();
        this.isLoading = new androidx.lifecycle.v_2();
        this.user = new androidx.lifecycle.v_2();
        this.isBusy = new androidx.lifecycle.v_2();
        this.chatInfo = new androidx.lifecycle.v_2();
        this.unreadCount = new androidx.lifecycle.v_2();
        this.isVisible = new androidx.lifecycle.v_2();
    }

    /**
     * Writes the message document first. The chat's lastMessage and unread count are touched only
     * from the callback registered on that write task.
     */
    public final void sendMessage(MessageEntity dialogMessageEntity, String lastMessage) {
        xh.i_2.f(dialogMessageEntity, "dialogMessageEntity");
        xh.i_2.f(lastMessage, "lastMessage");
        String uid = FirebaseAuth.getInstance().a();
        xh.i_2.c(uid);
        
        final com.google.firebase.firestore.a_2 chatDoc = firestore.a("chats").m(dialogMessageEntity.chatId);
        x8.l_2 writeTask = chatDoc.c("messages").m(dialogMessageEntity.messageId).d();
        
        LastMessageUpdater updater = new LastMessageUpdater(chatDoc, lastMessage, dialogMessageEntity, uid, this);
        writeTask.h(new IndexedConsumer(5, updater));
    }

    /**
     * Hides the message for the current user by writing a deletedBy field on its document; the
     * document itself is not removed here.
     */
    public final void deleteMessage(MessageEntity dialogMessageEntity) {
        xh.i_2.f(dialogMessageEntity, "dialogMessageEntity");
        String uid = FirebaseAuth.getInstance().a();
        xh.i_2.c(uid);
        
        com.google.firebase.firestore.a_2 chatDoc = firestore.a("chats").m(dialogMessageEntity.chatId).c("messages").m(dialogMessageEntity.messageId);
        List deletedBy = a0.b_2.z(uid);
        chatDoc.h(bd.c_2.q(new mh.h_2<>("deletedBy", deletedBy)));
    }

    /**
     * Finds the first chat of the current user that also contains the given user and listens to that
     * chat's document and messages; posts an empty list when there is no such chat.
     */
    public final void loadChats(final String userUid) {
        xh.i_2.f(userUid, "userUid");
        String uid = FirebaseAuth.getInstance().a();
        xh.i_2.c(uid);
        // Given to the MessagesListener created below, with one list per loadChats call.
        final List chats = new ArrayList();
        
        x8.c0 task = firestore.a("chats").j(uid, "users").c();

        class ChatLoader extends xh.k_2 implements wh.l_2 {
            ChatLoader() {
                super(1);
            }

            @Override
            public final Object invoke(Object snapshot) {
                vb.w_2 querySnapshot = (vb.w_2) snapshot;
                // An empty query result and a result with no chat containing userUid both post an
                // empty list to dialogs.
                if (!querySnapshot.b().isEmpty()) {
                    for (vb.g_2 documentSnapshot : querySnapshot.b()) {
                        Object data = documentSnapshot.b("users");
                        // A users field that is missing or not an ArrayList counts as empty, so
                        // that chat never matches.
                        Collection collection = data instanceof ArrayList ? (ArrayList) data : null;
                        if (collection == null) collection = nh.r_2.a;
                        // Only the first matching chat is used. The return below ends the loop, so
                        // later matches are ignored.
                        if (collection.contains(userUid)) {
                            // Listen for updates to this chat document
                            new com.google.firebase.firestore.a_2(documentSnapshot.b, documentSnapshot.a)
                                .a(new ChatSnapshotListener(DialogViewModel.this, userUid));
                            
                            DialogViewModel.this.isLoading.l(Boolean.TRUE);
                            
                            Object isAcceptedValue = documentSnapshot.b("isAccepted");
                            Boolean isAccepted = null;
                            if (isAcceptedValue instanceof Boolean) {
                                isAccepted = (Boolean) isAcceptedValue;
                            }
                            // A missing or non-Boolean isAccepted is treated as false.
                            boolean isAcceptedBool = isAccepted != null ? isAccepted.booleanValue() : false;

                            Object createdByValue = documentSnapshot.b("createdBy");
                            String createdByStr = null;
                            if (createdByValue instanceof String) {
                                createdByStr = (String) createdByValue;
                            }
                            // A missing or non-String createdBy becomes an empty string, so
                            // ChatPreview never receives null here.
                            if (createdByStr == null) createdByStr = "";
                            
                            String chatId = documentSnapshot.e();
                            xh.i_2.e(chatId, "documentSnapshot.id");
                            
                            com.google.firebase.firestore.e_2 chatsCol = DialogViewModel.this.firestore.a("chats");
                            String myUid = FirebaseAuth.getInstance().a();
                            xh.i_2.c(myUid);
                            
                            // Registers a second listener on the whole chats query of the current
                            // user, keyed by this chat's id, besides the document listener above.
                            chatsCol.j(myUid, "users").a(new ChatsQueryListener(1, DialogViewModel.this, chatId));
                            
                            androidx.lifecycle.v_2<ChatPreview> chatInfo = DialogViewModel.this.chatInfo;
                            String chatIdFromDoc = documentSnapshot.e();
                            xh.i_2.e(chatIdFromDoc, "documentSnapshot.id");
                            chatInfo.l(new ChatPreview(chatIdFromDoc, null, createdByStr, isAcceptedBool, null, null, null, false, false, null, null, false, null, false, 32754));
                            
                            // Listen for messages in this chat
                            com.google.firebase.firestore.e_2 messagesCol = DialogViewModel.this.firestore.a("chats").m(documentSnapshot.e()).c("messages");
                            messagesCol.a(new MessagesListener(chats, DialogViewModel.this, documentSnapshot, 1));
                            
                            return mh.v_2.a;
                        }
                    }
                    DialogViewModel.this.dialogs.l(nh.r_2.a);
                } else {
                    List list = nh.r_2.a;
                    DialogViewModel.this.dialogs.l(list);
                }
                return mh.v_2.a;
            }
        }
        
        ChatLoader loader = new ChatLoader();
        task.h(new MainConstantConsumer(9, loader));
    }
}
