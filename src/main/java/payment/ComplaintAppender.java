/*
 * Adds a complaint to a document's "complains" array after reading the document. A missing or
 * non-list value starts a new empty list, a complaint already present is not added twice, and the
 * resulting list is written back with update.
 */
package payment;

import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.TypeIntrinsics;

public final class ComplaintAppender extends Lambda implements Function1 {
    public final DocumentReference $docRef;
    public final String $complaint;

    public ComplaintAppender(DocumentReference a2, String str) {
        super(1);
        this.$complaint = str;
        this.$docRef = a2;
    }

    @Override
    public final Object invoke(Object obj) {
        DocumentSnapshot it = (DocumentSnapshot) obj;
        Object complains = it.get("complains");
        if (!TypeIntrinsics.isMutableList(complains)) {
            complains = null;
        }
        List list = (List) complains;
        if (list == null) {
            list = new ArrayList();
        }
        // For example, complains ["spam"] with complaint "spam" stays ["spam"], yet the update
        // below still runs.
        if (!list.contains(this.$complaint)) {
            list.add(this.$complaint);
        }
        DocumentReference docRef = this.$docRef;
        docRef.update(MapsKt.mapOf(new Pair("complains", list)));
        return Unit.INSTANCE;
    }
}
