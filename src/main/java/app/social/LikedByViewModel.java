/*
 * Keeps a live list of users whose likedBy array contains the signed-in uid. The constructor
 * registers a Firestore snapshot listener on that query, LikedUsersListener turns each snapshot
 * into profiles and writes likedUsers, and onCleared removes the registration.
 */
package app.social;

import app.model2.UserProfile;
import app.user.UserActions;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import com.google.firebase.firestore.FirebaseFirestore;

public final class LikedByViewModel extends ViewModel {
    public final MutableLiveData<List<UserProfile>> likedUsers;
    public final UserActions userInteractor;
    private final ListenerRegistration likedUsersRegistration;

    public LikedByViewModel(UserActions userActions) {
        Intrinsics.checkNotNullParameter(userActions, "userInteractor");
        this.userInteractor = userActions;
        this.likedUsers = new MutableLiveData<>();
        Query users = FirebaseFirestore.getInstance().collection("users");
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        String uid = firebaseAuth.getUid();
        // With no signed-in user the uid is null and construction fails here, before any listener
        // is registered.
        Intrinsics.checkNotNull(uid);
        // The registration is kept so onCleared can detach it. Without that call, snapshots would
        // keep arriving after the view model is cleared.
        this.likedUsersRegistration = users.whereArrayContains("likedBy", uid).addSnapshotListener(new LikedUsersListener(this));
    }

    @Override
    protected void onCleared() {
        likedUsersRegistration.remove();
        super.onCleared();
    }
}
