/*
 * Removes the signed-in user's uid from the activePeople array of an event found by a query. Only
 * the first document of the snapshot is used, and an empty snapshot does nothing.
 */
package payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.auth.FirebaseAuth;
public final class ActivePeopleUpdater extends Lambda implements Function1 {
    public final EventMediaUploader uploader;

    public ActivePeopleUpdater(EventMediaUploader storageEventRepo) {
        super(1);
        this.uploader = storageEventRepo;
    }

    @Override
    public final Object invoke(Object obj) {
        QuerySnapshot querySnapshot = (QuerySnapshot) obj;
        if (querySnapshot.getDocuments().size() != 0) {
            String eventId = ((DocumentSnapshot) querySnapshot.getDocuments().get(0)).getId();
            Intrinsics.checkNotNullExpressionValue(eventId, "it.documents[0].id");
            // FieldValue.arrayRemove drops every copy of the uid, so repeating the call leaves the
            // array unchanged.
            this.uploader.firestore.collection("events").document(eventId).update("activePeople", FieldValue.arrayRemove(FirebaseAuth.getInstance().getUid()));
        }
        return Unit.INSTANCE;
    }
}
