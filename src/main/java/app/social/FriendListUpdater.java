package app.social;

import app.model2.UserProfile;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds the signed-in user's uid to friendUser's friends list and writes the whole list to
 * friendUser's document.
 */
public final class FriendListUpdater extends xh.k_2 implements wh.l_2 {
    public final FriendsViewModel viewModel;
    public final UserProfile friendUser;

    public FriendListUpdater(UserProfile userProfile, FriendsViewModel friendsViewModel) {
        super(1);
        this.viewModel = friendsViewModel;
        this.friendUser = userProfile;
    }

    @Override
    public final Object invoke(Object obj) {
        vb.g_2 documentSnapshot = (vb.g_2) obj;
        Object friendsValue = documentSnapshot.b("friends");
        List<String> list = xh.x_2.f(friendsValue) ? (List) friendsValue : null;
        if (list == null) {
            list = new ArrayList<>();
        }
        String currentUid = FirebaseAuth.getInstance().a();
        xh.i_2.c(currentUid);
        // No duplicate check is made, so repeating this stores the uid again.
        list.add(currentUid);
        this.viewModel.db.a("users").m(this.friendUser.uid).h(bd.c_2.q(new mh.h_2<>("friends", list)));
        return mh.v_2.a;
    }
}
