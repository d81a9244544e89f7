/*
 * Stores a resolved avatar download URL as the avatar field of the signed-in user's document in
 * the users collection.
 */
package payment;

import android.net.Uri;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.MapsKt;
import com.google.firebase.auth.FirebaseAuth;

public final class SaveAvatarUrl extends Lambda implements Function1 {
    public final UserProfileStore repository;

    public SaveAvatarUrl(UserProfileStore repository) {
        super(1);
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object p1) {
        Uri uri = (Uri) p1;
        // update changes only the avatar field, and it fails if the document does not exist yet.
        repository.firestore.collection("users").document(FirebaseAuth.getInstance().getUid()).update(MapsKt.mapOf(new Pair<>("avatar", uri.toString())));
        return Unit.INSTANCE;
    }
}
