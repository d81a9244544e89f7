/*
 * Removes the signed-in user's uid from the friends list in a fetched user document, and writes
 * the result back to that user's document as the new friends field. It is a success callback
 * taking the DocumentSnapshot, and it targets the document named by the captured profile's uid.
 */
package app.social;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;

import app.model2.UserProfile;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;

public final class RemoveSelfFromFriends extends Lambda implements Function1 {
    final /* synthetic */ MainViewModel this$0;
    final /* synthetic */ UserProfile this$1;
    public RemoveSelfFromFriends(UserProfile u, MainViewModel aViewModel) {
        super(1);
        this.this$0 = aViewModel;
        this.this$1 = u;
    }

    @Override
    public final Object invoke(Object obj) {
        DocumentSnapshot documentSnapshot = (DocumentSnapshot) obj;
        Object friends = documentSnapshot.get("friends");
        List list;
        // Only a mutable list is reused; a missing field or any other type gives a new empty list,
        // which is what the update then writes.
        if (TypeIntrinsics.isMutableList(friends)) {
            list = (List) friends;
        } else {
            list = null;
        }
        if (list == null) {
            list = new ArrayList();
        }
        String uid = FirebaseAuth.getInstance().getUid();
        // Throws when no user is signed in, so no write happens in that case.
        Intrinsics.checkNotNull(uid);
        // remove(Object) drops only the first equal entry; if the uid is absent the list is
        // unchanged, but the update below still runs.
        list.remove(uid);
        // update changes only the friends field and fails, without creating the document, when it
        // does not exist.
        this.this$0.firestore.collection("users").document(this.this$1.uid).update(MapsKt.mapOf(new Pair<>("friends", list)));
        return Unit.INSTANCE;
    }
}
