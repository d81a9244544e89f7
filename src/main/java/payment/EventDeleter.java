/*
 * Deletes the events document whose id matches the first result of a query; further results are
 * ignored and an empty result deletes nothing.
 */
package payment;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.DocumentSnapshot;
public final class EventDeleter extends Lambda implements Function1 {
    public final EventMediaUploader uploader;

    public EventDeleter(EventMediaUploader storageEventRepo) {
        super(1);
        this.uploader = storageEventRepo;
    }

    @Override
    public final Object invoke(Object obj) {
        java.util.List documents = ((QuerySnapshot) obj).getDocuments();
        if (!documents.isEmpty()) {
            // Only the id is taken from the snapshot, so the delete always targets the events
            // collection, whatever collection the query read.
            this.uploader.firestore.collection("events").document(((DocumentSnapshot) documents.get(0)).getId()).delete();
        }
        return Unit.INSTANCE;
    }
}
