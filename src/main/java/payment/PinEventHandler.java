/*
 * Takes the result of an events query and, when it has documents, records the signed-in user in
 * the pinedBy map of the first event with the current time, then writes the whole map back to that
 * event. A user already in the map keeps the first timestamp.
 */
package payment;

import com.google.firebase.Timestamp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;
import com.google.firebase.firestore.DocumentReference;
import kotlin.collections.MapsKt;

public final class PinEventHandler extends Lambda implements Function1 {

    public final EventMediaUploader uploader;

    public PinEventHandler(EventMediaUploader uploader) {
        super(1);
        this.uploader = uploader;
    }

    @Override
    public final Object invoke(Object obj) {
        Map pinnedMap;
        QuerySnapshot it = (QuerySnapshot) obj;
        if (!it.getDocuments().isEmpty()) {
            // Only the first document is used; any further matches are left untouched.
            String documentSnapshot = ((DocumentSnapshot) it.getDocuments().get(0)).getId();
            Intrinsics.checkNotNullExpressionValue(documentSnapshot, "it.documents[0].id");
            DocumentSnapshot pinedBy = (DocumentSnapshot) it.getDocuments().get(0);
            String fieldName = "pinedBy";
            Object pinnedValue = pinedBy.get(fieldName);
            // A missing field reads as null and, like any non-map value, falls to an empty map, so
            // the first pin creates the map.
            if (TypeIntrinsics.isMutableMap(pinnedValue)) {
                pinnedMap = (Map) pinnedValue;
            } else {
                pinnedMap = null;
            }
            if (pinnedMap == null)
                pinnedMap = new LinkedHashMap();
            FirebaseAuth auth = FirebaseAuth.getInstance();
            String uid = auth.getUid();
            // If auth.getUid() returns null, this throws and nothing is written.
            Intrinsics.checkNotNull(uid);
            boolean alreadyPinned = pinnedMap.containsKey(uid);
            // An existing entry is kept as is, so pinning again does not refresh its time; the map
            // is still written back below.
            if (!alreadyPinned) {
                String currentUid = FirebaseAuth.getInstance().getUid();
                Timestamp pinnedTime = new Timestamp(new Date());
                pinnedMap.put(currentUid, pinnedTime);
            }
            Pair pinnedByPair = new Pair<>("pinedBy", pinnedMap);
            DocumentReference eventRef = uploader.firestore.collection("events").document(documentSnapshot);
            // The update replaces the stored pinedBy field with this whole map and is not awaited.
            eventRef.update(MapsKt.mapOf(pinnedByPair));
        }
        return Unit.INSTANCE;
    }
}
