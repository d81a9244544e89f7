package payment;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.QuerySnapshot;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles an events query result by adding the value of androidx.activity.l_2.b() to the first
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
        // An empty result changes nothing, and only the first matching event is touched.
        if (it.getDocuments().size() != 0) {
            String docId = ((DocumentSnapshot) it.getDocuments().get(0)).getId();
            Intrinsics.checkNotNullExpressionValue(docId, "it.documents[0].id");
            repository
                    .firestore
                    .collection("events")
                    .document(docId)
                    .g(FieldValue.arrayUnion(androidx.activity.l_2.b()), "activePeople");
        }
        return Unit.INSTANCE;
    }
}
