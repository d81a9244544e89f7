/*
 * Firestore snapshot listener used in two ways, picked by kind, sharing a counter and a list with
 * the code that registered it. For kind 0 it counts the user documents and, if there are none,
 * publishes the current user list at once; otherwise it requests each user's avatar download URL
 * and leaves the results to UserLoadCompleteListener, which receives the shared list, counter and
 * view model. For any other kind it rebuilds the event list from the snapshot, counting the
 * counter down per document, and publishes the list when the count reaches zero.
 */
package app.social;

import androidx.lifecycle.MutableLiveData;
import app.model2.Event;
import com.google.firebase.firestore.FirebaseFirestoreException;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.google.firebase.Timestamp;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import payment.UserLoadCompleteListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.GeoPoint;
import com.google.firebase.firestore.QuerySnapshot;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

// kind 0: a user snapshot; a download URL is requested for each user's avatar.
// Any other kind: an event snapshot whose documents are mapped into the event list.
public final class SnapshotHandler implements EventListener {

    /**
     * Fixed at construction; it decides how target and extra are cast in onEvent.
     */
    public final int kind;
    /**
     * Shared with the registering code and with the listeners started here, so its value survives
     * between snapshots.
     */
    public final IntRef counter;
    /**
     * A MainViewModel for kind 0, the event List for any other kind.
     */
    public final Object target;
    /**
     * An ObjectRef holding the user list for kind 0, an EventsViewModel for any other kind.
     */
    public final Object extra;

