package payment;

import app.social.LambdaCallback;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Writes messageData into a document under the chat's "messages" collection. The incoming value is
 * ignored, and callback runs only after that write task reports back.
 */
public final class MessageSender extends Lambda implements Function1 {
    public final /* synthetic */ com.google.firebase.firestore.a_2 $firestore;
    public final /* synthetic */ Map<String, Object> $messageData;
    public final /* synthetic */ Function0<Unit> $callback;

    public MessageSender(com.google.firebase.firestore.a_2 chatDoc, Map messageData, LambdaCallback callback) {
        super(1);
        this.$firestore = chatDoc;
        this.$messageData = messageData;
        this.$callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        this.$firestore.c("messages").l().f(this.$messageData).h(new CallbackAdapter2(0, new CompletionCallback(this.$callback)));
        return Unit.INSTANCE;
    }
}
