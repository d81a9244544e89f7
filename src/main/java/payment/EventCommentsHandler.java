package payment;

import app.model2.CommentEntity;
import app.user.EventCallback;
import com.google.firebase.firestore.CollectionReference;
import java.util.List;
import mh.Unit;
import vb.DocumentSnapshot;
import vb.QuerySnapshot;
import wh.Function1;
import xh.Lambda;
import xh.Intrinsics;

/**
 * Takes an event query result and subscribes the callback to the comments of the first matching
 * event.
 */
public final class EventCommentsHandler extends Lambda implements Function1 {

    public final EventMediaUploader repository;
    public final Function1<List<CommentEntity>, Unit> callback;

    public EventCommentsHandler(EventMediaUploader repository, EventCallback callback) {
        super(1);
        this.repository = repository;
        this.callback = (Function1<List<CommentEntity>, Unit>) (Function1) callback;
    }

    @Override // wh.Function1
    public final Object invoke(Object obj) {

        QuerySnapshot querySnapshot = (QuerySnapshot) obj;
        // An empty result subscribes nothing, so the callback is never called. When several events
        // match, only the first is used.
        if (querySnapshot.b().size() != 0) {
            String eventId = ((DocumentSnapshot) querySnapshot.b().get(0)).e();
            Intrinsics.e(eventId, "it.documents[0].id");
            CollectionReference comments = repository.firestore.a("events").m(eventId).c("comments");
            Function1<List<CommentEntity>, Unit> callback = this.callback;
            // The registration returned by the listener call is dropped, so this subscription
            // cannot be removed from here.
            comments.a(new CommentsSnapshotHandler(eventId, callback));
        }
        return Unit.a;
    }
}
