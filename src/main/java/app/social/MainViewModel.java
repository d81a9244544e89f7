package app.social;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.v_2;
import app.listeners.SuccessListenerAdapter;
import app.listeners.TokenListenerAdapter;
import app.model2.Event;
import app.model2.HobbyEntity;
import app.model2.UserProfile;
import app.user.EventInteractor;
import app.user.RouteInteractor;
import app.user.UserActions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zalritra.heavenappandroid.data.retrofit.entities.GoogleRouteRequestResult;

import io.paperdb.Paper;

import java.util.List;
import java.util.Locale;

/**
 * Main-screen view model. Its constructor writes to Firestore and registers document listeners
 * immediately.
 */
public final class MainViewModel extends j0_2 {
    public final EventInteractor eventInteractor;
    public final UserActions userInteractor;
    public final RouteInteractor routeInteractor;
    public final FirebaseFirestore firestore;
    public gi.z1_2 coroutineJob;
    public final li.d_2 scope;
    public final v_2<List<UserProfile>> nearbyEventsLiveData;
    public final v_2<List<Event>> eventsLiveData;
    public final v_2<Event> selectedEventLiveData;
    public final v_2<Integer> visibilityLiveData;
    public final v_2<Boolean> talkableLiveData;
    public final v_2<UserProfile> selectedUserLiveData;
    public final v_2<GoogleRouteRequestResult> routeLiveData;
    public final v_2<Boolean> bannedLiveData;
    public final v_2<List<HobbyEntity>> hobbiesLiveData;
    public final v_2<UserProfile> currentUserLiveData;
    public final tc.i_2 preferences;

    public MainViewModel(EventInteractor eventInteractor, UserActions userInteractor, RouteInteractor routeInteractor) {
        xh.i_2.f(eventInteractor, "eventInteractor");
        xh.i_2.f(userInteractor, "userInteractor");
        xh.i_2.f(routeInteractor, "routeInteractor");
        this.eventInteractor = eventInteractor;
        this.userInteractor = userInteractor;
        this.routeInteractor = routeInteractor;
        this.scope = e0.k_2.a(gi.s0_2.c);
        this.nearbyEventsLiveData = new v_2<>();
        this.eventsLiveData = new v_2<>();
        this.selectedEventLiveData = new v_2<>();
        this.visibilityLiveData = new v_2<>();
        this.talkableLiveData = new v_2<>();
        this.selectedUserLiveData = new v_2<>();
        this.routeLiveData = new v_2<>();
        this.bannedLiveData = new v_2<>();
        this.hobbiesLiveData = new v_2<>();
        this.currentUserLiveData = new v_2<>();
        this.preferences = tc.b_2.c().e();
        this.firestore = e0.k_2.E();
        // Runs on every construction, so the stored visibility is set to 3 each time this view
        // model is created.
        updateVisibility(3);
        String language = Locale.getDefault().getLanguage();
        xh.i_2.e(language, "getDefault().language");
        // Locale.ROOT keeps upper-casing independent of device locale rules, so "en" becomes "EN".
        String upperCase = language.toUpperCase(Locale.ROOT);
        xh.i_2.e(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        vb.b_2 users = this.firestore.a("users");
        String uid = FirebaseAuth.getInstance().a();
        // The locale write is skipped when no user is signed in.
        if (uid != null) {
            users.m(uid).h(bd.c_2.q(new mh.h_2<>("locale", upperCase)));
        }
        androidx.activity.l_2.a(this.firestore.a("users")).a(new UserDocumentListener(this, 0));
        androidx.activity.l_2.a(this.firestore.a("notifications")).a(new NotificationsDocumentListener(this, 0));
        x8.c0 hobbiesTask = this.firestore.a("constants").m("userHobbiesData").e();
        HobbiesLoader hobbiesLoader = new HobbiesLoader(this);
        // Hobby data is fetched once, from constants/userHobbiesData.
        hobbiesTask.h(new SuccessListenerAdapter(7, hobbiesLoader));
    }

    /**
     * Fetches the messaging token and writes it to the users document as "fcmtoken".
     */
    public final void refreshFcmToken() {
        com.google.firebase.messaging.e_2 store = FirebaseMessaging.m;
        FirebaseMessaging messaging;
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(na.f_2.d());
        }
        ic.a_2 instanceId = messaging.b;
        x8.l_2 tokenTask;
        // The token task comes from instanceId when it is present. Otherwise it comes from a task
        // source completed on messaging.h.
        if (instanceId != null) {
            tokenTask = instanceId.b();
        } else {
            x8.m_2 taskSource = new x8.m_2<>();
            messaging.h.execute(new n.x_2(4, messaging, taskSource));
            tokenTask = taskSource.a;
        }
        final class FcmTokenHandler extends xh.k_2 implements wh.l_2 {
            public FcmTokenHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                String token = (String) o;
                androidx.activity.l_2.a(MainViewModel.this.firestore.a("users")).h(bd.c_2.q(new mh.h_2<>("fcmtoken", token)));
                return mh.v_2.a;
            }
        }
        FcmTokenHandler fcmTokenHandler = new FcmTokenHandler();
        tokenTask.h(new TokenListenerAdapter(11, fcmTokenHandler));
    }

    /**
     * Does nothing when no user is signed in.
     */
    public final void updateLocation(vb.o_2 geoPoint) {
        String uid = FirebaseAuth.getInstance().a();
        if (uid == null) {
            return;
        }
        this.firestore.a("users").m(uid).h(nh.a0_2.E(new mh.h_2<>("location", geoPoint)));
    }

    /**
     * The remote write happens for every value. A value such as 1 leaves the locally cached one
     * unchanged.
     */
    public final void updateVisibility(int visibility) {
        this.firestore.a("users").m(androidx.activity.l_2.b()).h(bd.c_2.q(new mh.h_2<>("visibility", Integer.valueOf(visibility))));
        // Only the values 0 and 3 are stored locally
        if (visibility != 0) {
            if (visibility != 3) {
                return;
            }
            String uid = FirebaseAuth.getInstance().a();
            if (uid == null) {
                return;
            }
            Paper.book(uid).write("me_visibility_tag", Integer.valueOf(3));
            return;
        }
        // The local write, but not the remote one, is skipped when no user is signed in.
        String uid = FirebaseAuth.getInstance().a();
        if (uid == null) {
            return;
        }
        Paper.book(uid).write("me_visibility_tag", Integer.valueOf(0));
    }
}
