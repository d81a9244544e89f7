/*
 * After a task with no result succeeds, asks the server to send a like notification, passing the
 * captured respondent's uid as respondentId.
 */
package payment;

import app.model2.UserProfile;
import kotlin.collections.MapsKt;
import java.util.HashMap;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SendLikeNotifier extends Lambda implements Function1 {
    public final UserProfile $respondent;
    public final UserProfileStore profileStore;

    public SendLikeNotifier(UserProfileStore userProfileStore, UserProfile userProfile) {
        super(1);
        this.$respondent = userProfile;
        this.profileStore = userProfileStore;
    }

    @Override
    public final Object invoke(Object obj) {
        Void voidR = (Void) obj;
        HashMap params = MapsKt.hashMapOf(new Pair[]{new Pair("respondentId", this.$respondent.uid)});
        UserProfileStore userProfileStore = this.profileStore;
        // The call is there only to throw if the store is null, since sendRequest is static and
        // would otherwise ignore it.
        userProfileStore.getClass();
        UserProfileStore.sendRequest("sendLikeNotification", params);
        return Unit.INSTANCE;
    }
}
