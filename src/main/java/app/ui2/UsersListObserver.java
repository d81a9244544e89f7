/*
 * Loads search results into the result screen's user cards. For each user in a non-empty list, it
 * appends a copy to the fragment's users list and drops the location when the user's visibility
 * setting hides it from the current viewer. It then takes the location of the user at
 * selectedIndex as the current map position, binds the card adapter to the whole list and posts a
 * SearchResultPostAction. An empty list changes nothing.
 */
package app.ui2;

import kotlin.collections.EmptyList;
import android.view.View;


import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.zalritra.heavenappandroid.ui.screens.SearchResultScreenFragment;

import java.util.ArrayList;
import java.util.List;

import app.ui.handlers.UserCardAdapter;
import com.google.firebase.firestore.GeoPoint;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model2.UserProfile;

public final class UsersListObserver extends Lambda implements Function1 {
    public final SearchResultScreenFragment fragment;

    public UsersListObserver(SearchResultScreenFragment usersMapFragment) {
        super(1);
        this.fragment = usersMapFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullExpressionValue(list, "usersList");
        // Users are appended without clearing earlier entries, so repeated updates grow the list.
        if (!list.isEmpty()) {
            SearchResultScreenFragment mapFragment = this.fragment;
            for (UserProfile userProfile : (List<UserProfile>) list) {
                int defaultIndex = SearchResultScreenFragment.DEFAULT_INDEX;
                int visibility = userProfile.visibility;
                // The location is shown to everyone, only to friends, or only to non-friends
                boolean locationVisible = visibility == 0;
                if (visibility == 1) {
                    UserProfile currentUser = MapFragment.currentUser;
                    if (currentUser != null && currentUser.friends.contains(userProfile.uid)) {
                        locationVisible = true;
                    }
                }
                if (userProfile.visibility == 2) {
                    UserProfile currentUser = MapFragment.currentUser;
                    if (currentUser != null && !currentUser.friends.contains(userProfile.uid)) {
                        locationVisible = true;
                    }
                }
                if (!locationVisible) {
                    // This copy has a null location, so no position is available for this user.
                    // The argument after bannedList is an empty list in both copies.
                    mapFragment.users.add(new UserProfile(userProfile.uid, null, userProfile.userName, userProfile.description, userProfile.shortDescription, userProfile.sex, userProfile.age, userProfile.zodiac, userProfile.hobbies, userProfile.hasGallery, userProfile.storyTime, userProfile.gallery, userProfile.avatarDbPath, userProfile.isTalkable, userProfile.visibility, userProfile.friends, userProfile.fcmToken, userProfile.bannedList, EmptyList.INSTANCE, null, null, 3670016));
                } else {
                    mapFragment.users.add(new UserProfile(userProfile.uid, userProfile.location, userProfile.userName, userProfile.description, userProfile.shortDescription, userProfile.sex, userProfile.age, userProfile.zodiac, userProfile.hobbies, userProfile.hasGallery, userProfile.storyTime, userProfile.gallery, userProfile.avatarDbPath, userProfile.isTalkable, userProfile.visibility, userProfile.friends, userProfile.fcmToken, userProfile.bannedList, EmptyList.INSTANCE, null, null, 3670016));
                }
            }
            SearchResultScreenFragment mapFragment2 = this.fragment;
            // selectedIndex must be a valid index into users, or get throws
            // IndexOutOfBoundsException. A hidden location leaves currentLatLng null.
            GeoPoint geoPoint = ((UserProfile) mapFragment2.users.get(mapFragment2.selectedIndex)).location;
            mapFragment2.currentLatLng = geoPoint != null ? new LatLng(geoPoint.latitude, geoPoint.longitude) : null;
            SearchResultScreenFragment mapFragment3 = this.fragment;
            RecyclerView recyclerView = mapFragment3.recyclerView;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
            recyclerView.setAdapter((UserCardAdapter) mapFragment3.userCardAdapter.getValue());
            UserCardAdapter adapter = (UserCardAdapter) this.fragment.userCardAdapter.getValue();
            ArrayList users = this.fragment.users;
            // The adapter holds a reference to the fragment's list itself, so entries added later
            // appear after the next notify.
            adapter.users = users;
            adapter.notifyDataSetChanged();
            SearchResultScreenFragment mapFragment4 = this.fragment;
            View recyclerView2 = mapFragment4.recyclerView;
            if (recyclerView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
            // Posted to run from the list view's message queue after this update finishes.
            recyclerView2.post(new SearchResultPostAction(mapFragment4));
        }
        return Unit.INSTANCE;
    }
}
