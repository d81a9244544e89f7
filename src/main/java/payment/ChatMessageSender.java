/*
 * Writes chat messages to Firestore and drives the chat's typing state. sendMessage stores a new
 * message document under chats/{chatId}/messages. Only after that write succeeds does
 * UpdateChatLastMessage carry on with the reply reference, attachment and text. observeChat reads
 * the chat document and hands it to TypingStatusUpdater. While connected, it keeps one background
 * job in listenerJob that runs TypingStopTask, and each new connected call cancels the previous
 * job before starting another.
 */
package payment;

import android.content.Context;
import app.model2.UserProfile;
import app.ui2.MapFragment;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.List;
import java.util.UUID;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.Timestamp;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class ChatMessageSender {
    public final Context context;
    public final StorageReference client;
    /**
     * Job from the latest connected observeChat call, or null before the first one.
     */
    public Job listenerJob;
    public final FirebaseFirestore firestore;

    public ChatMessageSender(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.client = FirebaseStorage.getInstance().getReference();
        this.firestore = FirebaseFirestore.getInstance();
    }

    public final void sendMessage(String userUid, String chatId, String text, DocumentReference replyToRef, String attachmentUrl) {
        Intrinsics.checkNotNullParameter(userUid, "userUid");
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        // Random id stored in the message body; Firestore picks a separate auto id for the
        // document itself.
        String messageId = UUID.randomUUID().toString();
        String currentUserId = FirebaseAuth.getInstance().getUid();
        // Only this uid read is null-checked, so calling without a signed-in user throws
        // NullPointerException before anything is written.
        String currentUid = FirebaseAuth.getInstance().getUid();
        Intrinsics.checkNotNull(currentUid);
        // The sender starts out as the only reader of the message.
        List<String> readBy = CollectionsKt.listOf(currentUid);
        UserProfile currentUserProfile = MapFragment.currentUser;
        String currentUserName = currentUserProfile != null ? currentUserProfile.userName : null;
        // A missing profile or name is stored as "Unknown" rather than null.
        if (currentUserName == null) {
            currentUserName = "Unknown";
        }
        Timestamp currentTime = Timestamp.now();
        FirebaseFirestore firestore = this.firestore;
        Map map = MapsKt.mutableMapOf(new Pair("content", text), new Pair("id", messageId), new Pair("readBy", readBy), new Pair("senderID", currentUserId), new Pair("senderName", currentUserName), new Pair("time", currentTime));
        DocumentReference messageRef = firestore.collection("chats").document(chatId).collection("messages").document();
        com.google.android.gms.tasks.Task writeTask = messageRef.set(map);
        UpdateChatLastMessage listener = new UpdateChatLastMessage(replyToRef, messageRef, attachmentUrl, this, chatId, text, userUid);
        // Follow-up work is chained on success only; if the write fails, UpdateChatLastMessage
        // does not run.
        writeTask.addOnSuccessListener(new ListenerWrapper(0, listener));
    }

    public final void observeChat(String chatId, boolean isConnected) {
        TypingStopTask node;
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        com.google.android.gms.tasks.Task chatTask = this.firestore.collection("chats").document(chatId).get();
        TypingStatusUpdater consumer = new TypingStatusUpdater(isConnected, this, chatId);
        chatTask.addOnSuccessListener(new ListenerWrapper(0, consumer));
        // A disconnected call stops after the read and leaves any earlier job running.
        if (!isConnected) {
            return;
        }
        Job previousJob = this.listenerJob;
        if (previousJob != null) {
            // Cancelling first keeps at most one job referenced. For example, two connected calls
            // in a row leave only the second call's job in listenerJob.
            previousJob.cancel(null);
        }
        node = new TypingStopTask(this, chatId);
        // Launched on a fresh IO-dispatcher scope, so the job outlives this method and is
        // reachable only through listenerJob.
        Job job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedActionCoroutine(node, null));
        this.listenerJob = job;
    }

    /** Sets the typing flag in the chat, with its delayed reset, as observeChat does. */
    public final void setTyping(String chatId, boolean isTyping) {
        observeChat(chatId, isTyping);
    }
}
