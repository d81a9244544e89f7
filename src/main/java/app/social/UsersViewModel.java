/*
 * View model for a list of users. It keeps the user interactor, a LiveData for the profile list
 * that starts with no value, and a Firestore instance obtained when it is constructed.
 */
package app.social;

import app.user.UserActions;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.firestore.FirebaseFirestore;

public final class UsersViewModel extends androidx.lifecycle.ViewModel {

    public final UserActions userInteractor;
    public final androidx.lifecycle.MutableLiveData<java.util.List<app.model2.UserProfile>> users;
    public final com.google.firebase.firestore.FirebaseFirestore firestore;

    public UsersViewModel(UserActions userInteractor) {
        super();
        Intrinsics.checkNotNullParameter(userInteractor, "userInteractor");
        this.userInteractor = userInteractor;
        // Starts empty; observers receive nothing until a list is set or posted.
        this.users = new androidx.lifecycle.MutableLiveData();
        this.firestore = FirebaseFirestore.getInstance();
    }
}
