/*
 * Firestore transaction body that increments a document's "views" field by one, reading and
 * writing in the same transaction so Firestore can retry it on contention.
 */
package payment;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.firestore.Transaction;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.DocumentSnapshot;

public final class ViewCountTransaction<TResult> implements Transaction.Function {
    public final DocumentReference $docRef;

    public ViewCountTransaction(DocumentReference a2) {
        this.$docRef = a2;
    }

    @Override
    public final Object apply(Transaction transaction) throws FirebaseFirestoreException {
        DocumentSnapshot snapshot = transaction.get(this.$docRef);
        Intrinsics.checkNotNullExpressionValue(snapshot, "transaction.get(docRef)");
        Map<String, Object> data = snapshot.getData();
        Object obj = data != null ? data.get("views") : null;
        // Missing data, a missing field or a non-number value counts as 0, so the write becomes 1.
        Number number = obj instanceof Number ? (Number) obj : null;
        if (number == null) {
            number = (Number) 0;
        }
        // Fractions are cut, so 4.7 becomes 4 and is written back as 5.
        int intValue = number.intValue();
        return transaction.update(this.$docRef, "views", Integer.valueOf(intValue + 1));
    }
}
