/*
 * Removes the signed-in user from another user's friends list. It is called with that user's
 * document snapshot, reads "friends", drops the current uid and writes the list back to
 * users/{user.uid}. The update is not awaited and its outcome is never observed.
 */
package app.social;

import app.model2.UserProfile;
import com.google.firebase.auth.FirebaseAuth;
import kotlin.Pair;
import kotlin.Unit;
import com.google.firebase.firestore.DocumentSnapshot;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.MapsKt;

public final class CurrentUserFriendRemovalLambda extends Lambda implements Function1 {
    public final FriendsViewModel parentViewModel;
    public final UserProfile user;
    public CurrentUserFriendRemovalLambda(final UserProfile user, final FriendsViewModel parentViewModel) {
        super(1);
        this.parentViewModel = parentViewModel;
        this.user = user;
    }

    public final Object invoke(Object p1) {
        DocumentSnapshot p = (DocumentSnapshot)p1;
        Object friendsObj = p.get("friends");
        List<String> friendsList;
        // A value that is not a mutable list, or a missing field, becomes an empty list. The
        // update then writes an empty friends array to the other user.
        if (TypeIntrinsics.isMutableList(friendsObj)) {
            friendsList = (List<String>) friendsObj;
        } else {
            friendsList = null;
        }
        if (friendsList == null) {
            friendsList = new ArrayList<>();
        }

        String uid = FirebaseAuth.getInstance().getUid();
        // This throws when no user is signed in, before any write is made. Later,
        // List.remove(Object) drops only the first matching entry; an absent uid leaves the list
        // unchanged, and it is written back as is.
        Intrinsics.checkNotNull(uid);

        // Remove the current user from the list
        friendsList.remove(uid);

        // Write the list back to the given user's document
        parentViewModel.db.collection("users").document(user.uid)
                .update(MapsKt.mapOf(new Pair("friends", friendsList)));

        return Unit.INSTANCE;
    }
}
