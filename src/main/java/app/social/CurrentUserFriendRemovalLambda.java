package app.social;

import app.model2.UserProfile;
import com.google.firebase.auth.FirebaseAuth;
import core.Pair;
import core.Unit;
import store.DocumentSnapshot;
import functions.Function1;
import runtime.CollectionUtils;
import runtime.Intrinsics;
import runtime.Lambda;

import java.util.ArrayList;
import java.util.List;

/**
 * Removes the signed-in uid from the snapshot's "friends" list and writes that list to the given
 * user's document.
 */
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
        if (CollectionUtils.isMutableList(friendsObj)) {
            friendsList = (List<String>) friendsObj;
        } else {
            friendsList = null;
        }
        // A missing or non-list field becomes an empty list, so an empty "friends" list is
        // written.
        if (friendsList == null) {
            friendsList = new ArrayList<>();
        }

        String uid = FirebaseAuth.getInstance().a();
        // Fails when nobody is signed in, so no write is issued.
        Intrinsics.checkNotNull(uid);

        // Remove the current user from the list
        friendsList.remove(uid);

        // Write the list back to the given user's document
        parentViewModel.db.a("users").m(user.uid)
                .h(maps.MapUtils.mapOf(new Pair("friends", friendsList)));

        // No success listener is attached here, so no reload follows this write.
        return Unit.INSTANCE;
    }
}
