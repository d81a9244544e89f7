/*
 * Turns each Firestore query snapshot of comment documents into a list of CommentEntity objects
 * and passes that list to a callback, once per snapshot event. Every field is read by name and
 * type-checked. A missing or wrongly typed value gets a default rather than failing the whole
 * list. The documentId given at construction is stamped on every entity, tying the comments to
 * their parent document. Errors reported through the exception argument are not passed on.
 */
package payment;

import app.model2.CommentEntity;
import com.google.firebase.firestore.FirebaseFirestoreException;
import java.util.ArrayList;
import java.util.List;
import com.google.firebase.Timestamp;
import kotlin.collections.CollectionsKt;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.QuerySnapshot;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CommentsSnapshotHandler implements EventListener {

    public final Function1 callback;
    /**
     * Filled into the second CommentEntity slot for every comment, whatever ids the snapshot's own
     * documents carry.
     */
    public final String documentId;

    public CommentsSnapshotHandler(String documentId, Function1 callback) {
        this.callback = callback;
        this.documentId = documentId;
    }

    @Override // EventListener
    public final void onEvent(Object obj, FirebaseFirestoreException exception) {
        Function1 callback = this.callback;
        String documentId = this.documentId;
        QuerySnapshot querySnapshot = (QuerySnapshot) obj;
        // These throw when the handler was built with a null callback or id, before the snapshot
        // is looked at.
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(documentId, "$documentId");
        if (querySnapshot == null) return;
        // A new list is built for each event, so the callback gets a full replacement rather than
        // changes. An empty query yields an empty list.
        ArrayList comments = new ArrayList();
        // A null snapshot (a listen error) returns above without a callback, so callers keep their
        // comments instead of seeing "no comments".
        if (querySnapshot != null) {
            // Entities are added in the order getDocuments returns them, so the callback sees the
            // query's ordering.
            for (DocumentSnapshot documentSnapshot : (ArrayList<DocumentSnapshot>) querySnapshot.getDocuments()) {
                Object rawContent = documentSnapshot.get("content");
                // A stored non-string, such as a number, counts as missing and becomes "" rather
                // than being converted.
                String content = rawContent instanceof String ? (String) rawContent : null;
                if (content == null) {
                    content = "";
                }
                Object rawCreatorAva = documentSnapshot.get("creatorAva");
                String creatorAva = rawCreatorAva instanceof String ? (String) rawCreatorAva : null;
                if (creatorAva == null) {
                    creatorAva = "";
                }
                Object rawCreatorName = documentSnapshot.get("creatorName");
                String creatorName = rawCreatorName instanceof String ? (String) rawCreatorName : null;
                if (creatorName == null) {
                    creatorName = "";
                }
                Object rawCreatorUid = documentSnapshot.get("creatorUid");
                String creatorUid = rawCreatorUid instanceof String ? (String) rawCreatorUid : null;
                if (creatorUid == null) {
                    creatorUid = "";
                }
                // likedBy and dislikedBy pass through as whatever list Firestore returned, with
                // element types unchecked. A missing value becomes an empty list.
                Object rawLikedBy = documentSnapshot.get("likedBy");
                List likedBy = rawLikedBy instanceof List ? (List) rawLikedBy : null;
                if (likedBy == null) {
                    likedBy = CollectionsKt.emptyList();
                }
                Object rawDislikedBy = documentSnapshot.get("dislikedBy");
                List dislikedBy = rawDislikedBy instanceof List ? (List) rawDislikedBy : null;
                if (dislikedBy == null) {
                    dislikedBy = CollectionsKt.emptyList();
                }
                // replyTo has no default, unlike the other text fields, and stays null when it is
                // missing or not a string.
                Object rawReplyTo = documentSnapshot.get("replyTo");
                String replyTo = rawReplyTo instanceof String ? (String) rawReplyTo : null;
                Object rawReplyCount = documentSnapshot.get("replyCount");
                // Any Number type is accepted, and intValue below truncates it. For example, a
                // stored 2.9 becomes 2, and a missing count becomes 0.
                Number replyCount = rawReplyCount instanceof Number ? (Number) rawReplyCount : null;
                if (replyCount == null) {
                    replyCount = 0;
                }
                Object rawTime = documentSnapshot.get("time");
                Timestamp timestamp = rawTime instanceof Timestamp ? (Timestamp) rawTime : null;
                if (timestamp == null) {
                    // A document without a usable time gets Timestamp.now() at parse time. The same
                    // comment can therefore show a different time on each update.
                    timestamp = Timestamp.now();
                }
                Object rawUid = documentSnapshot.get("uid");
                String uid = rawUid instanceof String ? (String) rawUid : null;
                if (uid == null) {
                    uid = "";
                }
                // The Firestore document id becomes the comment's own id, and documentId fills the
                // slot after it.
                String id = documentSnapshot.getId();
                Intrinsics.checkNotNullExpressionValue(id, "documentSnapshot.id");
                comments.add(new CommentEntity(id, documentId, content, creatorAva, creatorName, creatorUid, timestamp, uid, likedBy, dislikedBy, replyTo, replyCount.intValue(), null));
            }
        }
        callback.invoke(comments);
    }
}
