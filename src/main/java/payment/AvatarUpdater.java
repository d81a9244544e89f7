/*
 * Writes the given image Uri, as a string, to the avatar field of the signed-in user's document in
 * the users collection.
 */
package payment;

import android.net.Uri;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.google.firebase.firestore.DocumentReference;
import kotlin.collections.MapsKt;
import com.google.firebase.auth.FirebaseAuth;

public final class AvatarUpdater extends Lambda implements Function1 {

    public final UserProfileStore store;

    public AvatarUpdater(UserProfileStore store) {
        super(1);
        this.store = store;
    }

    @Override
    public final Object invoke(Object obj) {
        Uri avatarUri = (Uri) obj;
        DocumentReference userDoc = store.firestore.collection("users").document(FirebaseAuth.getInstance().getUid());
        Pair avatarPair = new Pair<>("avatar", avatarUri.toString());
        Map avatarData = MapsKt.mapOf(avatarPair);
        // update changes only the avatar field and fails if the document does not exist; the
        // returned task is not observed, so this returns before the write finishes.
        userDoc.update(avatarData);
        return Unit.INSTANCE;
    }
}
