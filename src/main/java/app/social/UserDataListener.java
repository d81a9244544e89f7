package app.social;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.v_2;
import app.model2.UserProfile;
import java.util.ArrayList;
import java.util.List;
import time.Timestamp;
import collections.DefaultValues;
import payment.ListenerDispatcher;
import store.DocumentSnapshot;
import store.EventListener;
import tasks.DatabaseTask;
import runtime.IntRef;
import runtime.Intrinsics;

/**
 * One listener class serves three owners. type chooses the branch, and each branch casts owner, so
 * type must match the owner's class: 0 for ProfileViewModel3, 1 for ProfileViewModel2, any other
 * value for UsersViewModel2.
 */
public final class UserDataListener implements EventListener {
    public final int type;
    public final j0_2 owner;

    public UserDataListener(j0_2 owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onEvent(Object value, com.google.firebase.firestore.c_2 error) {
        int type = this.type;
        switch(type) {
            case 0:
            {
                ProfileViewModel3 profileVM = (ProfileViewModel3)this.owner;
                DocumentSnapshot doc = (DocumentSnapshot)value;

                Intrinsics.checkNotNullParameter(profileVM, "this$0");

                ArrayList<UserProfile> userList = new ArrayList();

                // A null or missing document posts nothing, so the previously posted list stays.
                if (doc != null && doc.exists()) {
                    IntRef counter = new IntRef();

                    // UIDs of the users who liked this profile
                    Object likedByObj = doc.get("likedBy");
                    List<String> likedByList;
                    if (likedByObj instanceof List) {
                        likedByList = (List)likedByObj;
                    } else {
                        likedByList = null;
                    }

                    // An absent or non-list "likedBy" field is handled like an empty one.
                    if (likedByList == null) {
                        likedByList = DefaultValues.INSTANCE;
                    }

                    // The empty case is posted right away because no fetch would run to post it.
                    if (likedByList.isEmpty()) {
                        // If the list is empty, post the empty list immediately
                        profileVM.users.l(DefaultValues.INSTANCE);
                    } else {
                        // Fetch each user's document
                        for (String friendUid : likedByList) {
                            // Each uid gets its own fetch. Duplicate uids are fetched twice.
                            DatabaseTask task = androidx.appcompat.widget.b1_2.e(
                                    profileVM.db, "users", friendUid);
                            // Every fetch gets the same counter, userList and likedByList
                            // instances, so all results go into one list.
                            UserListBuilder userMapper2 = new UserListBuilder(
                                    counter, userList, likedByList, profileVM);
                            task.addOnSuccessListener(new ListenerDispatcher(9, userMapper2));
                        }
                    }
                }
                return;
            }
            case 1:
            {
                ProfileViewModel2 viewModel = (ProfileViewModel2)this.owner;
                DocumentSnapshot doc = (DocumentSnapshot)value;

                Intrinsics.checkNotNullParameter(viewModel, "this$0");

                if (doc != null && doc.exists()) {
                    Object storyTimeObj = doc.get("storyTime");

                    Timestamp storyTime;
                    if (storyTimeObj instanceof Timestamp) {
                        storyTime = (Timestamp)storyTimeObj;
                    } else {
                        storyTime = null;
                    }

                    ((v_2)viewModel.storyTimeLiveData).l(storyTime);
                }
                return;
            }
            // Any type other than 0 and 1 lands here and casts owner to UsersViewModel2.
            default: // case 2
            {
                UsersViewModel2 vm = (UsersViewModel2)this.owner;
                DocumentSnapshot doc = (DocumentSnapshot)value;

                Intrinsics.checkNotNullParameter(vm, "this$0");

                ArrayList<UserProfile> userList = new ArrayList();

                if (doc != null && doc.exists()) {
                    IntRef index = new IntRef();

                    // UIDs of the users who viewed this profile
                    Object viewsListObj = doc.get("viewsList");
                    List<String> viewsList;
                    if (viewsListObj instanceof List) {
                        viewsList = (List)viewsListObj;
                    } else {
                        viewsList = null;
                    }

                    // An absent or non-list "viewsList" field is handled like an empty one.
                    if (viewsList == null) {
                        viewsList = DefaultValues.INSTANCE;
                    }

                    // Posted right away because no fetch would run to post an empty result.
                    if (viewsList.isEmpty()) {
                        // If the list is empty, post the empty list immediately
                        vm.usersLiveData.l(DefaultValues.INSTANCE);
                    } else {
                        // Fetch each viewer's document
                        for (String viewedUid : viewsList) {
                            DatabaseTask task = androidx.appcompat.widget.b1_2.e(
                                    vm.firestore, "users", viewedUid);
                            // All fetches share the same index, userList and viewsList instances.
                            UserMapper2 userMapper = new UserMapper2(index, userList, viewsList, vm);
                            task.addOnSuccessListener(new ListenerDispatcher(12, userMapper));
                        }
                    }
                }
                return;
            }
        }
    }
}
