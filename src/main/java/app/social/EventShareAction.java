/*
 * Handles the result of an event lookup by sharing that event with a list of friends. It extends
 * the event's sharedWith array, asks a callable Cloud Function to notify each friend, and writes
 * the merged array back to the event document. Nothing happens when the query returns no
 * documents.
 */
package app.social;

import com.google.firebase.firestore.QuerySnapshot;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;
import com.google.firebase.functions.FirebaseFunctions;

public final class EventShareAction extends Lambda implements Function1 {
    public final List<String> $friendIds;
    public final SearchViewModel3 this$0;

    public EventShareAction(SearchViewModel3 searchViewModel3, List arrayList) {
        super(1);
        this.$friendIds = arrayList;
        this.this$0 = searchViewModel3;
    }

    @Override
    public final Object invoke(Object obj) {
        QuerySnapshot querySnapshot = (QuerySnapshot) obj;
        if (!querySnapshot.getDocuments().isEmpty()) {
            String id = querySnapshot.getDocuments().get(0).getId();
            Intrinsics.checkNotNullExpressionValue(id, "querySnapshot.documents[0].id");
            Object obj2 = querySnapshot.getDocuments().get(0).get("sharedWith");
            // A missing or non-list sharedWith starts as an empty list, so the first share creates
            // the field.
            List arrayList = TypeIntrinsics.isMutableList(obj2) ? (List) obj2 : null;
            if (arrayList == null) {
                arrayList = new ArrayList();
            }
            // Ids already present are not added twice, but the notification call still runs for
            // every id in friendIds, including ones already in sharedWith.
            for (String str : this.$friendIds) {
                if (!arrayList.contains(str)) {
                    arrayList.add(str);
                }
                SearchViewModel3 searchViewModel3 = this.this$0;
                searchViewModel3.getClass();
                FirebaseFunctions functions = FirebaseFunctions.getInstance();
                HashMap data = MapsKt.hashMapOf(new Pair("respondentId", str), new Pair("objectId", id));
                functions.getHttpsCallable("sendNewEventShareNotification").call(data);
            }
            // One update per invocation writes the whole merged list after all notification calls
            // have been started; their results are not awaited.
            this.this$0.db.collection("events").document(id).update(MapsKt.mapOf(new Pair("sharedWith", arrayList)));
        }
        return Unit.INSTANCE;
    }
}
