/*
 * Starts a one-time read of the signed-in user's document in the stories collection as soon as the
 * view model is built, and hands a successful result to a mapper constructed with this view model.
 */
package app.social;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.model2.StoryEntity;
import payment.MainConstantConsumer;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import kotlin.jvm.internal.Intrinsics;

public final class UserStoryViewModel extends ViewModel {
    public final MutableLiveData<StoryEntity> story = new MutableLiveData<>();
    public final FirebaseFirestore firestore = FirebaseFirestore.getInstance();

    public UserStoryViewModel() {
        CollectionReference stories = firestore.collection("stories");
        String uid = FirebaseAuth.getInstance().getUid();
        // Throws if no user is signed in, so this view model must be created only after sign-in.
        Intrinsics.checkNotNull(uid);
        Task docRef = stories.document(uid).get();
        SnapshotToEventMapper delegate = new SnapshotToEventMapper(this);
        docRef.addOnSuccessListener(new MainConstantConsumer(15, delegate));
    }
}
