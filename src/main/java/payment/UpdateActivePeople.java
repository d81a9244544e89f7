/*
 * Works as the success step of an events lookup. It writes to the first returned event through the
 * Firestore instance held by the repository.
 */
package payment;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.QuerySnapshot;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Handles an events query result by adding the value of FirebaseAuth.getInstance().getUid() to the first
 * event's activePeople array.
 */
public final class UpdateActivePeople extends Lambda implements Function1 {
    public final EventMediaUploader repository;

    public UpdateActivePeople(EventMediaUploader repository) {
        super(1);
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object p1) {
        QuerySnapshot it = (QuerySnapshot) p1;
        // An empty result returns without any write.
        if (it.getDocuments().size() != 0) {
            // Only the first document is touched, even when the query matched several.
            String docId = ((DocumentSnapshot) it.getDocuments().get(0)).getId();
            Intrinsics.checkNotNullExpressionValue(docId, "it.documents[0].id");
            // arrayUnion adds the uid at most once, so repeated calls leave a single entry.
            repository
                    .firestore
                    .collection("events")
                    .document(docId)
                    .update("activePeople", FieldValue.arrayUnion(FirebaseAuth.getInstance().getUid()));
        }
        return Unit.INSTANCE;
    }
}
