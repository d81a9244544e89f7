/*
 * Deletes one event picked by a query. Given the query result, it takes the first document's id
 * and deletes events/{id}; any further matches are left in place.
 */
package app.social;

import java.util.List;
import kotlin.Unit;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeleteEventLambda extends Lambda implements Function1 {
    public final EventsViewModel eventsViewModel;
    public DeleteEventLambda(EventsViewModel eventsViewModel) {
        super(1);
        this.eventsViewModel = eventsViewModel;
    }

    public final Object invoke(Object p1) {
        QuerySnapshot p = (QuerySnapshot)p1;
        List<DocumentSnapshot> documents = p.getDocuments();

        // An empty result deletes nothing. The delete is not awaited, and its success or failure
        // is not observed here.
        if (!documents.isEmpty()) {
            // Select the document at the first index (0)
            DocumentSnapshot firstDoc = documents.get(0);

            String eventUid = firstDoc.getId();

            // Delete the event with that document ID
            eventsViewModel.firestore.collection("events").document(eventUid).delete();
        }

        return Unit.INSTANCE;
    }
}
