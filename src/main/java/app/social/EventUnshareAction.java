/*
 * Runs after an event lookup to take the signed-in user off that event and then drop the event
 * through the view model. The mode selects the array: 1 edits savedBy, 2 edits sharedWith, and any
 * other value sends an empty update. The update goes only to the first matching document, while
 * deleteEvent runs on every call, even when the query found nothing.
 */
package app.social;

import app.model2.Event;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.QuerySnapshot;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;

public final class EventUnshareAction extends Lambda implements Function1 {
    public final int $mode;
    public final Event $event;
    public final EventsViewModel this$0;

    public EventUnshareAction(int i, EventsViewModel eventsViewModel, Event event) {
        super(1);
        this.$mode = i;
        this.this$0 = eventsViewModel;
        this.$event = event;
    }

    @Override
    public final Object invoke(Object obj) {
        Map q;
        QuerySnapshot querySnapshot = (QuerySnapshot) obj;
        if (!querySnapshot.getDocuments().isEmpty()) {
            String docId = querySnapshot.getDocuments().get(0).getId();
            Intrinsics.checkNotNullExpressionValue(docId, "it.documents[0].id");
            int i = this.$mode;
            if (i == 1) {
                Object obj2 = querySnapshot.getDocuments().get(0).get("savedBy");
                // A missing or non-list field becomes an empty list, so the update then writes an
                // empty array.
                List arrayList = TypeIntrinsics.isMutableList(obj2) ? (List) obj2 : null;
                if (arrayList == null) {
                    arrayList = new ArrayList();
                }
                String uid = FirebaseAuth.getInstance().getUid();
                // Throws if no user is signed in, before any write is started.
                Intrinsics.checkNotNull(uid);
                // remove(Object) drops only the first occurrence of the uid.
                arrayList.remove(uid);
                q = MapsKt.mapOf(new Pair("savedBy", arrayList));
            } else if (i != 2) {
                q = MapsKt.emptyMap();
            } else {
                Object obj3 = querySnapshot.getDocuments().get(0).get("sharedWith");
                List arrayList2 = TypeIntrinsics.isMutableList(obj3) ? (List) obj3 : null;
                if (arrayList2 == null) {
                    arrayList2 = new ArrayList();
                }
                String uid2 = FirebaseAuth.getInstance().getUid();
                Intrinsics.checkNotNull(uid2);
                arrayList2.remove(uid2);
                q = MapsKt.mapOf(new Pair("sharedWith", arrayList2));
            }
            this.this$0.firestore.collection("events").document(docId).update(q);
        }
        // Runs right after the update is started, without waiting for the write to finish.
        this.this$0.deleteEvent(this.$event);
        return Unit.INSTANCE;
    }
}
