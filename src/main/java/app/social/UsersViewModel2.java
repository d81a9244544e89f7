/*
 * Listens to the signed-in user's own document in the users collection through a UserDataListener
 * that receives this view model, and exposes usersLiveData. The registration is removed in
 * onCleared.
 */
package app.social;

import app.model2.UserProfile;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.List;

public final class UsersViewModel2 extends ViewModel {
    public final FirebaseFirestore firestore;
    public final MutableLiveData<List<UserProfile>> usersLiveData;
    private ListenerRegistration userRegistration;

    public UsersViewModel2() {
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        this.firestore = db;
        this.usersLiveData = new MutableLiveData<>();
        CollectionReference users = db.collection("users");
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        String uid = firebaseAuth.getUid();
        // When no user is signed in, no listener is registered, userRegistration stays null, and
        // this class never sets usersLiveData.
        if (uid != null) {
            userRegistration = users.document(uid).addSnapshotListener(new UserDataListener(this, 2));
        }
    }

    @Override
    protected void onCleared() {
        // The null check covers the signed-out case above. Setting the field to null after remove
        // means a repeated call skips the removal.
        if (userRegistration != null) {
            userRegistration.remove();
            userRegistration = null;
        }
        super.onCleared();
    }
}
