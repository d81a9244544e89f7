/*
 * Adds a message to a chat once a preceding task succeeds. invoke ignores its argument and writes
 * the message map to a new auto-id document in the chat document's messages subcollection. It runs
 * the completion callback through CompletionCallback only after that write succeeds.
 */
package payment;

import app.social.LambdaCallback;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.google.firebase.firestore.DocumentReference;

public final class MessageSender extends Lambda implements Function1 {
    public final /* synthetic */ DocumentReference $firestore;
    public final /* synthetic */ Map<String, Object> $messageData;
    public final /* synthetic */ Function0<Unit> $callback;

    public MessageSender(DocumentReference chatDoc, Map messageData, LambdaCallback callback) {
        super(1);
        this.$firestore = chatDoc;
        this.$messageData = messageData;
        this.$callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // document() with no id generates a fresh one, so repeated calls add separate messages
        // instead of overwriting one.
        this.$firestore.collection("messages").document().set(this.$messageData).addOnSuccessListener(new CallbackAdapter2(0, new CompletionCallback(this.$callback)));
        return Unit.INSTANCE;
    }
}
