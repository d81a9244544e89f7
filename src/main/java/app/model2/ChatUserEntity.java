package app.model2;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import com.google.firebase.Timestamp;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Equality and hashCode cover all fifteen fields, including isAccepted, userName and avatarDbPath, the non-final ones.
 * Changing isAccepted while the entity is a HashMap key or HashSet member changes its hash, and
 * the collection can no longer find it.
 */
public final class ChatUserEntity implements Serializable {
    public String avatarDbPath;
    public final List<String> bannedList;
    public final String chatId;
    public final String createdBy;
    public boolean isAccepted;
    public final boolean isFriend;
    public final boolean isPinned;
    public final boolean isTalkable;
    public final boolean isUserInMute;
    public final String lastMessage;
    public final Timestamp lastMessageTime;
    public final String messageCount;
    public final String uid;
    public String userName;
    public final String viewTime;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatUserEntity)) {
            return false;
        }
        ChatUserEntity chatUserEntity = (ChatUserEntity) obj;
        if (!Intrinsics.areEqual(this.chatId, chatUserEntity.chatId) || !Intrinsics.areEqual(this.uid, chatUserEntity.uid) || !Intrinsics.areEqual(this.createdBy, chatUserEntity.createdBy) || this.isAccepted != chatUserEntity.isAccepted || !Intrinsics.areEqual(this.lastMessage, chatUserEntity.lastMessage) || !Intrinsics.areEqual(this.lastMessageTime, chatUserEntity.lastMessageTime) || !Intrinsics.areEqual(this.avatarDbPath, chatUserEntity.avatarDbPath) || this.isPinned != chatUserEntity.isPinned || this.isFriend != chatUserEntity.isFriend || !Intrinsics.areEqual(this.userName, chatUserEntity.userName) || !Intrinsics.areEqual(this.viewTime, chatUserEntity.viewTime) || this.isUserInMute != chatUserEntity.isUserInMute || !Intrinsics.areEqual(this.messageCount, chatUserEntity.messageCount) || this.isTalkable != chatUserEntity.isTalkable || !Intrinsics.areEqual(this.bannedList, chatUserEntity.bannedList)) {
            return false;
        }
        return true;
    }

    /**
     * Only lastMessage and messageCount may be null here. A null in any other object field makes
     * hashCode throw NullPointerException. Each boolean adds 1 or 0 before the next multiply by
     * 31, and int overflow wraps silently.
     */
    public final int hashCode() {
        int hashCode = this.chatId.hashCode() * 31;
        hashCode = (hashCode + this.uid.hashCode()) * 31;
        hashCode = (hashCode + this.createdBy.hashCode()) * 31;
        hashCode = (hashCode + (this.isAccepted ? 1 : 0)) * 31;
        String str = this.lastMessage;
        hashCode = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        hashCode = (this.lastMessageTime.hashCode() + hashCode) * 31;
        hashCode = (hashCode + this.avatarDbPath.hashCode()) * 31;
        hashCode = (hashCode + (this.isPinned ? 1 : 0)) * 31;
        hashCode = (hashCode + (this.isFriend ? 1 : 0)) * 31;
        hashCode = (hashCode + this.userName.hashCode()) * 31;
        hashCode = (hashCode + this.viewTime.hashCode()) * 31;
        hashCode = (hashCode + (this.isUserInMute ? 1 : 0)) * 31;
        String str2 = this.messageCount;
        hashCode = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        hashCode = (hashCode + (this.isTalkable ? 1 : 0)) * 31;
        return hashCode + this.bannedList.hashCode();
    }

    public final String toString() {
        return "ChatUserEntity(chatId=" + this.chatId + ", uid=" + this.uid + ", createdBy=" + this.createdBy + ", isAccepted=" + this.isAccepted + ", lastMessage=" + this.lastMessage + ", lastMessageTime=" + this.lastMessageTime + ", avatarDbPath=" + this.avatarDbPath + ", isPinned=" + this.isPinned + ", isFriend=" + this.isFriend + ", userName=" + this.userName + ", viewTime=" + this.viewTime + ", isUserInMute=" + this.isUserInMute + ", messageCount=" + this.messageCount + ", isTalkable=" + this.isTalkable + ", bannedList=" + this.bannedList + ')';
    }

    /**
     * Every argument is stored as given, with no null checks or copies. The caller's bannedList is
     * kept by reference, so later edits to that list change this entity's equality and hash.
     */
    public ChatUserEntity(String chatId, String uid, String createdBy, boolean isAccepted, String lastMessage, Timestamp lastMessageTime, String avatarDbPath, boolean isPinned, boolean isFriend, String userName, String viewTime, boolean isUserInMute, String messageCount, boolean isTalkable, List<String> bannedList) {
        this.chatId = chatId;
        this.uid = uid;
        this.createdBy = createdBy;
        this.isAccepted = isAccepted;
        this.lastMessage = lastMessage;
        this.lastMessageTime = lastMessageTime;
        this.avatarDbPath = avatarDbPath;
        this.isPinned = isPinned;
        this.isFriend = isFriend;
        this.userName = userName;
        this.viewTime = viewTime;
        this.isUserInMute = isUserInMute;
        this.messageCount = messageCount;
        this.isTalkable = isTalkable;
        this.bannedList = bannedList;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public ChatUserEntity(String chatId, String uid, String createdBy, boolean isAccepted, String lastMessage, Timestamp lastMessageTime, String avatarDbPath, boolean isPinned, boolean isFriend, String userName, String viewTime, boolean isUserInMute, String messageCount, boolean isTalkable, int mask) {
        // Bits 1, 4 and 8 are never tested, so chatId, createdBy and isAccepted always pass
        // through unchanged. Example: mask 514 (2 + 512) replaces uid and userName with "" and
        // keeps every other argument. With bit 32 set, lastMessageTime becomes a new Timestamp built
        // from the current Date. There is no bannedList parameter here; it is always left empty.
        this(chatId, (mask & 2) != 0 ? "" : uid, createdBy, isAccepted, (mask & 16) != 0 ? "" : lastMessage, (mask & 32) != 0 ? new Timestamp(new Date()) : lastMessageTime, (mask & 64) != 0 ? "" : avatarDbPath, (mask & 128) != 0 ? false : isPinned, (mask & 256) != 0 ? false : isFriend, (mask & 512) != 0 ? "" : userName, (mask & 1024) != 0 ? "" : viewTime, (mask & 2048) != 0 ? false : isUserInMute, (mask & 4096) != 0 ? "" : messageCount, (mask & 8192) != 0 ? false : isTalkable, EmptyList.INSTANCE);
    }

    /** The other user's short description and avatar, filled in once their profile is read. */
    public String description;
    public String image;

    // The chats list builds its rows without a banned list; it is left empty.
    public ChatUserEntity(String chatId, String uid, String createdBy, boolean isAccepted, String lastMessage, Timestamp lastMessageTime, String avatarDbPath, boolean isPinned, boolean isFriend, String userName, String viewTime, boolean isUserInMute, String messageCount, boolean isTalkable) {
        this(chatId, uid, createdBy, isAccepted, lastMessage, lastMessageTime, avatarDbPath, isPinned, isFriend, userName, viewTime, isUserInMute, messageCount, isTalkable, EmptyList.INSTANCE);
    }
}
