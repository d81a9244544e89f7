package app.ui2;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;
import com.zalritra.heavenappandroid.R;

import java.util.ArrayList;

import app.model2.UserProfile;
import app.social.MainViewModel;
import app.social.SnapshotHandler;
import app.social.StorySnapshotListener;
import mh.Unit;
import wh.Function1;
import xh.Intrinsics;
import xh.Lambda;

public final class UserLoadedHandler extends Lambda implements Function1 {
    public final MapFragment fragment;

    public UserLoadedHandler(MapFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // The static currentUser is set first, so onCurrentUserLoaded and the marker code below
        // read the new profile.
        MapFragment.currentUser = (UserProfile) value;
        this.fragment.deleteOpenedUser();
        MapFragment mapFragment = this.fragment;
        // Queries start only when the map is ready as well. Otherwise only the flag is set.
        mapFragment.isLocationReady = true;
        if (mapFragment.isMapReady) {
            MainViewModel usersViewModel = mapFragment.getMainViewModel();
            usersViewModel.getClass();
            xh.s_2 usersCounter = new xh.s_2();
            xh.u_2 users = new xh.u_2<>();
            users.a = new ArrayList<>();
            com.google.firebase.firestore.e_2 usersCollection = usersViewModel.firestore.a("users");
            // Only users whose visibility is below 3 are loaded. Visibility 3 also selects the
            // invisible marker below, so those users stay off the map.
            Integer hiddenVisibility = 3;
            vb.j_2 visibilityField = vb.j_2.a("visibility");
            usersCollection.i(new com.google.firebase.firestore.b_2.a_2(visibilityField, xb.m_2.a_2.LESS_THAN, hiddenVisibility))
                    .a(new SnapshotHandler(usersCounter, usersViewModel, users, 0));

            MainViewModel eventsViewModel = mapFragment.getMainViewModel();
            eventsViewModel.getClass();
            String uid = FirebaseAuth.getInstance().a();
            Intrinsics.c(uid);
            xh.s_2 eventsCounter = new xh.s_2();
            xh.u_2 events = new xh.u_2<>();
            events.a = new ArrayList<>();
            eventsViewModel.firestore.a("events").a(new StorySnapshotListener(eventsCounter, events, eventsViewModel, uid));
        }

        this.fragment.onCurrentUserLoaded();

        MapFragment markerFragment = this.fragment;
        UserProfile currentUser = MapFragment.currentUser;

        Intrinsics.c(currentUser);
        // Visibility 3 picks the invisible marker icon. Any other value picks the visible one.
        markerFragment.selectedIndex = (currentUser.visibility != 3 ? R.drawable.my_marker_visible : R.drawable.my_marker_invisible);
        MapFragment iconFragment = this.fragment;
        p8.h_2 marker = iconFragment.myMarker;
        // The icon is refreshed only if the marker already exists. Otherwise only selectedIndex is
        // stored.
        if (marker != null) {
            Context context = iconFragment.requireContext();
            Intrinsics.e(context, "requireContext()");
            marker.d(iconFragment.createMarkerIcon(context, this.fragment.selectedIndex));
        }
        return Unit.INSTANCE;
    }
}
