package payment;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Transaction;

import java.util.Collections;

/** Adds the bought coins to the user's "coins" field in one Firestore transaction. */
public final class IncrementCoinsTransaction<T> implements Transaction.Function<T> {
    public final DocumentReference user;
    public final int coins;

    public IncrementCoinsTransaction(DocumentReference user, int coins) {
        this.user = user;
        this.coins = coins;
    }

    @Override
    public final T apply(Transaction transaction) throws FirebaseFirestoreException {
        DocumentSnapshot snapshot = transaction.get(user);
        int current = ((Number) snapshot.get("coins")).intValue();
        transaction.update(user, Collections.singletonMap("coins", current + coins));
        return null;
    }
}
