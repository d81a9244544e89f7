/*
 * Adds the signed-in user to friendUser's friends. It reads the friends array from the given
 * snapshot, appends the signed-in uid and writes the array to users/{friendUser.uid}.
 */
package app.social;

import app.model2.UserProfile;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;
import com.google.firebase.firestore.DocumentSnapshot;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;

public final class FriendListUpdater extends Lambda implements Function1 {
    public final FriendsViewModel viewModel;
    public final UserProfile friendUser;

    public FriendListUpdater(UserProfile userProfile, FriendsViewModel friendsViewModel) {
        super(1);
        this.viewModel = friendsViewModel;
        this.friendUser = userProfile;
    }

    @Override
    public final Object invoke(Object obj) {
        DocumentSnapshot documentSnapshot = (DocumentSnapshot) obj;
        Object friendsValue = documentSnapshot.get("friends");
        // A missing or non-list value starts a new empty list, so the write holds only the
        // signed-in uid.
        List<String> list = TypeIntrinsics.isMutableList(friendsValue) ? (List) friendsValue : null;
        if (list == null) {
            list = new ArrayList<>();
        }
        String currentUid = FirebaseAuth.getInstance().getUid();
        // Throws when no user is signed in, before anything is written.
        Intrinsics.checkNotNull(currentUid);
        // add does not check for an existing entry, so a uid already in the list is appended
        // again.
        list.add(currentUid);
        // The whole array replaces the stored field, and no success or failure listener is
        // attached to the write.
        this.viewModel.db.collection("users").document(this.friendUser.uid).update(MapsKt.mapOf(new Pair<>("friends", list)));
        return Unit.INSTANCE;
    }
}
