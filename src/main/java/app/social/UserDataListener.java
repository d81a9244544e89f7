/*
 * A snapshot listener shared by three view models, where type picks both the branch and the cast
 * of owner. Type 0 treats owner as a ProfileViewModel3 and loads the profiles listed in "likedBy".
 * Type 1 copies "storyTime" into a ProfileViewModel2. Any other value treats owner as a
 * UsersViewModel2 and loads the profiles in "viewsList". Both list branches start one get per uid,
 * and each result goes to a mapper sharing a counter, a result list and the uid list.
 */
package app.social;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import app.model2.UserProfile;
import java.util.ArrayList;
import java.util.List;
import com.google.firebase.Timestamp;
import kotlin.collections.CollectionsKt;
import payment.ListenerDispatcher;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.firestore.FirebaseFirestoreException;

public final class UserDataListener implements EventListener {
    /**
     * type must match the owner's class: every value other than 0 and 1 goes to the default
     * branch. A mismatched pair throws ClassCastException when the first event arrives.
     */
    public final int type;
    public final ViewModel owner;

    public UserDataListener(ViewModel owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onEvent(Object value, FirebaseFirestoreException error) {
        int type = this.type;
        switch(type) {
            case 0:
            {
                ProfileViewModel3 profileVM = (ProfileViewModel3)this.owner;
                DocumentSnapshot doc = (DocumentSnapshot)value;

                Intrinsics.checkNotNullParameter(profileVM, "this$0");

                // A new list and a new counter are made for every snapshot, so each change builds
                // a fresh result. Gets from an earlier snapshot still fill their own list.
                ArrayList<UserProfile> userList = new ArrayList();

                // A null or missing document posts nothing, so the previous user list stays
                // visible.
                if (doc != null && doc.exists()) {
                    IntRef counter = new IntRef();

                    // UIDs of the users who liked this profile
                    Object likedByObj = doc.get("likedBy");
                    List<String> likedByList;
                    // Any List is accepted, but its elements are used as String uids. A non-string
                    // entry throws ClassCastException in the loop below.
                    if (likedByObj instanceof List) {
                        likedByList = (List)likedByObj;
                    } else {
                        likedByList = null;
                    }

                    if (likedByList == null) {
                        likedByList = CollectionsKt.emptyList();
                    }

                    // setValue needs the main thread; Firestore snapshot listeners run there by
                    // default.
                    if (likedByList.isEmpty()) {
                        // If the list is empty, post the empty list immediately
                        profileVM.users.setValue(CollectionsKt.emptyList());
                    } else {
                        // Fetch each user's document
                        for (String friendUid : likedByList) {
                            // There is one read per uid, with no batching. For three likers, three
                            // gets start, and each result goes to its own UserListBuilder sharing
                            // counter, userList and likedByList.
                            Task task = profileVM.db.collection("users").document(friendUid).get();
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
                    // A missing or non-Timestamp value sets null, clearing any story time shown
                    // before.
                    if (storyTimeObj instanceof Timestamp) {
                        storyTime = (Timestamp)storyTimeObj;
                    } else {
                        storyTime = null;
                    }

                    ((MutableLiveData)viewModel.storyTimeLiveData).setValue(storyTime);
                }
                return;
            }
            // Reached for every type except 0 and 1, not only for type 2.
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

                    if (viewsList == null) {
                        viewsList = CollectionsKt.emptyList();
                    }

                    // An empty or missing "viewsList" posts an empty list at once, since no get
                    // would ever answer.
                    if (viewsList.isEmpty()) {
                        // If the list is empty, post the empty list immediately
                        vm.usersLiveData.setValue(CollectionsKt.emptyList());
                    } else {
                        // Fetch each viewer's document
                        for (String viewedUid : viewsList) {
                            // One read per viewer uid. Each UserMapper shares index, userList and
                            // viewsList, so all of them build the same result list.
                            Task task = vm.firestore.collection("users").document(viewedUid).get();
                            UserMapper userMapper = new UserMapper(index, userList, viewsList, vm);
                            task.addOnSuccessListener(new ListenerDispatcher(12, userMapper));
                        }
                    }
                }
                return;
            }
        }
    }
}
