package app.social;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.model2.StoryEntity;
import payment.MainConstantConsumer;
import app.util.CoroutineScopes;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import kotlin.jvm.internal.Intrinsics;

public final class UserStoryViewModel extends ViewModel {
    public final MutableLiveData<StoryEntity> story = new MutableLiveData<>();
    public final FirebaseFirestore firestore = CoroutineScopes.E();

    /**
     * Reads the stories document keyed by the uid returned here, once, on creation. The uid must
     * not be null. The result goes to a mapper that holds this model.
     */
    public UserStoryViewModel() {
        CollectionReference stories = firestore.a("stories");
        String uid = FirebaseAuth.getInstance().a();
        Intrinsics.c(uid);
        Task docRef = stories.m(uid).e();
        SnapshotToEventMapper delegate = new SnapshotToEventMapper(this);
        docRef.h(new MainConstantConsumer(15, delegate));
    }
}
