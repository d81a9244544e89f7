/*
 * Handles an events query by sharing the first matched event with each listed user. For every uid,
 * it adds that uid to the event's sharedWith array. Once that write succeeds, it sends the share
 * notification for that user.
 */
package payment;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.QuerySnapshot;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model2.Event;

public final class ShareEventWithUsers extends Lambda implements Function1 {
    public final List<String> userIds;
    public final EventMediaUploader repository;
    public final Event event;

    public ShareEventWithUsers(ArrayList userIds, EventMediaUploader repository, Event event) {
        super(1);
        this.userIds = userIds;
        this.repository = repository;
        this.event = event;
    }

    @Override
    public final Object invoke(Object p1) {
        QuerySnapshot querySnapshot = (QuerySnapshot) p1;
        // No match means no writes and no notifications.
        if (!querySnapshot.getDocuments().isEmpty()) {
            String eventId = ((DocumentSnapshot)querySnapshot.getDocuments().get(0)).getId();
            Intrinsics.checkNotNullExpressionValue(eventId, "querySnapshot.documents[0].id");
            for (String uid : userIds) {
                // arrayUnion leaves the array unchanged if the uid is already present. The update
                // still succeeds, so the notification is sent again.
                Task task = repository
                        .firestore
                        .collection("events")
                        .document(eventId)
                        .update("sharedWith", FieldValue.arrayUnion(uid));
                // One listener per uid, so each user's notification waits only on that user's own
                // write.
                SendEventShareNotification listener = new SendEventShareNotification(repository, event, uid);
                task.addOnSuccessListener(new ListenerWrapperSecond(2, listener));
            }
        }
        return Unit.INSTANCE;
    }
}
