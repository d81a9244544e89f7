package payment

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.Transaction

/** Takes amount coins off the user document's "coins" inside a transaction. */
class DecrementCoinsTransaction(
    private val userDocument: DocumentReference,
    private val amount: Int
) : Transaction.Function<Void?> {
    override fun apply(transaction: Transaction): Void? {
        val coins = (transaction.get(userDocument).get("coins") as? Number)?.toInt() ?: 0
        transaction.update(userDocument, "coins", coins - amount)
        return null
    }
}
