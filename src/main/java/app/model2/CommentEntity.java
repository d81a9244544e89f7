/*
 * Holds one comment in final fields: its ids, text, author, time, like and dislike lists, reply
 * target, reply count and a list of nested comments of the same type, so a thread forms a tree.
 * equals, hashCode and toString each cover the same thirteen fields, and through childComments
 * each of them recurses into every nested comment.
 */
package app.model2;

import java.util.List;

import com.google.firebase.Timestamp;
import kotlin.jvm.internal.Intrinsics;

public final class CommentEntity {
    /**
     * May be null; equals, hashCode and toString all accept null here, and a non-null list makes
     * each of them recurse into its children, so their cost grows with the size of the whole
     * subtree.
     */
    public final List<CommentEntity> childComments;
    public final Timestamp time;
    public final String content;
    public final String creatorAvatar;
    public final String creatorName;
    public final String creatorUid;
    public final List<String> dislikedBy;
    public final String docId;
    public final String eventDocId;
    public final List<String> likedBy;
    /**
     * One of only two reference fields hashCode lets be null, with childComments; every other
     * String field is dereferenced there.
     */
    public final String replyTo;
    public final int replyCount;
    public final String uid;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentEntity)) {
            return false;
        }
        CommentEntity commentEntity = (CommentEntity) obj;
        // Two comments match only if all thirteen fields match; list fields compare through
        // List.equals, so the same likers in a different order make the comments unequal.
        if (!Intrinsics.areEqual(this.docId, commentEntity.docId) || !Intrinsics.areEqual(this.eventDocId, commentEntity.eventDocId) || !Intrinsics.areEqual(this.content, commentEntity.content) || !Intrinsics.areEqual(this.creatorAvatar, commentEntity.creatorAvatar) || !Intrinsics.areEqual(this.creatorName, commentEntity.creatorName) || !Intrinsics.areEqual(this.creatorUid, commentEntity.creatorUid) || !Intrinsics.areEqual(this.time, commentEntity.time) || !Intrinsics.areEqual(this.uid, commentEntity.uid) || !Intrinsics.areEqual(this.likedBy, commentEntity.likedBy) || !Intrinsics.areEqual(this.dislikedBy, commentEntity.dislikedBy) || !Intrinsics.areEqual(this.replyTo, commentEntity.replyTo) || this.replyCount != commentEntity.replyCount || !Intrinsics.areEqual(this.childComments, commentEntity.childComments)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i;
        // The first ten fields, from docId to dislikedBy, fold in with the usual 31 multiplier; a
        // null in any of them throws NullPointerException.
        int hashCode = ((((((((((((((((((this.docId.hashCode() * 31) + this.eventDocId.hashCode()) * 31) + this.content.hashCode()) * 31) + this.creatorAvatar.hashCode()) * 31) + this.creatorName.hashCode()) * 31) + this.creatorUid.hashCode()) * 31) + this.time.hashCode()) * 31) + this.uid.hashCode()) * 31) + this.likedBy.hashCode()) * 31) + this.dislikedBy.hashCode()) * 31;
        String str = this.replyTo;
        int i2 = 0;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        // Example: with replyTo and childComments both null and replyCount 3, the result is
        // ((prefix + 0) * 31 + 3) * 31 + 0, where prefix is the value built above.
        int hashCode2 = (((hashCode + i) * 31) + Integer.hashCode(this.replyCount)) * 31;
        List<CommentEntity> list = this.childComments;
        if (list != null) {
            i2 = list.hashCode();
        }
        return hashCode2 + i2;
    }

    public final String toString() {
        // Labels the output Comment rather than the class name, and prints every nested comment in
        // full.
        return "Comment(docId=" + this.docId + ", eventDocId=" + this.eventDocId + ", content=" + this.content + ", creatorAvatar=" + this.creatorAvatar + ", creatorName=" + this.creatorName + ", creatorUid=" + this.creatorUid + ", time=" + this.time + ", uid=" + this.uid + ", likedBy=" + this.likedBy + ", dislikedBy=" + this.dislikedBy + ", replyTo=" + this.replyTo + ", replyCount=" + this.replyCount + ", childComments=" + this.childComments + ')';
    }

    public CommentEntity(String docId, String eventDocId, String content, String creatorAvatar, String creatorName, String creatorUid, Timestamp time, String uid, List<String> likedBy, List<String> dislikedBy, String replyTo, int replyCount, List<CommentEntity> childComments) {
        this.docId = docId;
        this.eventDocId = eventDocId;
        this.content = content;
        this.creatorAvatar = creatorAvatar;
        this.creatorName = creatorName;
        this.creatorUid = creatorUid;
        this.time = time;
        this.uid = uid;
        this.likedBy = likedBy;
        this.dislikedBy = dislikedBy;
        this.replyTo = replyTo;
        this.replyCount = replyCount;
        this.childComments = childComments;
    }
}
