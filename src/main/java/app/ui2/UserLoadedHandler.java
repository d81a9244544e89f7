/*
 * Runs each time a current user profile arrives for the map screen. It stores the profile in the
 * static MapFragment.currentUser, clears the opened user, marks location ready and, when the map
 * is already ready, replaces its Firestore listeners for visible users and for events. Then it
 * tells the fragment the user is loaded and picks the own-marker icon from the profile's
 * visibility, applying it if the marker exists.
 */
package app.ui2;

import com.google.android.gms.maps.model.Marker;
import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;
import com.zalritra.heavenappandroid.R;

import java.util.ArrayList;

import app.model2.UserProfile;
import app.social.MainViewModel;
import app.social.SnapshotHandler;
import app.social.StorySnapshotListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FieldPath;
import com.google.firebase.firestore.ListenerRegistration;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class UserLoadedHandler extends Lambda implements Function1 {
    public final MapFragment fragment;
    /**
     * Kept so a later invocation can remove the old listener before adding a new one; this
     * prevents stacking only within one handler instance.
     */
    private ListenerRegistration usersRegistration;
    private ListenerRegistration eventsRegistration;

    public UserLoadedHandler(MapFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        MapFragment.currentUser = (UserProfile) value;
        this.fragment.deleteOpenedUser();
        MapFragment mapFragment = this.fragment;
        // True only on the first call, since the flag is set right after and is never cleared
        // here.
        boolean firstLoad = !mapFragment.isLocationReady;
        mapFragment.isLocationReady = true;
        // The first profile takes the splash off if the map is ready already (else the map's ready callback does).
        if (firstLoad) mapFragment.restoreViewsAfterLayout();
        if (mapFragment.isMapReady) {
            MainViewModel usersViewModel = mapFragment.getMainViewModel();
            usersViewModel.getClass();
            // A fresh counter and list for each subscription, shared with the snapshot handler, so
            // each new listener starts from empty.
            IntRef usersCounter = new IntRef();
            ObjectRef users = new ObjectRef<>();
            users.element = new ArrayList<>();
            CollectionReference usersCollection = usersViewModel.firestore.collection("users");
            // Excludes users whose visibility is 3 or more; 3 is also the value that selects the
            // invisible marker below.
            Integer hiddenVisibility = 3;
            FieldPath visibilityField = FieldPath.of("visibility");
            if (usersRegistration != null) usersRegistration.remove();
            usersRegistration = usersCollection.whereLessThan(visibilityField, hiddenVisibility)
                    .addSnapshotListener(new SnapshotHandler(usersCounter, usersViewModel, users, 0));

            MainViewModel eventsViewModel = mapFragment.getMainViewModel();
            eventsViewModel.getClass();
            String uid = FirebaseAuth.getInstance().getUid();
            // FirebaseAuth gives a null uid when no user is signed in, which throws here.
            Intrinsics.checkNotNull(uid);
            IntRef eventsCounter = new IntRef();
            ObjectRef events = new ObjectRef<>();
            events.element = new ArrayList<>();
            if (eventsRegistration != null) eventsRegistration.remove();
            // Listens to the whole events collection with no query filter.
            eventsRegistration = eventsViewModel.firestore.collection("events").addSnapshotListener(new StorySnapshotListener(eventsCounter, events, eventsViewModel, uid));
        }

        this.fragment.onCurrentUserLoaded();

        MapFragment markerFragment = this.fragment;
        UserProfile currentUser = MapFragment.currentUser;

        // A null value passes the cast above but throws here.
        Intrinsics.checkNotNull(currentUser);
        markerFragment.selectedIndex = (currentUser.visibility != 3 ? R.drawable.my_marker_visible : R.drawable.my_marker_invisible);
        MapFragment iconFragment = this.fragment;
        Marker marker = iconFragment.mapPresenter;
        // Without a marker yet, only selectedIndex changes.
        if (marker != null) {
            Context context = iconFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            marker.setIcon(iconFragment.createMarkerIcon(context, this.fragment.selectedIndex));
        }
        return Unit.INSTANCE;
    }
}
