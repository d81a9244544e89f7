package payment;

import java.util.ArrayList;
import java.util.List;
import mh.Pair;
import mh.Unit;
import wh.Function1;
import xh.Lambda;

/**
 * Adds one complaint to a document's complains list.
 */
public final class ComplaintAppender extends Lambda implements Function1 {
    public final com.google.firebase.firestore.a_2 $docRef;
    public final String $complaint;

    public ComplaintAppender(com.google.firebase.firestore.a_2 a2, String str) {
        super(1);
        this.$complaint = str;
        this.$docRef = a2;
    }

    @Override
    public final Object invoke(Object obj) {
        vb.g_2 it = (vb.g_2) obj;
        Object complains = it.b("complains");
        // A value the check rejects is dropped, and a new empty list is used instead.
        if (!xh.x_2.f(complains)) {
            complains = null;
        }
        List list = (List) complains;
        if (list == null) {
            list = new ArrayList();
        }
        // Duplicates are skipped, so each complaint text is stored once.
        if (!list.contains(this.$complaint)) {
            list.add(this.$complaint);
        }
        com.google.firebase.firestore.a_2 docRef = this.$docRef;
        // The full list is written back even when nothing was added.
        docRef.h(bd.c_2.q(new Pair("complains", list)));
        return Unit.INSTANCE;
    }
}
