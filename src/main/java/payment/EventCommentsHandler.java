/*
 * Given a query snapshot of events, subscribes to the comments subcollection of the first event
 * found. Each comment update goes through CommentsSnapshotHandler to the stored callback. Each
 * call removes the previous subscription before adding a new one, so a handler keeps at most one
 * comments listener active.
 */
package payment;

import app.model2.CommentEntity;

import com.google.firebase.firestore.CollectionReference;
import java.util.List;
import kotlin.Unit;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class EventCommentsHandler extends Lambda implements Function1 {

    public final EventMediaUploader repository;
    public final Function1<List<CommentEntity>, Unit> callback;
    /**
     * Holds the current comments listener; null until the first non-empty snapshot arrives.
     */
    public ListenerRegistration registration;

    public EventCommentsHandler(EventMediaUploader repository, Function1 callback) {
        super(1);
        this.repository = repository;
        this.callback = (Function1<List<CommentEntity>, Unit>) (Function1) callback;
    }

    @Override // Function1
    public final Object invoke(Object obj) {

        QuerySnapshot querySnapshot = (QuerySnapshot) obj;
        // An empty snapshot changes nothing: any existing comments listener stays registered and
        // the callback is not called.
        if (querySnapshot.getDocuments().size() != 0) {
            // Only the first document is used, and any other documents in the same snapshot are
            // ignored.
            String eventId = ((DocumentSnapshot) querySnapshot.getDocuments().get(0)).getId();
            Intrinsics.checkNotNullExpressionValue(eventId, "it.documents[0].id");
            CollectionReference comments = repository.firestore.collection("events").document(eventId).collection("comments");
            Function1<List<CommentEntity>, Unit> callback = this.callback;
            // The registration returned by the listener call is kept, so the previous
            // subscription is removed before a new one is added.
            if (registration != null) {
                registration.remove();
            }
            registration = comments.addSnapshotListener(new CommentsSnapshotHandler(eventId, callback));
        }
        return Unit.INSTANCE;
    }
}
