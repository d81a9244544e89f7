package app.social;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.v_2;
import app.model2.HobbyEntity;
import app.model2.UserProfile;
import app.user.EventInteractor;
import app.user.RouteInteractor;
import app.user.UserActions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import core.Pair;
import io.paperdb.Paper;
import payment.CallbackDispatcher;
import runtime.Intrinsics;

import java.util.List;

/**
 * All live data and listeners are set up in the constructor. Creating this view model also writes
 * visibility 3 for the current user.
 */
public final class MainViewModel2 extends j0_2 {
    public final v_2<UserProfile> events;
    public final v_2<Boolean> visibilityLiveData;
    public final v_2<List<HobbyEntity>> routes;
    public MainViewModel2(final EventInteractor eventInteractor, final UserActions userInteractor, final RouteInteractor routeInteractor) {
        Intrinsics.checkNotNullParameter(eventInteractor, "eventInteractor");
        Intrinsics.checkNotNullParameter(userInteractor, "userInteractor");
        Intrinsics.checkNotNullParameter(routeInteractor, "routeInteractor");
        super();
        this.events = new v_2<UserProfile>();
        this.visibilityLiveData = new v_2<Boolean>();
        this.routes = new v_2<List<HobbyEntity>>();
        new v_2<Object>();
        new v_2<Object>();
        new v_2<Object>();
        new v_2<Object>();

        tc.b_2.c().e();

        final FirebaseFirestore db = data.CoroutineScopes.getFirestore();
        // Visibility 3 is written to the users document picked by l_2.b(), and the local Paper
        // book gets the same value below.
        db.a("users").m(androidx.activity.l_2.b())
                .h(maps.MapUtils.mapOf(new Pair<String, Integer>("visibility", 3)));

        final String uid = FirebaseAuth.getInstance().a();
        // Without a signed-in uid only the local copy is skipped; the Firestore write above has
        // already been issued.
        if (uid != null) {
            Paper.book(uid).write("me_visibility_tag", 3);
        }
        androidx.activity.l_2.a(db.a("users")).a(new ProfileSnapshotListener(this, 0));
        androidx.activity.l_2.a(db.a("notifications")).a(new CountersListener(this, 1));

        // Hobbies data is read once from constants/userHobbiesData, and HobbiesCallback runs only
        // if that read succeeds.
        db.a("constants").m("userHobbiesData").e().addOnSuccessListener(new CallbackDispatcher(10, new HobbiesCallback(this)));
    }
}
