/*
 * Sets up state for the signed-in user. On creation it writes visibility 3 to the users document
 * and to a local Paper book, starts snapshot listeners on the users and notifications documents,
 * and fetches the "userHobbiesData" constants once. The listeners and the hobbies callback receive
 * this view model, and onCleared removes both listener registrations.
 */
package app.social;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import app.model2.HobbyEntity;
import app.model2.UserProfile;
import app.user.EventInteractor;
import app.user.RouteInteractor;
import app.user.UserActions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import kotlin.Pair;
import io.paperdb.Paper;
import payment.CallbackDispatcher;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import com.google.firebase.storage.FirebaseStorage;
import kotlin.collections.MapsKt;

public final class MainViewModel2 extends ViewModel {
    public final MutableLiveData<UserProfile> events;
    public final MutableLiveData<Boolean> visibilityLiveData;
    public final MutableLiveData<List<HobbyEntity>> routes;
    /** Whether the notifications document holds any new request, share or expiring event. */
    public final MutableLiveData<Boolean> hasNewNotifications = new MutableLiveData<>();
    private ListenerRegistration profileRegistration;
    private ListenerRegistration countersRegistration;
    public MainViewModel2(final EventInteractor eventInteractor, final UserActions userInteractor, final RouteInteractor routeInteractor) {
        super();
        Intrinsics.checkNotNullParameter(eventInteractor, "eventInteractor");
        Intrinsics.checkNotNullParameter(userInteractor, "userInteractor");
        Intrinsics.checkNotNullParameter(routeInteractor, "routeInteractor");
        this.events = new MutableLiveData<UserProfile>();
        this.visibilityLiveData = new MutableLiveData<Boolean>();
        this.routes = new MutableLiveData<List<HobbyEntity>>();
        new MutableLiveData<Object>();
        new MutableLiveData<Object>();
        new MutableLiveData<Object>();
        new MutableLiveData<Object>();

        FirebaseStorage.getInstance().getReference();

        final FirebaseFirestore db = FirebaseFirestore.getInstance();
        // getUid returns null when nobody is signed in; each uid-based step below checks for that.
        final String uid = FirebaseAuth.getInstance().getUid();
        // Visibility 3 is written to the users document picked by FirebaseAuth.getInstance().getUid(), and the local Paper
        // book gets the same value below.
        if (uid != null) {
            // This uses update, not set, so it fails when the users document does not exist;
            // nothing observes that failure.
            db.collection("users").document(uid)
                    .update(MapsKt.mapOf(new Pair<String, Integer>("visibility", 3)));
        }

        // Without a signed-in uid the Firestore write, the local copy and the listeners are skipped.
        if (uid != null) {
            // The Paper book is named by the uid, so each account keeps its own
            // "me_visibility_tag" value.
            Paper.book(uid).write("me_visibility_tag", 3);
            // The registrations are stored so that onCleared can detach them. Without that, the
            // listeners would keep calling into a cleared view model.
            profileRegistration = db.collection("users").document(uid).addSnapshotListener(new ProfileSnapshotListener(this, 0));
            countersRegistration = db.collection("notifications").document(uid).addSnapshotListener(new CountersListener(this, 1));
        }

        // This read runs even with no signed-in user. It is a one-time get with no registration,
        // so onCleared does not cancel it.
        db.collection("constants").document("userHobbiesData").get().addOnSuccessListener(new CallbackDispatcher(10, new HobbiesCallback(this)));
    }

    @Override
    protected void onCleared() {
        // Both registrations stay null when the uid was null, and these checks prevent a
        // NullPointerException in that case.
        if (profileRegistration != null) {
            profileRegistration.remove();
        }
        if (countersRegistration != null) {
            countersRegistration.remove();
        }
        super.onCleared();
    }
}
