/*
 * One class serves two buttons of the map fragment's user card, chosen by the action code given at
 * construction. Both paths act on the profile captured then. The second path also needs the
 * fragment's popup button fields to be initialized.
 */
package app.ui2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.model2.UserProfile;
import app.social.RouteViewModel;
import app.social.MainViewModel;

import com.zalritra.heavenappandroid.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the user card popup: action 0 opens the user's friends list,
 * any other action withdraws the friend request and shows the add-friend button again.
 */
public final class UserCardClickListener2 implements View.OnClickListener {
    /**
     * Compared only against 0, so values such as 1 or -1 both take the default path.
     */
    public final int action;
    public final MapFragment owner;
    public final UserProfile user;

    public UserCardClickListener2(MapFragment mapFragment,UserProfile userProfile, int i) {
        this.action=i;
        this.owner=mapFragment;
        this.user=userProfile;
    }

    @Override
    public final void onClick(View view) {
        switch(this.action){
            case 0:
                Fragment fragment =this.owner;
                UserProfile userProfile = this.user ;
                UserProfile selectedUser = MapFragment.selectedUser;
                Intrinsics.checkNotNullParameter(fragment,"this$0");
                Intrinsics.checkNotNullParameter(userProfile,"$user");
                FragmentManager fragmentManager = fragment.getParentFragmentManager();
                androidx.fragment.app.FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
                // Id and name are null-checked before the fragment is built, then passed in its
                // arguments under param1 and param2.
                String id = userProfile.id;
                String userName  = userProfile.userName ;
                Intrinsics.checkNotNullParameter(id,"uid");
                Intrinsics.checkNotNullParameter(userName,"userName");
                Fragment fragment2=new UserFriendsFragment ();
                Bundle bundle=new Bundle();
                bundle.putString("param1",id);
                bundle.putString("param2",userName);
                fragment2.setArguments(bundle);
                // add, not replace, keeps the map fragment in the container beneath the friends
                // list, and addToBackStack(null) lets Back remove it again.
                fragmentTransaction.add(R.id.main_fragment_container,fragment2,(String)null);
                fragmentTransaction.addToBackStack(null);
                // commit is asynchronous and throws IllegalStateException if the parent manager
                // has already saved its state.
                fragmentTransaction.commit();
                return;
            default:
                MapFragment mapFragment = this.owner;
                UserProfile userProfile2  = this.user ;
                UserProfile selectedUser2 = MapFragment.selectedUser;

                Intrinsics.checkNotNullParameter(mapFragment,"this$0");
                Intrinsics.checkNotNullParameter(userProfile2,"$user");
                mapFragment.hideUserCard();
                MainViewModel routeViewModel = mapFragment.getRouteViewModel();
                // The buttons are swapped right after this call returns; nothing here checks
                // whether the cancellation succeeded.
                routeViewModel.userInteractor.cancelFriendRequest(userProfile2);
                View deleteRequestButton = mapFragment.userCardPopupDeleteRequestBtn;
                // An uninitialized button field throws UninitializedPropertyAccessException here,
                // after the card was hidden and the cancel was already issued.
                if(deleteRequestButton==null)
                    Intrinsics.throwUninitializedPropertyAccessException("userCardPopupDeleteRequestBtn");

                // 8 is View.GONE, so the delete button takes no space; it is also made unclickable
                // and disabled so it cannot fire while hidden.
                deleteRequestButton.setVisibility(8);
                deleteRequestButton=mapFragment.userCardPopupDeleteRequestBtn;
                if(deleteRequestButton==null)
                    Intrinsics.throwUninitializedPropertyAccessException("userCardPopupDeleteRequestBtn");

                deleteRequestButton.setClickable(false);
                deleteRequestButton=mapFragment.userCardPopupDeleteRequestBtn;
                if(deleteRequestButton==null)
                    Intrinsics.throwUninitializedPropertyAccessException("userCardPopupDeleteRequestBtn");

                deleteRequestButton.setEnabled(false);
                View addFriendButton = mapFragment.userCardPopupAddFriendBtn;
                if(addFriendButton==null)
                    Intrinsics.throwUninitializedPropertyAccessException("userCardPopupAddFriendBtn");

                // 0 is View.VISIBLE; the add-friend button is shown, made clickable and enabled,
                // the reverse of the delete button's reset.
                addFriendButton.setVisibility(0);
                addFriendButton=mapFragment.userCardPopupAddFriendBtn;
                if(addFriendButton==null)
                    Intrinsics.throwUninitializedPropertyAccessException("userCardPopupAddFriendBtn");

                addFriendButton.setClickable(true);
                addFriendButton=mapFragment.userCardPopupAddFriendBtn;
                if(addFriendButton==null)
                    Intrinsics.throwUninitializedPropertyAccessException("userCardPopupAddFriendBtn");

                addFriendButton.setEnabled(true);
        }
    }
}
