package app.social;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.v_2;
import app.model2.UserProfile;
import app.user.MeInteractor;
import app.user.UserActions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.a_2;
import com.google.firebase.firestore.e_2;
import core.Pair;
import payment.ConstantConsumer;
import runtime.Intrinsics;
import tasks.DatabaseTask;
import time.Timestamp;

/**
 * Every listener and query is started in the constructor, so all of them run as soon as this view
 * model exists.
 */
public final class ProfileViewModel2 extends j0_2 {
    public final UserActions userInteractor;
    public final MeInteractor meInteractor;
    public final v_2<Timestamp> storyTimeLiveData;
    public final v_2<Integer> sexLiveData;
    public final v_2<Integer> ageLiveData;
    public final v_2<Integer> zodiacLiveData;
    public final v_2<UserProfile> user;
    public final FirebaseFirestore firestore;
    public ProfileViewModel2(final UserActions userInteractor, final MeInteractor meInteractor) {
        Intrinsics.checkNotNullParameter(userInteractor, "userInteractor");
        Intrinsics.checkNotNullParameter(meInteractor, "meInteractor");
        super();
        this.userInteractor = userInteractor;
        this.meInteractor = meInteractor;
        this.storyTimeLiveData = new v_2<Timestamp>();
        this.sexLiveData = new v_2<Integer>();
        this.ageLiveData = new v_2<Integer>();
        this.zodiacLiveData = new v_2<Integer>();
        this.user = new v_2<UserProfile>();
        final FirebaseFirestore db = data.CoroutineScopes.getFirestore();
        this.firestore = db;
        androidx.activity.l_2.a(db.a("users")).a(new CurrentUserListener(this));
        String uid = FirebaseAuth.getInstance().a();
        // A signed-in user is required. A null uid fails here, after the first users listener is
        // already attached.
        Intrinsics.checkNotNull(uid);
        // UserDataListener with type 1 posts this document's storyTime, or null when it is missing
        // or not a Timestamp.
        db.a("users").m(uid).a(new UserDataListener(this, 1));
        androidx.activity.l_2.a(db.a("users")).a(new ProfileSnapshotListener(this, 2));
        final e_2 events = db.a("events");
        String creatorUid = FirebaseAuth.getInstance().a();
        Intrinsics.checkNotNull(creatorUid);
        // Events are queried with the current uid on "creatorUid"; UserCountCallback runs only
        // when the query succeeds.
        DatabaseTask task = events.k(creatorUid, "creatorUid").c();
        task.addOnSuccessListener(new ConstantConsumer(10, new UserCountCallback(this)));
        androidx.activity.l_2.a(db.a("users")).a(new CountersListener(this, 2));
    }
    /**
     * Stores n under "visibility" on the users document chosen by l_2.b(). Any int is accepted; no
     * range check is made.
     */
    public final void setVisibility(final int n) {
        a_2 m = this.firestore.a("users").m(androidx.activity.l_2.b());
        Integer value = n;
        m.h(maps.MapUtils.mapOf(new Pair<String, Integer>("visibility", value)));
    }
}
