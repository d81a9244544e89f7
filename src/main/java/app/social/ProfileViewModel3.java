/*
 * Keeps a snapshot listener on the signed-in user's document in users for the life of the view
 * model. UserDataListener receives each update together with this view model, and users is the
 * LiveData that later receives the built profile list.
 */
package app.social;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.model2.UserProfile;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import java.util.List;

public final class ProfileViewModel3 extends ViewModel {

    public final FirebaseFirestore db = FirebaseFirestore.getInstance();

    public final MutableLiveData<List<UserProfile>> users;

    private ListenerRegistration userListenerRegistration;

    public ProfileViewModel3() {
        MutableLiveData<List<UserProfile>> mutableLiveData = new MutableLiveData<>();
        this.users = mutableLiveData;
        CollectionReference collection = this.db.collection("users");
        String uid = FirebaseAuth.getInstance().getUid();
        // With nobody signed in, no listener is added and users stays without a value.
        if (uid != null) {
            userListenerRegistration =
                    collection.document(uid).addSnapshotListener(new UserDataListener(this, 0));
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (userListenerRegistration != null) {
            // Clearing the field makes a second onCleared call skip remove.
            userListenerRegistration.remove();
            userListenerRegistration = null;
        }
    }
}
