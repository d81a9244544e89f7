package app.social;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Transaction;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds one to the unread count (unreadBy) of every user of a chat except the sender, in one
 * Firestore transaction; a missing count starts at 0.
 */
public final class UnreadCountTransaction2<T> implements Transaction.Function<T> {
    public final DocumentReference chat;
    public final String senderUid;

    public UnreadCountTransaction2(DocumentReference chat, String senderUid) {
        this.chat = chat;
        this.senderUid = senderUid;
    }

    @Override
    public final T apply(Transaction transaction) throws FirebaseFirestoreException {
        DocumentSnapshot snapshot = transaction.get(chat);
        Object unreadBy = snapshot.get("unreadBy");
        Map<String, Object> counts = new HashMap<>();
        if (unreadBy instanceof Map) {
            counts.putAll((Map<String, Object>) unreadBy);
        }
        Object users = snapshot.get("users");
        if (users instanceof List) {
            for (Object user : (List<?>) users) {
                if (user instanceof String && !user.equals(senderUid)) {
                    Object count = counts.get(user);
                    counts.put((String) user, (count instanceof Number ? ((Number) count).longValue() : 0L) + 1L);
                }
            }
        }
        transaction.update(chat, "unreadBy", counts);
        return null;
    }
}
