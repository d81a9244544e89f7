/*
 * Holds the payment-card Room DAO together with the default Firestore instance, both fixed at
 * construction for callers to use.
 */
package payment;

import android.content.Context;
import com.google.firebase.firestore.FirebaseFirestore;
import com.zalritra.heavenappandroid.data.room.payment.PaymentCardsDao;
import kotlin.jvm.internal.Intrinsics;

public final class CardsRepository {
    public final PaymentCardsDao cardsDatabase;
    public final FirebaseFirestore firestore;

    public CardsRepository(Context context, PaymentCardsDao paymentCardsDatabase) {
        // The context must be non-null but is not stored. A null argument throws before any field
        // is set.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(paymentCardsDatabase, "paymentCardsDatabase");
        cardsDatabase = paymentCardsDatabase;
        firestore = FirebaseFirestore.getInstance();
    }
}
