/*
 * Accepts a friend request for the signed-in user. Given that user's document snapshot, it removes
 * friendUser's uid from the friendReqs array and appends it to friends. It then writes both arrays
 * to users/{signed-in uid} in one update. Once that update succeeds, ReloadAfterUpdateAction has
 * FriendsViewModel reload its friend and request lists.
 */
package app.social;

import payment.ListenerWrapper;
import app.model2.UserProfile;
import java.util.ArrayList;
import java.util.List;
import com.google.firebase.firestore.DocumentSnapshot;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;
import com.google.firebase.auth.FirebaseAuth;

public final class AddFriendRequestAction extends Lambda implements Function1 {
    public final UserProfile friendUser;
    public final FriendsViewModel viewModel;

    public AddFriendRequestAction(UserProfile userProfile, FriendsViewModel friendsViewModel) {
        super(1);
        this.friendUser = userProfile;
        this.viewModel = friendsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        DocumentSnapshot documentSnapshot = (DocumentSnapshot) obj;
        Object friendReqsValue = documentSnapshot.get("friendReqs");
        List friends = null;
        // A missing or non-list friendReqs field starts from a new empty list, and the remove
        // below then changes nothing.
        List friendReqs = TypeIntrinsics.isMutableList(friendReqsValue) ? (List) friendReqsValue : null;
        if (friendReqs == null) {
            friendReqs = new ArrayList<>();
        }
        // remove(Object) drops only the first matching entry, and leaves the list unchanged if the
        // uid is absent.
        friendReqs.remove(this.friendUser.uid);
        Object friendsValue = documentSnapshot.get("friends");
        if (TypeIntrinsics.isMutableList(friendsValue)) {
            friends = (List) friendsValue;
        }
        if (friends == null) {
            friends = new ArrayList<>();
        }
        friends.add(this.friendUser.uid);
        // Both arrays go in one update call, so they change together, and each replaces the stored
        // field whole. Example: friendReqs [a, b] and friends [c], accepting b, write friendReqs
        // [a] and friends [c, b].
        com.google.android.gms.tasks.Task updateTask = this.viewModel.db.collection("users").document(FirebaseAuth.getInstance().getUid()).update(MapsKt.mapOf(new Pair<>("friendReqs", friendReqs), new Pair<>("friends", friends)));
        ReloadAfterUpdateAction reloadAfterUpdateAction = new ReloadAfterUpdateAction(this.viewModel);
        updateTask.addOnSuccessListener(new ListenerWrapper(10, reloadAfterUpdateAction));
        return Unit.INSTANCE;
    }
}
