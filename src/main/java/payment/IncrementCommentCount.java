/*
 * Runs after a comment write succeeds. It bumps the numComments counter on the parent document.
 * When the comment answers another user, it looks up that user's comment so its reply count can be
 * raised.
 */
package payment;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IncrementCommentCount extends Lambda implements Function1 {
    public final DocumentReference firestore;
    public final String replyToUid;

    public IncrementCommentCount(DocumentReference firestore, String replyToUid) {
        super(1);
        this.firestore = firestore;
        this.replyToUid = replyToUid;
    }

    @Override
    public final Object invoke(Object p1) {
        Void unused = (Void) p1;
        // Uses a server-side increment, so concurrent comments each add one without reading the
        // old value.
        firestore.update("numComments", FieldValue.increment(1L));
        if (replyToUid != null) {
            // Searches the parent document's comments subcollection by uid. Reply counting
            // continues in IncrementReplyCount once the query succeeds.
            Task commentsTask = firestore
                    .collection("comments")
                    .whereEqualTo("uid", replyToUid)
                    .get();
            IncrementReplyCount incrementReplyCount = new IncrementReplyCount(firestore);
            commentsTask.addOnSuccessListener(new ListenerDispatcher(2, incrementReplyCount));
        }
        return Unit.INSTANCE;
    }
}
