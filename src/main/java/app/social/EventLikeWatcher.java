/*
 * Takes a query result, reads the id of its first document, fetches that document from the events
 * collection, and hands the fetched snapshot to an EventLikeListener built with the same view
 * model and id. An empty result does nothing, and documents after the first are ignored.
 */
package app.social;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QuerySnapshot;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import payment.ConstantConsumer;

public final class EventLikeWatcher extends Lambda implements Function1 {
    public final String eventId;
    public final MainViewModel viewModel;

    public EventLikeWatcher(MainViewModel mainViewModel, String id) {
        super(1);
        this.viewModel = mainViewModel;
        this.eventId = id;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        QuerySnapshot querySnapshot = (QuerySnapshot) obj;
        if (querySnapshot.getDocuments().size() != 0) {
            String documentId = querySnapshot.getDocuments().get(0).getId();
            Intrinsics.checkNotNullExpressionValue(documentId, "it.documents[0].id");
            // The fetch is asynchronous. The listener runs later and only on success, so a failed
            // fetch leaves visibilityLiveData untouched.
            Task task = viewModel.firestore.collection("events").document(documentId).get();
            String id = this.eventId;
            MainViewModel mainViewModel = this.viewModel;
            EventLikeListener eventLikeListener = new EventLikeListener(mainViewModel, id);
            // The listener is wrapped before being attached, so it receives the fetched document
            // snapshot.
            task.addOnSuccessListener(new ConstantConsumer(8, eventLikeListener));
        }
        return Unit.INSTANCE;
    }
}
