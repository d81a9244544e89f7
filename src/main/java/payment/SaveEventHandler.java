package payment;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Updates savedBy on the first matching event, using a value built from the current user id.
 */
public final class SaveEventHandler extends Lambda implements Function1 {

    public final EventMediaUploader uploader;

    public SaveEventHandler(EventMediaUploader uploader) {
        super(1);
        this.uploader = uploader;
    }

    @Override
    public final Object invoke(Object obj) {
        QuerySnapshot it = (QuerySnapshot) obj;
        // No match means no write. Matches after the first are never touched.
        if (!it.getDocuments().isEmpty()) {
            String documentSnapshot = ((DocumentSnapshot) it.getDocuments().get(0)).getId();
            Intrinsics.checkNotNullExpressionValue(documentSnapshot, "documentSnapshot.documents[0].id");
            com.google.firebase.firestore.a_2 eventRef = uploader.firestore.a("events").m(documentSnapshot);
            eventRef.g(vb.k_2.b(androidx.activity.l_2.b()), "savedBy");
        }
        return Unit.INSTANCE;
    }
}
