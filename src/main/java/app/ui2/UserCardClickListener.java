/*
 * Click handler for a user card on the map, picked by kind. Kind 0 opens UserFriendsFragment for
 * the card's user, passing uid and userName as arguments. Any other kind unfriends: it hides the
 * card, reads both the signed-in user's document and the other user's document from the users
 * collection, and hands each snapshot to its removal step. It also swaps the popup's delete-friend
 * button for the add-friend button at once, without waiting for the reads to finish.
 */
package app.ui2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.model2.UserProfile;
import app.social.MainViewModel;
import app.social.RemoveFriendMapper;
import app.social.RemoveSelfFromFriends;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.CollectionReference;
import com.zalritra.heavenappandroid.R;
import kotlin.jvm.internal.Intrinsics;
import payment.ActionDispatcher;
import payment.ListenerWrapperSecond;

public final class UserCardClickListener implements View.OnClickListener {
    public final int kind;
    public final MapFragment fragment;
    public final UserProfile user;

    public UserCardClickListener(MapFragment fragment, UserProfile user, int i2) {
        kind = i2;
        this.fragment = fragment;
        this.user = user;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                {
                    MapFragment fragment = this.fragment;
                    UserProfile user = this.user;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(user, "$user");

                    FragmentManager fragmentManager = fragment.getParentFragmentManager();

                    // getClass only forces a null check on the manager.
                    fragmentManager.getClass();
                    // Begin the fragment transaction
                    FragmentTransaction fragmentTransaction2 = fragmentManager.beginTransaction();

                    String uid = user.uid;
                    String userName = user.userName;
                    // A null uid or userName throws before anything is added, and the begun
                    // transaction is then never committed.
                    Intrinsics.checkNotNullParameter(uid, "uid");
                    Intrinsics.checkNotNullParameter(userName, "userName");
                    Fragment userFriendsFragment = new UserFriendsFragment();
                    Bundle bundle = new Bundle();
                    // The keys are plain strings, so the fragment reading them must use "param1"
                    // and "param2" as well.
                    bundle.putString("param1", uid);
                    bundle.putString("param2", userName);
                    userFriendsFragment.setArguments(bundle);

                    // The fragment is added, not replaced, so the map stays beneath and going back
                    // removes only this fragment.
                    fragmentTransaction2.add(R.id.main_fragment_container, userFriendsFragment, null);

                    fragmentTransaction2.addToBackStack(null);
                    fragmentTransaction2.commit();
                    return;
                }
            default:
                {
                    MapFragment o = this.fragment;
                    UserProfile userFromAdapter = this.user;
                    Intrinsics.checkNotNullParameter(o, "this$0");
                    Intrinsics.checkNotNullParameter(userFromAdapter, "$user");
                    // The card is hidden first, before any Firestore call.
                    o.hideUserCard();
                    MainViewModel routeViewModel = o.getRouteViewModel();
                    routeViewModel.getClass();
                    CollectionReference users = routeViewModel.firestore.collection("users");
                    String uid2 = FirebaseAuth.getInstance().getUid();
                    // With no signed-in user this throws before any request is sent.
                    Intrinsics.checkNotNull(uid2);
                    com.google.android.gms.tasks.Task ownDocumentTask = users.document(uid2).get();
                    RemoveFriendMapper removeFriendMapper = new RemoveFriendMapper(userFromAdapter, routeViewModel);
                    // The two reads run independently, so their success listeners may fire in
                    // either order. Only success listeners are attached, so a failed read runs
                    // neither step for that document.
                    ownDocumentTask.addOnSuccessListener(new ActionDispatcher(11, removeFriendMapper));
                    // The other user's document is addressed by the uid held on the card.
                    com.google.android.gms.tasks.Task friendDocumentTask = routeViewModel.firestore.collection("users").document(userFromAdapter.uid).get();
                    RemoveSelfFromFriends removeSelfFromFriends = new RemoveSelfFromFriends(userFromAdapter, routeViewModel);
                    friendDocumentTask.addOnSuccessListener(new ListenerWrapperSecond(8, removeSelfFromFriends));

                    View view = o.userCardPopupDeleteFriendBtn;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userCardPopupDeleteFriendBtn");
                        throw null;
                    }
                    // Visibility 8 is View.GONE. The delete button is hidden, made unclickable and
                    // disabled, and the add button is shown (0, View.VISIBLE), made clickable and
                    // enabled; each field is checked again before every call.
                    view.setVisibility(8);
                    View view1 = o.userCardPopupDeleteFriendBtn;
                    if (view1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userCardPopupDeleteFriendBtn");
                        throw null;
                    }
                    view1.setClickable(false);
                    View view2 = o.userCardPopupDeleteFriendBtn;
                    if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userCardPopupDeleteFriendBtn");
                        throw null;
                    }
                    view2.setEnabled(false);
                    // The swap is shown before the Firestore reads complete, and whether or not
                    // the removal succeeds.
                    View view3 = o.userCardPopupAddFriendBtn;
                    if (view3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userCardPopupAddFriendBtn");
                        throw null;
                    }
                    view3.setVisibility(0);
                    View view4 = o.userCardPopupAddFriendBtn;
                    if (view4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userCardPopupAddFriendBtn");
                        throw null;
                    }
                    view4.setClickable(true);
                    View view5 = o.userCardPopupAddFriendBtn;
                    if (view5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userCardPopupAddFriendBtn");
                        throw null;
                    }
                    view5.setEnabled(true);
                    return;
                }
        }
    }
}
