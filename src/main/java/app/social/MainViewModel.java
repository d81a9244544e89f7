/*
 * Backs the main screen's shared state. On creation it stores the visibility and locale of the
 * signed-in user and starts live listeners on that user's profile and notifications documents. It
 * also reads the hobby constants once. Later calls write the messaging token, location and
 * visibility to users/{uid}, and onCleared removes the two listeners. The constructor,
 * updateLocation and updateVisibility skip their writes when no user is signed in.
 */
package app.social;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import payment.ListenerWrapper;
import payment.ListenerWrapper;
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
import com.google.firebase.firestore.GeoPoint;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class MainViewModel extends ViewModel {
    /**
     * Holds the same object as repository, since both come from the one constructor argument.
     */
    public final EventInteractor eventInteractor;
    /** The event actions (like, save, delete), as the map's event card buttons name them. */
    public final EventInteractor repository;
    public final UserActions userInteractor;
    public final RouteInteractor routeInteractor;
    /**
     * Assigned in the constructor before updateVisibility(3), which reads it.
     */
    public final FirebaseFirestore firestore;
    public Job coroutineJob;
    /**
     * A coroutine scope on the IO dispatcher, one per view model.
     */
    public final CoroutineScope scope;
    public final MutableLiveData<List<UserProfile>> nearbyEventsLiveData;
    public final MutableLiveData<List<Event>> eventsLiveData;
    public final MutableLiveData<Event> selectedEventLiveData;
    public final MutableLiveData<Integer> visibilityLiveData;
    public final MutableLiveData<Boolean> talkableLiveData;
    public final MutableLiveData<UserProfile> selectedUserLiveData;
    public final MutableLiveData<GoogleRouteRequestResult> routeLiveData;
    public final MutableLiveData<Boolean> bannedLiveData;
    public final MutableLiveData<List<HobbyEntity>> hobbiesLiveData;
    public final MutableLiveData<UserProfile> currentUserLiveData;
    /** Whether the notifications document holds any new request, share or expiring event. */
    public final MutableLiveData<Boolean> hasNewNotifications = new MutableLiveData<>();
    /**
     * The root reference of the default Firebase Storage bucket.
     */
    public final StorageReference preferences;
    /**
     * Stays null when no user was signed in at construction, which is why onCleared checks it
     * before removing.
     */
    private ListenerRegistration userRegistration;
    private ListenerRegistration notificationsRegistration;

    public MainViewModel(EventInteractor eventInteractor, UserActions userInteractor, RouteInteractor routeInteractor) {
        Intrinsics.checkNotNullParameter(eventInteractor, "eventInteractor");
        Intrinsics.checkNotNullParameter(userInteractor, "userInteractor");
        Intrinsics.checkNotNullParameter(routeInteractor, "routeInteractor");
        this.eventInteractor = eventInteractor;
        this.repository = eventInteractor;
        this.userInteractor = userInteractor;
        this.routeInteractor = routeInteractor;
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        this.nearbyEventsLiveData = new MutableLiveData<>();
        this.eventsLiveData = new MutableLiveData<>();
        this.selectedEventLiveData = new MutableLiveData<>();
        this.visibilityLiveData = new MutableLiveData<>();
        this.talkableLiveData = new MutableLiveData<>();
        this.selectedUserLiveData = new MutableLiveData<>();
        this.routeLiveData = new MutableLiveData<>();
        this.bannedLiveData = new MutableLiveData<>();
        this.hobbiesLiveData = new MutableLiveData<>();
        this.currentUserLiveData = new MutableLiveData<>();
        this.preferences = FirebaseStorage.getInstance().getReference();
        this.firestore = FirebaseFirestore.getInstance();
        // Must stay after the firestore assignment, because updateVisibility reads this.firestore
        // and would meet a null field if run earlier. Each new view model sets the remote
        // visibility to 3 and stores 3 locally.
        updateVisibility(3);
        String language = Locale.getDefault().getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "getDefault().language");
        // Locale.ROOT keeps the upper-casing independent of the device language. A device set to
        // English stores "EN".
        String upperCase = language.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        CollectionReference users = this.firestore.collection("users");
        String uid = FirebaseAuth.getInstance().getUid();
        // The locale write and the document listeners are skipped when no user is signed in.
        if (uid != null) {
            users.document(uid).update(MapsKt.mapOf(new Pair<>("locale", upperCase)));
            // HobbyCardPostRunnable and CountersListener get every later change to these two
            // documents, until onCleared removes the registrations.
            this.userRegistration = this.firestore.collection("users").document(uid).addSnapshotListener(new HobbyCardPostRunnable(this, 0));
            this.notificationsRegistration = this.firestore.collection("notifications").document(uid).addSnapshotListener(new CountersListener(this, 0));
        }
        // The hobby constants document is read once per view model, whether or not a user is
        // signed in, and HobbiesMapper handles the result on success.
        com.google.android.gms.tasks.Task hobbiesTask = this.firestore.collection("constants").document("userHobbiesData").get();
        HobbiesMapper hobbiesLoader = new HobbiesMapper(this);
        hobbiesTask.addOnSuccessListener(new ListenerWrapper(7, hobbiesLoader));
    }

    /**
     * Fetches the current messaging token and, on success, writes it to the fcmtoken field of
     * users/{uid}. The uid is read when the token arrives, not when this method is called.
     */
    public final void refreshFcmToken() {
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        com.google.android.gms.tasks.Task tokenTask = messaging.getToken();
        final class FcmTokenHandler extends Lambda implements Function1 {
            public FcmTokenHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                String token = (String) o;
                MainViewModel.this.firestore.collection("users").document(FirebaseAuth.getInstance().getUid()).update(MapsKt.mapOf(new Pair<>("fcmtoken", token)));
                return Unit.INSTANCE;
            }
        }
        FcmTokenHandler fcmTokenHandler = new FcmTokenHandler();
        tokenTask.addOnSuccessListener(new ListenerWrapper(11, fcmTokenHandler));
    }

    public final void updateLocation(GeoPoint geoPoint) {
        String uid = FirebaseAuth.getInstance().getUid();
        if (uid == null) {
            return;
        }
        // Only the location field is written, and the profile's other fields keep their values.
        this.firestore.collection("users").document(uid).update(MapsKt.hashMapOf(new Pair<>("location", geoPoint)));
    }

    public final void updateVisibility(int visibility) {
        if (FirebaseAuth.getInstance().getUid() == null) {
            return;
        }
        // The remote write runs for every value. Example: 1 is written to Firestore and then the
        // method returns without a local write.
        this.firestore.collection("users").document(FirebaseAuth.getInstance().getUid()).update(MapsKt.mapOf(new Pair<>("visibility", Integer.valueOf(visibility))));
        // Only the values 0 and 3 are stored locally
        if (visibility != 0) {
            if (visibility != 3) {
                return;
            }
            String uid = FirebaseAuth.getInstance().getUid();
            if (uid == null) {
                return;
            }
            // The local copy lives in a Paper book named after the uid, so each account keeps its
            // own value.
            Paper.book(uid).write("me_visibility_tag", Integer.valueOf(3));
            return;
        }
        // Both the local and the remote write are skipped when no user is signed in.
        String uid = FirebaseAuth.getInstance().getUid();
        if (uid == null) {
            return;
        }
        Paper.book(uid).write("me_visibility_tag", Integer.valueOf(0));
    }

    /** Stores the signed-in user's position (users/{uid}.location), as each location fix does. */
    public final void updateMyPosition(GeoPoint geoPoint) {
        updateLocation(geoPoint);
    }

    /** Stores the signed-in user's map visibility (0 everyone ... 3 nobody). */
    public final void setVisibilityState(int visibility) {
        updateVisibility(visibility);
    }

    /** The notification permission was granted: the messaging token is stored. */
    public final void onConfirmed() {
        refreshFcmToken();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (userRegistration != null) {
            userRegistration.remove();
        }
        if (notificationsRegistration != null) {
            notificationsRegistration.remove();
        }
    }
}
