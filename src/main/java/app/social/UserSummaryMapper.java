/*
 * Builds one chat entry per fetched user document: it copies the chat-level fields from a template
 * ChatUserEntity, fills the user-level ones from the document, and appends the result to a list
 * supplied by the caller. The list is mutated in place rather than returned, so the caller sees
 * entries in the order the callbacks run.
 */
package app.social;

import kotlin.collections.EmptyList;
import java.util.ArrayList;
import java.util.List;

import app.model2.ChatUserEntity;
import com.google.firebase.firestore.DocumentSnapshot;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UserSummaryMapper extends Lambda implements Function1 {
    public final ChatUserEntity template;
    /**
     * Owned by the caller and shared; each invoke adds exactly one entry.
     */
    public final List<ChatUserEntity> users;

    public UserSummaryMapper(ChatUserEntity storyEntity, ArrayList arrayList) {
        super(1);
        this.template = storyEntity;
        this.users = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        DocumentSnapshot documentSnapshot = (DocumentSnapshot) obj;
        ChatUserEntity storyEntity = this.template;
        // The document id fills the second constructor argument; the template's own value in that
        // position is not used.
        String e10 = documentSnapshot.getId();
        Object b10 = documentSnapshot.get("avatar");
        if (!(b10 instanceof String)) {
            b10 = null;
        }
        String str = (String) b10;
        Object b11 = documentSnapshot.get("username");
        if (!(b11 instanceof String)) {
            b11 = null;
        }
        String str2 = (String) b11;
        if (str2 == null) {
            // Username falls back to "Unknown", unlike the avatar, which falls back to the empty
            // string when the entity is built.
            str2 = "Unknown";
        }
        Object b12 = documentSnapshot.get("isTalkable");
        if (!(b12 instanceof Boolean)) {
            b12 = null;
        }
        Boolean bool = (Boolean) b12;
        // isTalkable defaults to true, as in the other parsers.
        boolean z10 = true;
        if (bool != null) {
            z10 = bool.booleanValue();
        }
        Object b13 = documentSnapshot.get("banned");
        if (!(b13 instanceof List)) {
            b13 = null;
        }
        List list = (List) b13;
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        List list2 = list;
        String str3 = str2;
        String str4 = e10;
        boolean c10 = z10;
        String r32 = storyEntity.createdBy;
        boolean str5 = storyEntity.isAccepted;
        String r92 = storyEntity.lastMessage;
        String r14 = str;
        com.google.firebase.Timestamp str6 = storyEntity.lastMessageTime;
        List<ChatUserEntity> list3 = this.users;
        // chatId, createdBy, isAccepted, lastMessage, lastMessageTime, isPinned, isFriend,
        // viewTime, isUserInMute and messageCount are copied from the template unchanged.
        list3.add(new ChatUserEntity(storyEntity.chatId, str4, r32, str5, r92, str6, r14 == null ? "" : r14, storyEntity.isPinned, storyEntity.isFriend, str3, storyEntity.viewTime, storyEntity.isUserInMute, storyEntity.messageCount, c10, list2));
        return Unit.INSTANCE;
    }
}
