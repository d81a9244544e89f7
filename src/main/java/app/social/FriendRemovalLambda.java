/*
 * Removes a given user from the signed-in user's friends list. With the current user's document
 * snapshot, it drops user.uid from "friends" and writes the list to users/{current uid}. After a
 * successful write it runs a ReloadCallback on the same view model, through an ActionDispatcher.
 */
package app.social;

import app.model2.UserProfile;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;
import com.google.firebase.firestore.DocumentSnapshot;
import payment.ActionDispatcher;
import kotlin.collections.MapsKt;
import com.google.firebase.auth.FirebaseAuth;

public final class FriendRemovalLambda extends Lambda implements Function1 {
    public final UserProfile user;
    public final FriendsViewModel parentViewModel;
    public FriendRemovalLambda(UserProfile user, FriendsViewModel parentViewModel) {
        super(1);
        this.user = user;
        this.parentViewModel = parentViewModel;
    }

    public final Object invoke(Object p1) {
        DocumentSnapshot p = (DocumentSnapshot)p1;
        Object friendsObj = p.get("friends");
        List<String> friendsList;
        // A value that is not a mutable list, or a missing field, becomes an empty list. Removing
        // from it changes nothing, so an empty friends array is written.
        if (TypeIntrinsics.isMutableList(friendsObj)) {
            friendsList = (List<String>) friendsObj;
        } else {
            friendsList = null;
        }
        if (friendsList == null) {
            friendsList = new ArrayList<>();
        }

        // Drop the given user from the friends list
        friendsList.remove(user.uid);

        // Write the list back, then reload
        parentViewModel.db.collection("users").document(FirebaseAuth.getInstance().getUid())
                .update(MapsKt.mapOf(new Pair("friends", friendsList)))
                .addOnSuccessListener(new ActionDispatcher(7, new ReloadCallback(parentViewModel)));
        // The reload is attached as a success listener only, so a failed update triggers no
        // reload.
        return Unit.INSTANCE;
    }
}
