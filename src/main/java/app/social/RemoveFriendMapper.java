/*
 * Removes user.uid from a document's friends list and writes the result to the signed-in user's
 * document in the users collection. The list that was read is changed in place, and the whole list
 * is written back, replacing the stored field.
 */
package app.social;

import app.model2.UserProfile;
import kotlin.Pair;
import kotlin.Unit;
import com.google.firebase.firestore.DocumentSnapshot;
import kotlin.jvm.functions.Function1;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;
import com.google.firebase.auth.FirebaseAuth;

public final class RemoveFriendMapper extends Lambda implements Function1 {
    public final UserProfile user;
    public final MainViewModel host;

    public RemoveFriendMapper(UserProfile user, MainViewModel mainStore) {
        super(1);
        this.user = user;
        this.host = mainStore;
    }

    @Override
    public final Object invoke(Object it) {
        Object b = ((DocumentSnapshot) it).get("friends");
        // A value that is missing or fails the mutable-list check becomes an empty list, and the
        // update then writes an empty friends list.
        List list = TypeIntrinsics.isMutableList(b) ? (List) b : null;
        if (list == null) {
            list = new ArrayList();
        }
        // remove(Object) drops only the first occurrence, so a duplicated uid would leave one
        // entry behind.
        list.remove(this.user.uid);
        // The target document is chosen by the current FirebaseAuth uid, not by the snapshot
        // passed in.
        this.host.firestore.collection("users").document(FirebaseAuth.getInstance().getUid()).update(MapsKt.mapOf(new Pair<>("friends", list)));
        return Unit.INSTANCE;
    }
}
