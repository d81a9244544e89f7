/*
 * Runs as a success callback on an events query; the lookup and the read are both asynchronous,
 * and nothing happens when the query matched no documents.
 */
package payment;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.firebase.firestore.DocumentReference;

/**
 * Looks up the first matching event, reads that event document and passes it, with value, to
 * LikeToggleHandler.
 */
public final class PinnedEventLookup extends Lambda implements Function1 {

    public final EventMediaUploader uploader;
    public final String value;

    public PinnedEventLookup(EventMediaUploader uploader, String value) {
        super(1);
        this.uploader = uploader;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        QuerySnapshot it = (QuerySnapshot) obj;
        if (it.getDocuments().size() != 0) {
            String eventId = ((DocumentSnapshot) it.getDocuments().get(0)).getId();
            Intrinsics.checkNotNullExpressionValue(eventId, "it.documents[0].id");
            DocumentReference eventRef = uploader.firestore.collection("events").document(eventId);
            com.google.android.gms.tasks.Task task = eventRef.get();
            // The handler gets the same document reference that was read, along with value.
            LikeToggleHandler resultHandler = new LikeToggleHandler(eventRef, value);
            // ListenerWrapper kind 2 just invokes the handler with the fetched snapshot; a failed
            // read calls nothing.
            task.addOnSuccessListener(new ListenerWrapper(2, resultHandler));
        }
        return Unit.INSTANCE;
    }
}
