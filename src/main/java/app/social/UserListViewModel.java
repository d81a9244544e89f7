/*
 * Opens a snapshot listener on the signed-in user's document in the users collection, handled by a
 * UserDocumentListener that receives this view model, and exposes the users live data. The
 * registration is removed in onCleared.
 */
package app.social;

import app.model2.UserProfile;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.List;
import com.google.firebase.auth.FirebaseAuth;

public final class UserListViewModel extends ViewModel {
    public final FirebaseFirestore firestore;
    public final MutableLiveData<List<UserProfile>> users;
    private final ListenerRegistration userRegistration;

    public UserListViewModel() {
        MutableLiveData<List<UserProfile>> usersLiveData = new MutableLiveData<>();
        this.users = usersLiveData;
        this.firestore = FirebaseFirestore.getInstance();
        // Unlike UsersViewModel2, the uid is passed to document without a null check.
        this.userRegistration = firestore.collection("users").document(FirebaseAuth.getInstance().getUid()).addSnapshotListener(new UserDocumentListener(this, 0));
    }

    @Override
    protected void onCleared() {
        // Detaches the snapshot listener so no more callbacks reach this cleared view model.
        userRegistration.remove();
        super.onCleared();
    }
}
