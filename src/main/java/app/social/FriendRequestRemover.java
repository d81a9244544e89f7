/*
 * Removes one requester from the signed-in user's pending friend requests. It reads friendReqs
 * from the given snapshot, takes out the requester's uid, writes the list back to users/{current
 * uid}, then refreshes the view model once the write succeeds.
 */
package app.social;

import app.model2.UserProfile;
import com.google.firebase.firestore.DocumentSnapshot;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;
import payment.CallbackAdapter2;
import com.google.firebase.auth.FirebaseAuth;

public final class FriendRequestRemover extends Lambda implements Function1 {
    public final UserProfile $requester;
    public final FriendsViewModel this$0;

    public FriendRequestRemover(UserProfile userProfile, FriendsViewModel viewModel) {
        super(1);
        this.$requester = userProfile;
        this.this$0 = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = ((DocumentSnapshot) obj).get("friendReqs");
        // A missing or non-list field gives an empty list, so the write stores an empty friendReqs
        // array.
        List array = TypeIntrinsics.isMutableList(obj2) ? (List) obj2 : null;
        if (array == null) {
            array = new ArrayList();
        }
        // Only the first occurrence of the uid is removed.
        array.remove(this.$requester.uid);
        this.this$0.db.collection("users").document(FirebaseAuth.getInstance().getUid()).update(MapsKt.mapOf(new Pair("friendReqs", array))).addOnSuccessListener(new CallbackAdapter2(8, new RefreshLambda(this.this$0)));
        return Unit.INSTANCE;
    }
}
