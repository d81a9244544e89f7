/*
 * Removes the signed-in user from the pinedBy map of the first event in a query result and writes
 * the smaller map back to that event's document. An empty result does nothing, and any later
 * documents in the result are ignored.
 */
package payment;

import com.google.firebase.auth.FirebaseAuth;

import java.util.LinkedHashMap;
import java.util.Map;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;

public final class RemovePinnedUserCallback extends Lambda implements Function1 {
    public final EventMediaUploader writer;

    public RemovePinnedUserCallback(EventMediaUploader writer) {
        super(1);
        this.writer = writer;
    }

    @Override
    public final Object invoke(Object object) {
        QuerySnapshot querySnapshot = (QuerySnapshot)object;
        if (!querySnapshot.getDocuments().isEmpty()) {
            String id = ((DocumentSnapshot)querySnapshot.getDocuments().get(0)).getId();
            Intrinsics.checkNotNullExpressionValue(id, "it.documents[0].id");
            Object obj = ((DocumentSnapshot)querySnapshot.getDocuments().get(0)).get("pinedBy");
            // A pinedBy value that is missing or not a mutable map is treated as empty, so the
            // event is written back with an empty map.
            Map map = TypeIntrinsics.isMutableMap(obj) ? (Map) obj : null;
            if (map == null) map = new LinkedHashMap();
            FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
            String currentUid = firebaseAuth.getUid();
            // Throws before any write when no user is signed in.
            Intrinsics.checkNotNull(currentUid);
            // For example, pinedBy {a: x, b: y} with current uid a becomes {b: y}; if a is absent,
            // the map is written back unchanged.
            map.remove(currentUid);
            this.writer.firestore.collection("events").document(id).update(MapsKt.mapOf(new Pair("pinedBy", MapsKt.toMutableMap(map))));
        }
        return Unit.INSTANCE;
    }
}
