package payment;

import android.content.Context;
import app.model2.UserProfile;
import app.ui2.MapFragment;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;
import mh.Pair;
import xh.Intrinsics;

/**
 * Sends chat messages and follows a chat document. listenerJob keeps at most one running job per
 * sender.
 */
public final class ChatMessageSender {
    public final Context context;
    public final tc.i_2 client;
    public gi.z1_2 listenerJob;
    public final FirebaseFirestore firestore;

    public ChatMessageSender(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.client = tc.b_2.c().e();
        this.firestore = e0.k_2.E();
    }

    /**
     * The message map carries a random id, a readBy list built from the current uid, and the
     * sender's name.
     */
    public final void sendMessage(String userUid, String chatId, String text, com.google.firebase.firestore.a_2 replyToRef, String attachmentUrl) {
        Intrinsics.checkNotNullParameter(userUid, "userUid");
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        String messageId = UUID.randomUUID().toString();
        String currentUserId = androidx.activity.l_2.b();
        String currentUid = FirebaseAuth.getInstance().a();
        // The uid lookup must return a value. A null here throws before anything is written.
        Intrinsics.checkNotNull(currentUid);
        List<String> readBy = a0.b_2.z(currentUid);
        UserProfile currentUserProfile = MapFragment.currentUser;
        String currentUserName = currentUserProfile != null ? currentUserProfile.userName : null;
        // The sender name falls back to "Unknown" when no profile is loaded or it has no name.
        if (currentUserName == null) {
            currentUserName = "Unknown";
        }
        na.l_2 currentTime = na.l_2.l();
        FirebaseFirestore firestore = this.firestore;
        LinkedHashMap map = nh.a0_2.G(new Pair("content", text), new Pair("id", messageId), new Pair("readBy", readBy), new Pair("senderID", currentUserId), new Pair("senderName", currentUserName), new Pair("time", currentTime));
        com.google.firebase.firestore.a_2 messageRef = firestore.a("chats").m(chatId).c("messages").l();
        x8.l_2 writeTask = messageRef.f(map);
        // The follow-up listener gets the new message reference plus the reply, attachment and
        // chat details. It is attached to the write task.
        UpdateChatLastMessage listener = new UpdateChatLastMessage(replyToRef, messageRef, attachmentUrl, this, chatId, text, userUid);
        writeTask.h(new ListenerWrapper(0, listener));
    }

    /**
     * The chat read always starts. The delayed job below is set up only when connected.
     */
    public final void observeChat(String chatId, boolean isConnected) {
        TypingStopTask node;
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        x8.c0 chatTask = androidx.appcompat.widget.b1_2.e(this.firestore, "chats", chatId);
        TypingStatusUpdater consumer = new TypingStatusUpdater(isConnected, this, chatId);
        chatTask.h(new CancelClickListener(0, consumer));
        if (!isConnected) {
            return;
        }
        // The earlier job is handed m(null) before being replaced, so an older job is not left
        // referenced in listenerJob.
        gi.n1_2 previousJob = this.listenerJob;
        if (previousJob != null) {
            previousJob.m(null);
        }
        node = new TypingStopTask(this, chatId);
        gi.z1_2 job = androidx.fragment.app.s0_2.u(e0.k_2.a(gi.s0_2.c), null, 0, new DelayedActionCoroutine(node, null), 3);
        this.listenerJob = job;
    }
}
