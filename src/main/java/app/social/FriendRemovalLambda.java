package app.social;

import app.model2.UserProfile;
import core.Pair;
import core.Unit;
import functions.Function1;
import runtime.CollectionUtils;
import runtime.Lambda;

import java.util.ArrayList;
import java.util.List;
import store.DocumentSnapshot;
import payment.ActionDispatcher;

/**
 * Takes a document snapshot, removes the given user's uid from its "friends" list, writes that
 * list back and reloads the friends view model after the write succeeds.
 */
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
        // A missing or non-list "friends" field becomes an empty list, so the write still stores a
        // list and never null.
        if (CollectionUtils.isMutableList(friendsObj)) {
            friendsList = (List<String>) friendsObj;
        } else {
            friendsList = null;
        }
        // remove(Object) drops only the first match; if the uid appears twice, one copy stays.
        if (friendsList == null) {
            friendsList = new ArrayList<>();
        }

        // Drop the given user from the friends list
        friendsList.remove(user.uid);

        // Write the list back, then reload
        androidx.activity.l_2.a(parentViewModel.db.a("users"))
                .h(maps.MapUtils.mapOf(new Pair("friends", friendsList)))
                .addOnSuccessListener(new ActionDispatcher(7, new ReloadCallback(parentViewModel)));
        // The reload is attached as a success listener, so a failed write triggers no reload.
        return Unit.INSTANCE;
    }
}
