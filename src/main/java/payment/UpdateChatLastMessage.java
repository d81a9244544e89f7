/*
 * Completes a chat message once its document write succeeds. It attaches optional reply and media
 * references to the message and sets the parent chat's last message text and time. It then runs a
 * Firestore transaction on that chat with the given key. These writes are started one after
 * another without waiting on each other.
 */
package payment;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentReference;
import java.util.Date;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UpdateChatLastMessage extends Lambda implements Function1 {
    public final DocumentReference replyToRef;
    public final DocumentReference messageRef;
    public final String mediaUrl;
    public final ChatMessageSender chatsHolder;
    public final String chatId;
    public final String lastMessageText;
    public final String lastMessageKey;

    public UpdateChatLastMessage(DocumentReference replyToRef, DocumentReference messageRef, String mediaUrl, ChatMessageSender chatsHolder, String chatId, String lastMessageText, String lastMessageKey) {
        super(1);
        this.replyToRef = replyToRef;
        this.messageRef = messageRef;
        this.mediaUrl = mediaUrl;
        this.chatsHolder = chatsHolder;
        this.chatId = chatId;
        this.lastMessageText = lastMessageText;
        this.lastMessageKey = lastMessageKey;
    }

    @Override
    public final Object invoke(Object p1) {
        Void unused = (Void) p1;
        DocumentReference documentReference = replyToRef;
        // A message with no reply target gets no replyTo field at all.
        if (documentReference != null) {
            messageRef.update("replyTo", documentReference);
        }
        // Likewise, mediaUrl is written only when one was supplied.
        if (mediaUrl != null) {
            messageRef.update("mediaUrl", mediaUrl);
        }
        // Refers to chats/chatId through the sender's Firestore, the same reference the
        // transaction below uses.
        DocumentReference chatRef = chatsHolder.firestore.collection("chats").document(chatId);
        // The time comes from the device clock when this runs, not from a server timestamp.
        chatRef.update(MapsKt.mapOf(new Pair<>("lastMessage", lastMessageText), new Pair<>("lastMessageTime", new Timestamp(new Date()))));
        // Started right after the update request, not in its success listener, so this code does
        // not fix its order relative to that update.
        chatsHolder.firestore.runTransaction(new IncrementUnreadTransaction(chatRef, lastMessageKey));
        return Unit.INSTANCE;
    }
}
