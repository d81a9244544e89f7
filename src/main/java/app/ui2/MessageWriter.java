/*
 * Callback that ignores its argument and writes messageData as a new document in the messages
 * subcollection under the given document reference.
 */
package app.ui2;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.google.firebase.firestore.DocumentReference;

public final class MessageWriter extends Lambda implements Function1 {
    public final DocumentReference firestore;
    public final Map<String, Object> messageData;

    public MessageWriter(DocumentReference firestore, Map<String, ? extends Object> map) {
        super(1);
        this.firestore = firestore;
        this.messageData = (Map<String, Object>) map;
    }

    @Override
    public final Object invoke(Object obj) {
        // document() with no path generates a random id, so each invoke adds a separate message,
        // even when the data is identical.
        this.firestore.collection("messages").document().set(this.messageData);
        return Unit.INSTANCE;
    }
}
