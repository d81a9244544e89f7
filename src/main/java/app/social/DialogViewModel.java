/*
 * Backs a one-to-one chat screen with Firestore. loadChats finds the chat shared with another user
 * and registers snapshot listeners that fill the LiveData fields, and loadUser follows that user's
 * profile. The delete and create methods write to the chats collection and its messages
 * subcollection at chats/{chatId}/messages/{messageId}. Listener registrations are held in two
 * places, so reloading chats cancels only chat listeners while onCleared cancels all of them. Each
 * method that queries or writes chats reads the signed-in uid and fails through checkNotNull when
 * nobody is signed in.
 */
package app.social;

import app.model2.ChatUserEntity;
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
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogViewModel extends androidx.lifecycle.ViewModel {

    /**
     * Default Firestore instance, also used by LastMessageUpdater to run its transaction.
     */
    public final FirebaseFirestore firestore;
    public final ChatDataSource dialogInteractor;
    public final UserActions userInteractor;

    /**
     * Messages of the open chat; loadChats sets an empty list when no shared chat exists.
     */
    public final androidx.lifecycle.MutableLiveData<List<MessageEntity>> dialogs;
    public final androidx.lifecycle.MutableLiveData<Boolean> isLoading;
    public final androidx.lifecycle.MutableLiveData<UserProfile> user;
    public final androidx.lifecycle.MutableLiveData<Boolean> isBusy;

    /**
     * Summary of the found chat built from its document: id, creator (empty when missing) and
     * acceptance flag (false when missing).
     */
    public final androidx.lifecycle.MutableLiveData<ChatUserEntity> chatInfo;

    public final androidx.lifecycle.MutableLiveData<Integer> unreadCount;
    public final androidx.lifecycle.MutableLiveData<Boolean> isVisible;

    /**
     * Chat and messages listeners from the latest loadChats call; emptied by removeListeners so a
     * reload doesn't stack duplicate listeners on the same chat.
     */
    private final List<ListenerRegistration> registrations = new ArrayList<>();
    // The loadUser listener is kept apart: loadChats removes the registrations above.
    private ListenerRegistration userRegistration;

    /**
     * Removes each registration, then clears the list so a second call has nothing left to remove.
     */
    private void removeListeners() {
        for (ListenerRegistration registration : registrations) {
            registration.remove();
        }
        registrations.clear();
    }

    @Override
    protected void onCleared() {
        // Snapshot listeners keep running unless removed, so both the chat listeners and the
        // separate profile listener are cancelled here.
        removeListeners();
        if (userRegistration != null) {
            userRegistration.remove();
        }
        super.onCleared();
    }

    public DialogViewModel(ChatDataSource dialogInteractor, UserActions userInteractor) {
        super();
        Intrinsics.checkNotNullParameter(dialogInteractor, "dialogInteractor");
        Intrinsics.checkNotNullParameter(userInteractor, "userInteractor");
        this.dialogInteractor = dialogInteractor;
        this.userInteractor = userInteractor;
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        this.firestore = firestore;
        // All LiveData start without a value, so observers receive nothing until a load or delete
        // path sets one.
        this.dialogs = new androidx.lifecycle.MutableLiveData();
        this.isLoading = new androidx.lifecycle.MutableLiveData();
        this.user = new androidx.lifecycle.MutableLiveData();
        this.isBusy = new androidx.lifecycle.MutableLiveData();
        this.chatInfo = new androidx.lifecycle.MutableLiveData();
        this.unreadCount = new androidx.lifecycle.MutableLiveData();
        this.isVisible = new androidx.lifecycle.MutableLiveData();
    }

    /**
     * Deletes the message document first. The chat's lastMessage and unread count are touched only
     * from the callback registered on that write task.
     */
    public final void deleteMessageForEveryone(MessageEntity dialogMessageEntity, String lastMessage) {
        Intrinsics.checkNotNullParameter(dialogMessageEntity, "dialogMessageEntity");
        Intrinsics.checkNotNullParameter(lastMessage, "lastMessage");
        // getUid is null when nobody is signed in; checkNotNull then throws before any write is
        // issued.
        String uid = FirebaseAuth.getInstance().getUid();
        Intrinsics.checkNotNull(uid);
        
        final DocumentReference chatDoc = firestore.collection("chats").document(dialogMessageEntity.chatId);
        // The message is deleted first, so if this delete fails the chat's lastMessage keeps its
        // old text.
        com.google.android.gms.tasks.Task writeTask = chatDoc.collection("messages").document(dialogMessageEntity.messageId).delete();
        
        // The caller supplies the replacement preview text, because this method does not look up
        // the previous message.
        LastMessageUpdater updater = new LastMessageUpdater(chatDoc, lastMessage, dialogMessageEntity, uid, this);
        writeTask.addOnSuccessListener(new IndexedConsumer(5, updater));
    }

    public final void deleteMessage(MessageEntity dialogMessageEntity) {
        Intrinsics.checkNotNullParameter(dialogMessageEntity, "dialogMessageEntity");
        String uid = FirebaseAuth.getInstance().getUid();
        Intrinsics.checkNotNull(uid);
        
        // Only this message document is touched; the chat's lastMessage and unread counts stay as
        // they are, unlike in deleteMessageForEveryone.
        DocumentReference chatDoc = firestore.collection("chats").document(dialogMessageEntity.chatId).collection("messages").document(dialogMessageEntity.messageId);
        List deletedBy = CollectionsKt.listOf(uid);
        // arrayUnion adds the uid only if it is absent, so deleting the same message twice still
        // leaves one entry, and the document itself is kept.
        chatDoc.update(MapsKt.mapOf(new Pair<>("deletedBy", FieldValue.arrayUnion(deletedBy.toArray()))));
    }

    /**
     * Finds the first chat of the current user that also contains the given user and listens to that
     * chat's document and messages; posts an empty list when there is no such chat.
     */
    public final void loadChats(final String userUid) {
        Intrinsics.checkNotNullParameter(userUid, "userUid");
        String uid = FirebaseAuth.getInstance().getUid();
        Intrinsics.checkNotNull(uid);
        // Cancels the listeners of any earlier call before querying, so switching to another user
        // stops updates for the old chat.
        removeListeners();
        // Created fresh on each call and handed to the MessagesListener registered below.
        final List chats = new ArrayList();
        
        // A one-shot get, not a listener: a chat created after this query is not found until
        // loadChats is called again.
        com.google.android.gms.tasks.Task task = firestore.collection("chats").whereArrayContains("users", uid).get();

        class ChatLoader extends Lambda implements Function1 {
            ChatLoader() {
                super(1);
            }

            @Override
            public final Object invoke(Object snapshot) {
                QuerySnapshot querySnapshot = (QuerySnapshot) snapshot;
                if (!querySnapshot.getDocuments().isEmpty()) {
                    for (DocumentSnapshot documentSnapshot : querySnapshot.getDocuments()) {
                        Object data = documentSnapshot.get("users");
                        // Only an ArrayList counts; a missing or differently typed users field
                        // becomes an empty list, so that chat never matches.
                        Collection collection = data instanceof ArrayList ? (ArrayList) data : null;
                        if (collection == null) collection = CollectionsKt.emptyList();
                        // Example: current uid A and userUid B; a chat with users [A, B] matches,
                        // while [A, C] is skipped and the loop goes on.
                        if (collection.contains(userUid)) {
                            // Listen for updates to this chat document
                            DialogViewModel.this.registrations.add(documentSnapshot.getReference()
                                .addSnapshotListener((com.google.firebase.firestore.EventListener) new ChatSnapshotListener(DialogViewModel.this, userUid)));
                            
                            // setValue is allowed here because Task success listeners registered
                            // without an executor run on the main thread.
                            DialogViewModel.this.isLoading.setValue(Boolean.TRUE);
                            
                            Object isAcceptedValue = documentSnapshot.get("isAccepted");
                            Boolean isAccepted = null;
                            if (isAcceptedValue instanceof Boolean) {
                                isAccepted = (Boolean) isAcceptedValue;
                            }
                            // A missing or non-Boolean isAccepted is treated as not accepted.
                            boolean isAcceptedBool = isAccepted != null ? isAccepted.booleanValue() : false;

                            Object createdByValue = documentSnapshot.get("createdBy");
                            String createdByStr = null;
                            if (createdByValue instanceof String) {
                                createdByStr = (String) createdByValue;
                            }
                            if (createdByStr == null) createdByStr = "";
                            
                            String chatId = documentSnapshot.getId();
                            Intrinsics.checkNotNullExpressionValue(chatId, "documentSnapshot.id");
                            
                            CollectionReference chatsCol = DialogViewModel.this.firestore.collection("chats");
                            String myUid = FirebaseAuth.getInstance().getUid();
                            Intrinsics.checkNotNull(myUid);
                            
                            // This query listens to every chat of the current user, not only the
                            // matched one; the matched id is passed along with it.
                            DialogViewModel.this.registrations.add(chatsCol.whereArrayContains("users", myUid).addSnapshotListener(new ChatsQueryListener(1, DialogViewModel.this, chatId)));
                            
                            androidx.lifecycle.MutableLiveData<ChatUserEntity> chatInfo = DialogViewModel.this.chatInfo;
                            String chatIdFromDoc = documentSnapshot.getId();
                            Intrinsics.checkNotNullExpressionValue(chatIdFromDoc, "documentSnapshot.id");
                            // postValue delivers on a later main-thread pass, so observers see
                            // this after the isLoading update above.
                            chatInfo.postValue(new ChatUserEntity(chatIdFromDoc, null, createdByStr, isAcceptedBool, null, null, null, false, false, null, null, false, null, false, 32754));
                            
                            // Listen for messages in this chat
                            CollectionReference messagesCol = DialogViewModel.this.firestore.collection("chats").document(documentSnapshot.getId()).collection("messages");
                            DialogViewModel.this.registrations.add(messagesCol.addSnapshotListener(new MessagesListener(chats, DialogViewModel.this, documentSnapshot, 1)));
                            
                            // Returning here means only the first matching chat is followed, even
                            // if several chats contain both users.
                            return Unit.INSTANCE;
                        }
                    }
                    // Reached when chats exist but none includes userUid, giving the same empty
                    // result as having no chats at all.
                    DialogViewModel.this.dialogs.setValue(CollectionsKt.emptyList());
                } else {
                    List list = CollectionsKt.emptyList();
                    DialogViewModel.this.dialogs.setValue(list);
                }
                return Unit.INSTANCE;
            }
        }
        
        ChatLoader loader = new ChatLoader();
        task.addOnSuccessListener(new MainConstantConsumer(9, loader));
    }

    /** The other user of the dialog, set once the user's profile is shown. */
    public String userUid;

    public final void setUserUid(String userUid) {
        this.userUid = userUid;
    }

    /** The user actions (ban, friends) of the dialog screen. */
    public final UserActions getRepository() {
        return userInteractor;
    }

    /** Listens to users/{userUid} and posts the profile to user. */
    public final void loadUser(String userUid) {
        // Only one profile listener is kept: the previous one is removed before listening to a new
        // user.
        if (userRegistration != null) {
            userRegistration.remove();
        }
        userRegistration = firestore.collection("users").document(userUid).addSnapshotListener(new UserProfileListener(this, userUid));
    }

    /**
     * Starts a chat with the given user: a chats document with both users, created by the current
     * user and not yet accepted (the first message unread by the other), then the first message
     * (MessageSender); once it is written, the dialog listens to the chat (LambdaCallback).
     */
    public final void createNewChat(String otherUid, String text) {
        String uid = FirebaseAuth.getInstance().getUid();
        Intrinsics.checkNotNull(uid);
        // document() with no id picks a new random id on the client, so the chat id is known
        // before anything is written.
        DocumentReference chatDoc = firestore.collection("chats").document();
        java.util.Map<String, Object> chat = new java.util.HashMap<>();
        // The chat lists both uids, so the whereArrayContains query in loadChats finds it from
        // either user's side.
        chat.put("users", CollectionsKt.listOf(uid, otherUid));
        chat.put("createdBy", uid);
        chat.put("isAccepted", Boolean.FALSE);
        chat.put("lastMessage", text);
        chat.put("lastMessageTime", com.google.firebase.Timestamp.now());
        chat.put("unreadBy", MapsKt.mapOf(new Pair<>(uid, 0L), new Pair<>(otherUid, 1L)));
        // The sender name comes from a static field that may be null or lack a name; "Unknown" is
        // written in that case.
        UserProfile me = app.ui2.MapFragment.currentUser;
        // readBy starts with the sender only, which is the state LastMessageUpdater checks before
        // touching unread counts; Timestamp.now is taken separately here and for lastMessageTime,
        // so the two may differ slightly.
        java.util.Map message = MapsKt.mapOf(new Pair<>("content", text), new Pair<>("id", java.util.UUID.randomUUID().toString()),
                new Pair<>("readBy", CollectionsKt.listOf(uid)), new Pair<>("senderID", uid),
                new Pair<>("senderName", me != null && me.userName != null ? me.userName : "Unknown"), new Pair<>("time", com.google.firebase.Timestamp.now()));
        // Only a success listener is attached, so if the chat write fails no message is sent and
        // nothing is posted.
        chatDoc.set(chat).addOnSuccessListener(new payment.CallbackAdapter2(0, new payment.MessageSender(chatDoc, message, new LambdaCallback(this, otherUid))));
    }
}
