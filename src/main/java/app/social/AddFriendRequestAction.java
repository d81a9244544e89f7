package app.social;

import app.listeners.UpdateListenerAdapter;
import app.model2.UserProfile;
import java.util.ArrayList;
import java.util.List;

/**
 * Accepts friendUser's request by moving their uid from friendReqs into friends. Both lists are
 * then written back, and all friend lists are reloaded.
 */
public final class AddFriendRequestAction extends xh.k_2 implements wh.l_2 {
    public final UserProfile friendUser;
    public final FriendsViewModel viewModel;

    public AddFriendRequestAction(UserProfile userProfile, FriendsViewModel friendsViewModel) {
        super(1);
        this.friendUser = userProfile;
        this.viewModel = friendsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        vb.g_2 documentSnapshot = (vb.g_2) obj;
        Object friendReqsValue = documentSnapshot.b("friendReqs");
        List friends = null;
        List friendReqs = xh.x_2.f(friendReqsValue) ? (List) friendReqsValue : null;
        if (friendReqs == null) {
            friendReqs = new ArrayList<>();
        }
        // List.remove(Object) removes only the first occurrence, so a duplicated uid stays once.
        friendReqs.remove(this.friendUser.uid);
        Object friendsValue = documentSnapshot.b("friends");
        if (xh.x_2.f(friendsValue)) {
            friends = (List) friendsValue;
        }
        if (friends == null) {
            friends = new ArrayList<>();
        }
        // The uid is added without checking, so running this twice stores it twice.
        friends.add(this.friendUser.uid);
        // Both lists go into a single update call.
        x8.l_2 updateTask = androidx.activity.l_2.a(this.viewModel.db.a("users")).h(nh.a0_2.F(new mh.h_2<>("friendReqs", friendReqs), new mh.h_2<>("friends", friends)));
        ReloadAfterUpdateAction reloadAfterUpdateAction = new ReloadAfterUpdateAction(this.viewModel);
        updateTask.h(new UpdateListenerAdapter(10, reloadAfterUpdateAction));
        return mh.v_2.a;
    }
}
