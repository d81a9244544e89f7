/*
 * Adds the signed-in user's id to the savedBy array of the first event in a query result, and does
 * nothing for an empty result.
 */
package payment;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.auth.FirebaseAuth;

public final class SaveEventHandler extends Lambda implements Function1 {

    public final EventMediaUploader uploader;

    public SaveEventHandler(EventMediaUploader uploader) {
        super(1);
        this.uploader = uploader;
    }

    @Override
    public final Object invoke(Object obj) {
        QuerySnapshot it = (QuerySnapshot) obj;
        if (!it.getDocuments().isEmpty()) {
            String documentSnapshot = ((DocumentSnapshot) it.getDocuments().get(0)).getId();
            Intrinsics.checkNotNullExpressionValue(documentSnapshot, "documentSnapshot.documents[0].id");
            DocumentReference eventRef = uploader.firestore.collection("events").document(documentSnapshot);
            // arrayUnion adds the id only if it is not already present, so saving twice leaves one
            // entry; the update is not awaited and failures are not observed here.
            eventRef.update("savedBy", FieldValue.arrayUnion(FirebaseAuth.getInstance().getUid()));
        }
        return Unit.INSTANCE;
    }
}
