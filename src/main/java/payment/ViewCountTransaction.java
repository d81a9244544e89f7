package payment;

import java.util.Map;
import xh.Intrinsics;

/**
 * Increments the views field of one document inside a transaction.
 */
public final class ViewCountTransaction<TResult> implements com.google.firebase.firestore.f_2.a_2 {
    public final com.google.firebase.firestore.a_2 $docRef;

    public ViewCountTransaction(com.google.firebase.firestore.a_2 a2) {
        this.$docRef = a2;
    }

    @Override
    public final void a(com.google.firebase.firestore.f_2 transaction) throws com.google.firebase.firestore.c_2 {
        vb.g_2 snapshot = transaction.a(this.$docRef);
        Intrinsics.checkNotNullExpressionValue(snapshot, "transaction.get(docRef)");
        Map<String, Object> data = snapshot.d();
        // Missing data, a missing field or a non-numeric value all count as 0, so the first view
        // writes 1.
        Object obj = data != null ? data.get("views") : null;
        Number number = obj instanceof Number ? (Number) obj : null;
        if (number == null) {
            number = (Number) 0;
        }
        // intValue truncates, so a stored 2.7 becomes 2 and the write stores 3.
        int intValue = number.intValue();
        transaction.c(this.$docRef, "views", Integer.valueOf(intValue + 1));
    }
}
