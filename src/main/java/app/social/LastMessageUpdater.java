/*
 * Runs after a message delete succeeds: it writes the caller's replacement text as the chat's
 * lastMessage and, when no one except the current user had read the deleted message, starts
 * UnreadCountTransaction2 on the chat.
 */
package app.social;

import app.model2.MessageEntity;
import com.google.firebase.firestore.DocumentReference;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LastMessageUpdater extends Lambda implements Function1 {
    public final DocumentReference chatDoc;
    public final String lastMessage;
    public final MessageEntity message;
    public final String uid;
    public final DialogViewModel viewModel;

    public LastMessageUpdater(DocumentReference chatDoc, String lastMessage, MessageEntity message, String uid, DialogViewModel viewModel) {
        super(1);
        this.chatDoc = chatDoc;
        this.lastMessage = lastMessage;
        this.message = message;
        this.uid = uid;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Void result = (Void) obj;
        this.chatDoc.update(MapsKt.mapOf(new Pair<>("lastMessage", this.lastMessage)));
        // Example: readBy [A] with uid A runs the transaction; [A, B] or [B] skip it.
        if (this.message.readBy.size() == 1 && this.message.readBy.contains(this.uid)) {
            this.viewModel.firestore.runTransaction(new UnreadCountTransaction2<>(this.chatDoc, this.uid));
        }
        return Unit.INSTANCE;
    }
}
