/*
 * Given a user document, calls the sendNewFriendNotification cloud function with the captured
 * respondent id and the signed-in user's uid as objectId.
 */
package payment;

import kotlin.collections.MapsKt;
import java.util.HashMap;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.auth.FirebaseAuth;

public final class SendNewFriendNotifier extends Lambda implements Function1 {
    public final String $respondentId;

    public SendNewFriendNotifier(String respondentId) {
        super(1);
        this.$respondentId = respondentId;
    }

    @Override
    public final Object invoke(Object obj) {
        // The locale is read but not used.
        ((DocumentSnapshot) obj).get("locale");
        FirebaseFunctions client = FirebaseFunctions.getInstance();
        // If no user is signed in, getUid gives null and objectId is sent as null; HashMap accepts
        // the null value.
        HashMap data = MapsKt.hashMapOf(new Pair[]{new Pair("respondentId", this.$respondentId), new Pair("objectId", FirebaseAuth.getInstance().getUid())});
        // The returned task is not observed, so the function's result or failure does not reach
        // this code.
        client.getHttpsCallable("sendNewFriendNotification").call(data);
        return Unit.INSTANCE;
    }
}