    public SnapshotHandler(IntRef counter, Object target, Object extra, int kind) {
        this.kind = kind;
        this.counter = counter;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onEvent(Object value, FirebaseFirestoreException firestoreException) {
        switch (kind) {
            // ── kind = 0 ──
            case 0: {
                IntRef usersCount = counter;
                MainViewModel viewModel = (MainViewModel) target;
                ObjectRef userList = (ObjectRef) extra;
                QuerySnapshot snapshot = (QuerySnapshot) value;
                Intrinsics.checkNotNullParameter(usersCount, "$usersCount");
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(userList, "$userList");
                // A failed query leaves the count and list untouched and publishes nothing.
                if (firestoreException != null) {
                    return;
                }
                // A null snapshot counts as zero documents and so publishes the list below.
                usersCount.element = snapshot != null ? snapshot.getDocuments().size() : 0;
                if (usersCount.element == 0) {
                    ((MutableLiveData) viewModel.nearbyEventsLiveData).setValue(userList.element);
                    return;
                }
                if (snapshot != null) {
                    for (DocumentSnapshot doc : snapshot.getDocuments()) {
                        // Avatar path is built from the document id, e.g. id "abc" gives
                        // "avas/abc.png".
                        viewModel.preferences.child("avas/" + doc.getId() + ".png").getDownloadUrl()
                                .addOnCompleteListener(new UserLoadCompleteListener(doc, userList, usersCount, viewModel));
                    }
                }
                break;
            }

            // ── any other kind ──
            default: {
                IntRef eventsCount = counter;
                List eventList = (List) target;
                EventsViewModel viewModel = (EventsViewModel) extra;
                QuerySnapshot snapshot = (QuerySnapshot) value;
                Intrinsics.checkNotNullParameter(eventsCount, "$eventsCount");
                Intrinsics.checkNotNullParameter(eventList, "$eventList");
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // This branch does not read firestoreException; a null snapshot leaves the list,
                // the count and the published value as they were.
                if (snapshot != null) {
                    eventsCount.element = snapshot.getDocuments().size();
                    // Each snapshot rebuilds the list from scratch, so documents removed since the
                    // last snapshot do not linger.
                    eventList.clear();
                    if (snapshot.getDocuments().isEmpty()) {
                        // An empty snapshot publishes an empty list rather than the cleared
                        // eventList.
                        viewModel.events.setValue(CollectionsKt.emptyList());
                        return;
                    }
                    for (DocumentSnapshot doc : snapshot.getDocuments()) {
                        // Decremented before the event is built, so the last document brings the
                        // count to zero; with 3 documents it goes 2, 1, 0 and the list is
                        // published on the third.
                        eventsCount.element--;
                        Object obj;
                        // Every field falls back to a default when missing or of another type: ""
                        // for strings, 0 for numbers, an empty list for lists.
                        String creatorAva = (obj = doc.get("creatorAva")) instanceof String ? (String) obj : "";
                        String name = (obj = doc.get("name")) instanceof String ? (String) obj : "";
                        int category = (obj = doc.get("category")) instanceof Number ? ((Number) obj).intValue() : 0;
                        String creatorName = (obj = doc.get("creatorName")) instanceof String ? (String) obj : "";
                        String creatorUid = (obj = doc.get("creatorUid")) instanceof String ? (String) obj : "";
                        String description = (obj = doc.get("description")) instanceof String ? (String) obj : "";
                        int dislikes = (obj = doc.get("dislikes")) instanceof Number ? ((Number) obj).intValue() : 0;
                        // A missing expiration becomes the current time, as does a missing
                        // startDate below.
                        Timestamp expiration = (obj = doc.get("expiration")) instanceof Timestamp
                                ? (Timestamp) obj : new Timestamp(new Date());
                        String id = (obj = doc.get("id")) instanceof String ? (String) obj : "";
                        List gallery = (obj = doc.get("gallery")) instanceof List ? (List) obj : EmptyList.INSTANCE;
                        int likes = (obj = doc.get("likes")) instanceof Number ? ((Number) obj).intValue() : 0;
                        GeoPoint location = (obj = doc.get("location")) instanceof GeoPoint
                                ? (GeoPoint) obj : new GeoPoint(0.0, 0.0);
                        int views = (obj = doc.get("views")) instanceof Number ? ((Number) obj).intValue() : 0;
                        int visibilityType = (obj = doc.get("visibilityType")) instanceof Number ? ((Number) obj).intValue() : 0;
                        Timestamp startDate = (obj = doc.get("startDate")) instanceof Timestamp
                                ? (Timestamp) obj : Timestamp.now();
                        int numComments = (obj = doc.get("numComments")) instanceof Number ? ((Number) obj).intValue() : 0;
                        int commentAccess = (obj = doc.get("commentAccess")) instanceof Number ? ((Number) obj).intValue() : 0;
                        int maxPeople = (obj = doc.get("maxPeople")) instanceof Number ? ((Number) obj).intValue() : 0;
                        List activePeople = (obj = doc.get("activePeople")) instanceof List ? (List) obj : EmptyList.INSTANCE;
                        // likedBy and dislikedBy default to mutable lists and are copied again
                        // with toMutableList when the event is built.
                        List dislikedBy = (obj = doc.get("dislikedBy")) instanceof List ? (List) obj : new ArrayList();
                        List likedBy = (obj = doc.get("likedBy")) instanceof List ? (List) obj : new ArrayList();
                        List visibilitList = (obj = doc.get("visibilitList")) instanceof List ? (List) obj : EmptyList.INSTANCE;
                        List savedBy = (obj = doc.get("savedBy")) instanceof List ? (List) obj : EmptyList.INSTANCE;
                        List sharedWith = (obj = doc.get("sharedWith")) instanceof List ? (List) obj : EmptyList.INSTANCE;
                        // pinedBy is kept only if it is a mutable map; otherwise a new empty
                        // LinkedHashMap is used.
                        Map pinedBy = TypeIntrinsics.isMutableMap(obj = doc.get("pinedBy")) ? (Map) obj : new LinkedHashMap();
                        // name is read second but passed after location; the constructor order
                        // differs from the read order.
                        eventList.add(new Event(
                                creatorAva,
                                category,
                                creatorName,
                                creatorUid,
                                description,
                                dislikes,
                                expiration,
                                id,
                                gallery,
                                likes,
                                location,
                                name,
                                views,
                                visibilityType,
                                startDate,
                                numComments,
                                commentAccess,
                                maxPeople,
                                activePeople,
                                CollectionsKt.toMutableList(likedBy),
                                CollectionsKt.toMutableList(dislikedBy),
                                visibilitList,
                                savedBy,
                                sharedWith,
                                pinedBy
                        ));
                        if (eventsCount.element == 0) {
                            // The shared eventList object itself is published, not a copy.
                            viewModel.events.setValue(eventList);
                        }
                    }
                }
                break;
            }
        }
    }
}
