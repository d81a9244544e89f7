/*
 * Sets the current user's typing flag in a chat. invoke reads the isTyping map from the given chat
 * snapshot, puts the user's uid with the flag, and writes the whole map back to the chats document
 * named by chatId.
 */
package payment;

import kotlin.collections.MapsKt;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.google.firebase.firestore.DocumentSnapshot;
import kotlin.jvm.internal.TypeIntrinsics;
import com.google.firebase.auth.FirebaseAuth;

public final class TypingStatusUpdater extends Lambda implements Function1 {
    public final /* synthetic */ boolean $isTyping;
    public final /* synthetic */ ChatMessageSender this$0;
    public final /* synthetic */ String $chatId;

    public TypingStatusUpdater(boolean isTyping, ChatMessageSender chatMessageSender, String chatId) {
        super(1);
        this.$isTyping = isTyping;
        this.this$0 = chatMessageSender;
        this.$chatId = chatId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object typingValue = ((DocumentSnapshot) obj).get("isTyping");
        // A missing or non-map value starts a fresh map, so the write then holds only this user's
        // entry.
        Map typingMap = TypeIntrinsics.isMutableMap(typingValue) ? (Map) typingValue : null;
        if (typingMap == null) {
            typingMap = new LinkedHashMap();
        }
        // Entries for other users read from the snapshot are kept, and only this user's entry is
        // set or overwritten.
        typingMap.put(FirebaseAuth.getInstance().getUid(), Boolean.valueOf(this.$isTyping));
        this.this$0.firestore.collection("chats").document(this.$chatId).update(MapsKt.mapOf(new Pair("isTyping", typingMap)));
        return Unit.INSTANCE;
    }
}
