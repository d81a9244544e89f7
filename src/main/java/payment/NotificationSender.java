/*
 * Clears per-user notification fields in Firestore. Each method sets one field of the
 * notifications document keyed by the signed-in uid to an empty list. The update leaves the
 * document's other fields intact and fails if the document does not exist. The returned task is
 * not observed, so callers get no result. The context is stored but not read by these methods.
 */
package payment;

import android.content.Context;

import com.google.firebase.firestore.FirebaseFirestore;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.auth.FirebaseAuth;

public final class NotificationSender {
    public final Context context;
    public final FirebaseFirestore firestore;

    public NotificationSender(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.firestore = FirebaseFirestore.getInstance();
    }

    public final void sendNewExpiringEventNotification() {
        this.firestore.collection("notifications").document(FirebaseAuth.getInstance().getUid()).update(MapsKt.mapOf(new Pair("newExpiringEvent", CollectionsKt.emptyList())));
    }

    public final void sendNewEventSharedNotification() {
        this.firestore.collection("notifications").document(FirebaseAuth.getInstance().getUid()).update(MapsKt.mapOf(new Pair("newEventShared", CollectionsKt.emptyList())));
    }
}
