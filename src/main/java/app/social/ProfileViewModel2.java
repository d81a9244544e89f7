/*
 * Keeps the signed-in user's profile state. The constructor registers four snapshot listeners on
 * users/{uid}: a CurrentUserListener, a UserDataListener of type 1 (which copies "storyTime" into
 * storyTimeLiveData), a ProfileSnapshotListener and a CountersListener. It also runs a one-time
 * query for events whose creatorUid is that uid, handled by UserCountCallback. The registrations
 * collect in one list that onCleared detaches, and the visibility setters write straight to
 * Firestore.
 */
package app.social;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import app.model2.UserProfile;
import app.user.MeInteractor;
import app.user.UserActions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.ListenerRegistration;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import payment.ConstantConsumer;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.Task;
import com.google.firebase.Timestamp;
import kotlin.collections.MapsKt;
public final class ProfileViewModel2 extends ViewModel {
    public final UserActions userInteractor;
    public final MeInteractor meInteractor;
    public final MutableLiveData<Timestamp> storyTimeLiveData;
    public final MutableLiveData<Integer> sexLiveData;
    public final MutableLiveData<Integer> ageLiveData;
    public final MutableLiveData<Integer> zodiacLiveData;
    public final MutableLiveData<UserProfile> user;
    /** The views counter of the signed-in user's document. */
    public final MutableLiveData<Integer> viewsCount = new MutableLiveData<>();
    public final FirebaseFirestore firestore;
    /**
     * This list is owned by the view model. It is emptied after removal, so a repeated onCleared
     * would not remove the same registrations twice.
     */
    private final List<ListenerRegistration> registrations = new ArrayList<>();
    public ProfileViewModel2(final UserActions userInteractor, final MeInteractor meInteractor) {
        super();
        Intrinsics.checkNotNullParameter(userInteractor, "userInteractor");
        Intrinsics.checkNotNullParameter(meInteractor, "meInteractor");
        this.userInteractor = userInteractor;
        this.meInteractor = meInteractor;
        this.storyTimeLiveData = new MutableLiveData<Timestamp>();
        this.sexLiveData = new MutableLiveData<Integer>();
        this.ageLiveData = new MutableLiveData<Integer>();
        this.zodiacLiveData = new MutableLiveData<Integer>();
        this.user = new MutableLiveData<UserProfile>();
        final FirebaseFirestore db = FirebaseFirestore.getInstance();
        this.firestore = db;
        // This call passes getUid() unchecked and runs before the checkNotNull below. Firestore
        // rejects a null document path, so construction needs a signed-in user.
        registrations.add(db.collection("users").document(FirebaseAuth.getInstance().getUid()).addSnapshotListener(new CurrentUserListener(this)));
        String uid = FirebaseAuth.getInstance().getUid();
        Intrinsics.checkNotNull(uid);
        // Type 1 sends snapshots to the ProfileViewModel2 branch of UserDataListener, which sets
        // storyTimeLiveData only when the document exists.
        registrations.add(db.collection("users").document(uid).addSnapshotListener(new UserDataListener(this, 1)));
        registrations.add(db.collection("users").document(FirebaseAuth.getInstance().getUid()).addSnapshotListener(new ProfileSnapshotListener(this, 2)));
        final CollectionReference events = db.collection("events");
        String creatorUid = FirebaseAuth.getInstance().getUid();
        Intrinsics.checkNotNull(creatorUid);
        // This query is one-shot and has no registration. onCleared cannot cancel it, so its
        // callback may still run after the view model is cleared.
        Task task = events.whereEqualTo("creatorUid", creatorUid).get();
        task.addOnSuccessListener(new ConstantConsumer(10, new UserCountCallback(this)));
        registrations.add(db.collection("users").document(FirebaseAuth.getInstance().getUid()).addSnapshotListener(new CountersListener(this, 2)));
    }

    @Override
    protected void onCleared() {
        // Removing each registration stops further snapshot callbacks into this view model.
        for (ListenerRegistration registration : registrations) {
            registration.remove();
        }
        registrations.clear();
        super.onCleared();
    }
    /**
     * Stores n under "visibility" on the users document chosen by FirebaseAuth.getInstance().getUid(). Any int is accepted; no
     * range check is made.
     */
    public final void setVisibility(final int n) {
        // This uses update, not set, so it fails when the users document is missing; no listener
        // observes the result.
        DocumentReference m = this.firestore.collection("users").document(FirebaseAuth.getInstance().getUid());
        // The int is boxed so the map holds an Integer, which Firestore stores as a number.
        Integer value = n;
        m.update(MapsKt.mapOf(new Pair<String, Integer>("visibility", value)));
    }

    /** setVisibility, as the settings screen's visibility buttons name it. */
    public final void updateVisibility(int n) {
        setVisibility(n);
    }

    /**
     * This forwards n unchanged, exactly like updateVisibility.
     */
    public final void setVisibilityLevel(int n) {
        setVisibility(n);
    }
}
