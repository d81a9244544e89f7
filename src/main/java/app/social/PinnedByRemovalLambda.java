/*
 * Unpins a chat for the signed-in user. Given the chat document snapshot, it removes the current
 * uid from the "pinedBy" map. It then writes the whole map back to chats/{chat.chatId}, replacing
 * the stored field rather than patching one key.
 */
package app.social;

import app.model2.ChatUserEntity;
import com.google.firebase.auth.FirebaseAuth;
import kotlin.Pair;
import kotlin.Unit;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentSnapshot;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class PinnedByRemovalLambda extends Lambda implements Function1 {
    public final NotificationsViewModel repository;
    public final ChatUserEntity chat;
    public PinnedByRemovalLambda(NotificationsViewModel repository, ChatUserEntity chat) {
        super(1);
        this.repository = repository;
        this.chat = chat;
    }

    public final Object invoke(Object p1) {
        DocumentSnapshot p = (DocumentSnapshot)p1;
        Object pinnedByObj = p.get("pinedBy");
        Map<String, Timestamp> pinnedByMap;
        // When "pinedBy" is missing or not a mutable map, pinnedByMap stays null and no uid is
        // read. The update then writes null to "pinedBy".
        if (TypeIntrinsics.isMutableMap(pinnedByObj)) {
            pinnedByMap = (Map<String, Timestamp>) pinnedByObj;
        } else {
            pinnedByMap = null;
        }
        if (pinnedByMap != null) {
            String uid = FirebaseAuth.getInstance().getUid();
            // This throws when no user is signed in. Removing a uid that was never pinned leaves
            // the map unchanged, and it is rewritten as is.
            Intrinsics.checkNotNull(uid);
            // Unpin the chat for the current user
            pinnedByMap.remove(uid);
        }

        // Replace the whole map on the chat document
        repository.firestore.collection("chats").document(chat.chatId)
                .update(MapsKt.mapOf(new Pair("pinedBy", pinnedByMap)));
        return Unit.INSTANCE;
    }
}
