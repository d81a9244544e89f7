/*
 * Appends a complaint to the "complains" array of a Firestore document and writes the array back.
 * Applied as a one-argument function to a DocumentSnapshot already read from documentRef, it reads
 * the current array, adds the complaint if it is absent, and sends an update for that single
 * field.
 */
package app.social;

import kotlin.collections.MapsKt;
import com.google.firebase.firestore.DocumentReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import com.google.firebase.firestore.DocumentSnapshot;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;

public final class ComplaintUpdater extends Lambda implements Function1 {
    public final String complaint;
    public final DocumentReference documentRef;

    public ComplaintUpdater(DocumentReference documentRef, String complaint) {
        super(1);
        this.complaint = complaint;
        this.documentRef = documentRef;
    }

    @Override
    public final Object invoke(Object obj) {
        Object raw = ((DocumentSnapshot) obj).get("complains");
        // A missing value, or one that is not a mutable list, is replaced by a new empty list, so
        // the first complaint starts a fresh array.
        List arr = TypeIntrinsics.isMutableList(raw) ? (List) raw : null;
        if (arr == null) {
            arr = new ArrayList();
        }
        // A complaint already in the array is not added again, but the update below is still sent
        // with the unchanged list.
        if (!arr.contains(complaint)) {
            arr.add(complaint);
        }
        Map<String, Object> updates = MapsKt.mapOf(new Pair("complains", arr));
        documentRef.update(updates);
        return Unit.INSTANCE;
    }
}
