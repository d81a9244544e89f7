/*
 * Records a complaint by the signed-in user on the first event returned by a query. It reads the
 * event's complains array and appends the current uid when ListChecks.containsCurrentUser returns
 * false. It then writes the whole list back; an empty snapshot leaves everything untouched.
 */
package payment;

import com.google.firebase.auth.FirebaseAuth;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.DocumentSnapshot;
import kotlin.collections.MapsKt;
import app.util.ListChecks;

public final class ComplainAdder extends Lambda implements Function1 {
    public final EventMediaUploader uploader;

    public ComplainAdder(EventMediaUploader storageEventRepo) {
        super(1);
        this.uploader = storageEventRepo;
    }

    @Override
    public final Object invoke(Object obj) {
        QuerySnapshot querySnapshot = (QuerySnapshot) obj;
        if (!querySnapshot.getDocuments().isEmpty()) {
            String eventId = ((DocumentSnapshot) querySnapshot.getDocuments().get(0)).getId();
            Intrinsics.checkNotNullExpressionValue(eventId, "documentSnapshot.documents[0].id");
            Object complains = ((DocumentSnapshot) querySnapshot.getDocuments().get(0)).get("complains");
            List list = null;
            // A missing field or a value that is not a mutable list leaves list null, so a fresh
            // empty list is used; for example, no complains field and uid u1 gives [u1].
            if (TypeIntrinsics.isMutableList(complains)) {
                list = (List) complains;
            }
            if (list == null) {
                list = new ArrayList();
            }
            if (!ListChecks.containsCurrentUser(list)) {
                String uid = FirebaseAuth.getInstance().getUid();
                // Throws if no user is signed in, since the uid would be null.
                Intrinsics.checkNotNull(uid);
                list.add(uid);
            }
            // Runs even when the uid was already present, rewriting the same list; the whole field
            // is replaced, not merged.
            this.uploader.firestore.collection("events").document(eventId).update(MapsKt.mapOf(new Pair("complains", list)));
        }
        return Unit.INSTANCE;
    }
}
