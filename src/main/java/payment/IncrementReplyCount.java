/*
 * Receives the result of a comments query and raises replyCount on the first matching comment,
 * under the same parent document's comments subcollection.
 */
package payment;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.QuerySnapshot;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IncrementReplyCount extends Lambda implements Function1 {
    public final DocumentReference firestore;

    public IncrementReplyCount(DocumentReference firestore) {
        super(1);
        this.firestore = firestore;
    }

    @Override
    public final Object invoke(Object p1) {
        QuerySnapshot querySnapshot = (QuerySnapshot) p1;
        // An empty result leaves every counter unchanged.
        if (!querySnapshot.getDocuments().isEmpty()) {
            // Only the first document is used. When several comments share the uid, the others are
            // not counted.
            String replyUid = ((DocumentSnapshot)querySnapshot.getDocuments().get(0)).getId();
            Intrinsics.checkNotNullExpressionValue(replyUid, "querySnapshot.documents[0].id");
            // FieldValue.increment adds one on the server, so simultaneous replies do not
            // overwrite each other.
            firestore
                    .collection("comments")
                    .document(replyUid)
                    .update("replyCount", FieldValue.increment(1L));
        }
        return Unit.INSTANCE;
    }
}
