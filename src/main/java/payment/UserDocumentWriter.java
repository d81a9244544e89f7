/*
 * Runs after a write task completes with no result value. It reads the users document for the
 * captured user's uid and registers a SendNewFriendNotifier for the same uid, wrapped in
 * CallbackAdapter2, to run when that read succeeds.
 */
package payment;

import app.model2.UserProfile;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UserDocumentWriter extends Lambda implements Function1 {
    public final UserProfile $user;
    public final UserProfileStore this$0;

    public UserDocumentWriter(UserProfileStore userRepository, UserProfile user) {
        super(1);
        this.this$0 = userRepository;
        this.$user = user;
    }

    @Override
    public final Object invoke(Object obj) {
        Void it = (Void) obj;
        String uid = this.$user.uid;
        UserProfileStore userProfileStore = this.this$0;
        com.google.android.gms.tasks.Task userTask = userProfileStore.firestore.collection("users").document(uid).get();
        SendNewFriendNotifier notifier = new SendNewFriendNotifier(uid);
        userTask.addOnSuccessListener(new CallbackAdapter2(4, notifier));
        return Unit.INSTANCE;
    }
}
