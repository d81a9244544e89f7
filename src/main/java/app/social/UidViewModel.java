/*
 * Holds a uidLiveData for a screen to set and observe. The constructor also obtains the Storage
 * root reference and the Firestore instance, storing neither of them.
 */
package app.social;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.firestore.FirebaseFirestore;

public final class UidViewModel extends ViewModel {
    public final MutableLiveData<String> uidLiveData;
    public UidViewModel() {
        super();
        this.uidLiveData = new MutableLiveData<String>();
        FirebaseStorage.getInstance().getReference();
        FirebaseFirestore.getInstance();
    }
}
