package payment;

import android.net.Uri;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Writes the Uri as "avatar" on the user's document.
 */
public final class AvatarUpdater extends Lambda implements Function1 {

    public final UserProfileStore store;

    public AvatarUpdater(UserProfileStore store) {
        super(1);
        this.store = store;
    }

    @Override
    public final Object invoke(Object obj) {
        Uri avatarUri = (Uri) obj;
        com.google.firebase.firestore.a_2 userDoc = androidx.activity.l_2.a(store.firestore.a("users"));
        Pair avatarPair = new Pair<>("avatar", avatarUri);
        Map avatarData = bd.c_2.q(avatarPair);
        // The write's result is not observed, so a failure goes unnoticed here.
        userDoc.h(avatarData);
        return Unit.INSTANCE;
    }
}
