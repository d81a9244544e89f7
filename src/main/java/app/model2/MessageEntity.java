/*
 * Carries one chat message as a value: the constructor copies its thirteen arguments into fields
 * without checking them and sets id from messageId, and afterwards only replyTo can be reassigned.
 * equals and hashCode walk the same thirteen values in the same order, so two messages are equal
 * only when all of them match, and equal messages always share a hash. toString lists those values
 * for logging.
 */
package app.model2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.Timestamp;

/**
 * The class is Serializable (the photo viewer gets it in its arguments). The Firestore references and
 * the time can't be serialized, so they are transient: a copy read back holds null in their place.
 */
public final class MessageEntity implements Serializable {


    /**
     * Takes part in equals and hashCode, so a copy read back from serialization no longer equals
     * its source whenever the source held a reference here; replyTo and time behave the same way.
     */
    public final transient com.google.firebase.firestore.DocumentReference dbReference;


    public final String chatId;


    public final String messageId;


    public final String content;


    public final String entryId;


    public final String mediaUrl;


    /**
     * The one non-final field: reassigning it changes equals and hashCode, so a message already
     * stored in a hash-based set or map should not be repointed while it is there.
     */
    public transient com.google.firebase.firestore.DocumentReference replyTo;


    /**
     * Holds the very list passed to the constructor, not a copy, so later changes made through
     * that list change what equals and hashCode see.
     */
    public final List<String> readBy;


    public final String senderId;


    public final String senderName;


    public final transient Timestamp time;


    public final int checkStatus;


    public final List<String> deletedBy;
    /** messageId, as the media viewer names it. */
    public final String id;

    public MessageEntity(com.google.firebase.firestore.DocumentReference dbReference, String chatId, String messageId, String content, String entryId, String mediaUrl, com.google.firebase.firestore.DocumentReference replyTo, ArrayList<String> readBy, String senderId, String senderName, Timestamp time, int checkStatus, List<String> deletedBy) {
        this.dbReference = dbReference;
        this.chatId = chatId;
        this.messageId = messageId;
        this.content = content;
        this.entryId = entryId;
        this.mediaUrl = mediaUrl;
        this.replyTo = replyTo;
        this.readBy = readBy;
        this.senderId = senderId;
        this.senderName = senderName;
        this.time = time;
        this.checkStatus = checkStatus;
        this.deletedBy = deletedBy;
        // Always the same string as messageId, which is why equals and hashCode can leave id out
        // without breaking their contract.
        this.id = messageId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false before any field is
        // compared.
        if (!(other instanceof MessageEntity)) {
            return false;
        }

        MessageEntity that = (MessageEntity) other;

        // Intrinsics.areEqual is Kotlin's null-safe equality: two nulls match, a single null never
        // matches, and otherwise it defers to equals on the first value.
        if (!Intrinsics.areEqual(dbReference, that.dbReference)) return false;
        if (!Intrinsics.areEqual(chatId, that.chatId)) return false;
        if (!Intrinsics.areEqual(messageId, that.messageId)) return false;
        if (!Intrinsics.areEqual(content, that.content)) return false;
        if (!Intrinsics.areEqual(entryId, that.entryId)) return false;
        if (!Intrinsics.areEqual(mediaUrl, that.mediaUrl)) return false;
        if (!Intrinsics.areEqual(replyTo, that.replyTo)) return false;
        if (!Intrinsics.areEqual(readBy, that.readBy)) return false;
        if (!Intrinsics.areEqual(senderId, that.senderId)) return false;
        if (!Intrinsics.areEqual(senderName, that.senderName)) return false;
        if (!Intrinsics.areEqual(time, that.time)) return false;
        if (checkStatus != that.checkStatus) return false;
        if (!Intrinsics.areEqual(deletedBy, that.deletedBy)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        com.google.firebase.firestore.DocumentReference dbReference = this.dbReference;
        // Only dbReference, mediaUrl and replyTo are null-guarded, each adding 0 when absent;
        // every other reference field, time included, is dereferenced directly, so it must be
        // non-null when hashCode runs.
        int result = dbReference != null ? dbReference.hashCode() : 0;
        // Each step multiplies the running value by 31 and adds the next field's hash: with no
        // dbReference and chatId "a" (hash 97) it is 31*0+97 = 97, and a messageId "b" (hash 98)
        // then gives 31*97+98 = 3105.
        result = 31 * result + this.chatId.hashCode();
        result = 31 * result + messageId.hashCode();
        result = 31 * result + content.hashCode();
        result = 31 * result + entryId.hashCode();
        String mediaUrl = this.mediaUrl;
        result = 31 * result + (mediaUrl != null ? mediaUrl.hashCode() : 0);
        com.google.firebase.firestore.DocumentReference replyTo = this.replyTo;
        result = 31 * result + (replyTo != null ? replyTo.hashCode() : 0);
        result = 31 * result + readBy.hashCode();
        result = 31 * result + senderId.hashCode();
        result = 31 * result + senderName.hashCode();
        result = 31 * result + time.hashCode();
        // Integer.hashCode returns the int itself, so a checkStatus of 2 adds exactly 2.
        result = 31 * result + Integer.hashCode(checkStatus);
        result = 31 * result + deletedBy.hashCode();
        return result;
    }

    @Override
    public String toString() {
        com.google.firebase.firestore.DocumentReference dbReference = this.dbReference;
        String chatId = this.chatId;
        String messageId = this.messageId;
        String content = this.content;
        String entryId = this.entryId;
        String mediaUrl = this.mediaUrl;
        com.google.firebase.firestore.DocumentReference replyTo = this.replyTo;
        List<String> readBy = this.readBy;
        String senderId = this.senderId;
        String senderName = this.senderName;
        Timestamp time = this.time;
        int checkStatus = this.checkStatus;
        List<String> deletedBy = this.deletedBy;

        StringBuilder sb = new StringBuilder();
        // A null field prints as the text null, since StringBuilder.append writes that for a null
        // object.
        sb.append("MessageEntity(dbReference=")
                .append(dbReference)
                .append(", chatId=")
                .append(chatId)
                .append(", messageId=")
                .append(messageId)
                .append(", content=")
                .append(content)
                .append(", id=")
                .append(entryId)
                .append(", mediaUrl=")
                .append(mediaUrl)
                .append(", replyTo=")
                .append(replyTo)
                .append(", readBy=")
                .append(readBy)
                .append(", senderId=")
                .append(senderId)
                .append(", senderName=")
                .append(senderName)
                .append(", time=")
                .append(time)
                .append(", checkStatus=")
                .append(checkStatus)
                .append(", deletedBy=")
                .append(deletedBy)
                .append(')');

        return sb.toString();
    }
}
