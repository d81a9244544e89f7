package app.social;

import java.util.Date;
import java.util.Map;

import app.model2.ChatUserEntity;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentSnapshot;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Marks a chat as pinned by storing the current time under the FirebaseAuth.getInstance().getUid() key in the chat's pinedBy
 * map.
 */
public final class PinCallback extends Lambda implements Function1 {
    public final NotificationsViewModel repository;
    public final ChatUserEntity user;

    public PinCallback(NotificationsViewModel notificationsViewModel, ChatUserEntity chatUserEntity) {
        super(1);
        this.repository = notificationsViewModel;
        this.user = chatUserEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        DocumentSnapshot documentSnapshot = (DocumentSnapshot) obj;
        Object b10 = documentSnapshot.get("pinedBy");
        if (!TypeIntrinsics.isMutableMap(b10)) {
            b10 = new java.util.HashMap();
        }
        Map map2 = (Map) b10;
        if (map2 != null) {
            // The timestamp comes from the device clock, not server time. A chat with no map yet
            // (a new chat, or the support chat's empty list) starts one.
            map2.put(FirebaseAuth.getInstance().getUid(), new Timestamp(new Date()));
        }
        // Writes back the whole map as read plus this one entry, rather than updating a single
        // key.
        this.repository.firestore.collection("chats").document(this.user.chatId).update(MapsKt.mapOf(new Pair("pinedBy", map2)));
        return Unit.INSTANCE;
    }
}
