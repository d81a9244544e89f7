package payment;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Transaction;

import java.util.HashMap;
import java.util.Map;

/**
 * Adds one to the unread count of a user (unreadBy.{uid}) in a chat document, in one Firestore
 * transaction; a missing count starts at 0.
 */
public final class IncrementUnreadTransaction<T> implements Transaction.Function<T> {
    public final DocumentReference chat;
    public final String uid;

    public IncrementUnreadTransaction(DocumentReference chat, String uid) {
        this.chat = chat;
        this.uid = uid;
    }

    @Override
    public final T apply(Transaction transaction) throws FirebaseFirestoreException {
        DocumentSnapshot snapshot = transaction.get(chat);
        Object unreadBy = snapshot.get("unreadBy");
        Map<String, Object> counts = new HashMap<>();
        if (unreadBy instanceof Map) {
            counts.putAll((Map<String, Object>) unreadBy);
        }
        Object count = counts.get(uid);
        counts.put(uid, (count instanceof Number ? ((Number) count).longValue() : 0L) + 1L);
        transaction.update(chat, "unreadBy", counts);
        return null;
    }
}
