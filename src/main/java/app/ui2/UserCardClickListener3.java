/*
 * Click handler for MapFragment's user card, built with a mode, the fragment and the user shown on
 * the card. Mode 0 measures the distance from the fragment's current position to the user, then
 * either shows a toast or pushes a RouteFragment toward the user onto the parent back stack. Any
 * other mode hides the card, sends a friend request and swaps the add-friend button for the
 * delete-request button. Both branches throw if a view property they read is unassigned.
 */
package app.ui2;

import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.model.LatLng;
import com.zalritra.heavenappandroid.R;

import app.model2.UserProfile;
import app.social.MainViewModel;
import androidx.fragment.app.FragmentTransaction;
import com.google.firebase.firestore.GeoPoint;
import kotlin.jvm.internal.Intrinsics;

    public final class UserCardClickListener3 implements View.OnClickListener {
        public final /* synthetic */ int mode;
        public final /* synthetic */ MapFragment fragment;
        public final /* synthetic */ UserProfile user;
        
        /**
         * The mode picks the onClick branch: 0 for the route and any other value for the friend
         * request.
         */
        public /* synthetic */ UserCardClickListener3(MapFragment mapFragment, UserProfile userProfile, int i) {
        
            this.mode = i;
            this.fragment = mapFragment;
            this.user = userProfile;
        }
        
        @Override
        public final void onClick(View view) {
        
            switch (this.mode) {
                case 0:
                    MapFragment fragment = this.fragment;
                    UserProfile user = this.user;
                    UserProfile currentUser = MapFragment.currentUser;
                    // Throws if the captured fragment or user is null, before any work is done.
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(user, "$user");
            
                    // fArr[0] stays 0 when either position is null, so a missing location counts
                    // as in range and goes to the route branch.
                    float[] fArr = new float[1];
                    LatLng latLng = fragment.currentLatLng;
                    if (latLng != null) {
                        GeoPoint geoPoint = user.location;
                        if (geoPoint != null) Location.distanceBetween(latLng.latitude, latLng.longitude, geoPoint.getLatitude(), geoPoint.getLongitude(), fArr);
                    }
                    // distanceBetween writes meters into fArr[0], so the cutoff is 300 km: a user
                    // 450 km away gives 450000 and gets the toast. The 0 passed to makeText is
                    // Toast.LENGTH_SHORT.
                    if (fArr[0] > 300000.0f) {
                        Toast.makeText(fragment.requireContext(), "Unable to built", 0).show();
                    } else {
                        GeoPoint geoPoint2 = user.location;
                        // Without a user location no transaction is made, even though the distance
                        // check passed.
                        if (geoPoint2 != null) {
                            FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                            androidx.fragment.app.FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                            double longitude = geoPoint2.getLongitude();
                            double latitude = geoPoint2.getLatitude();
                            String title = user.userName;
                            // userName becomes the route title and must not be null, or this
                            // throws before the fragment is built.
                            Intrinsics.checkNotNullParameter(title, "title");
                            Fragment routeFragment = new RouteFragment();
                            // The bundle carries the destination as lon and lat doubles, the user
                            // name as title and the stranger pin drawable id.
                            Bundle bundle = new Bundle();
                            bundle.putDouble("lon", longitude);
                            bundle.putDouble("lat", latitude);
                            bundle.putString("title", title);
                            bundle.putInt("iconResId", R.drawable.map_stranger_pin);
                            routeFragment.setArguments(bundle);
                            // add keeps MapFragment in the container under the route, and
                            // addToBackStack lets back navigation remove the route. commit
                            // schedules the transaction rather than running it at once.
                            transaction.add(R.id.main_fragment_container, routeFragment, null);
                            transaction.addToBackStack(null);
                            transaction.commit();
                        }
                        // This check runs after the commit, so an unassigned property throws only
                        // once the route transaction is already scheduled.
                        if (fragment.userCardRouteBackgroundImageView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("userCardRouteBackgroundImageView");
                            throw null;
                        }
                    }
                    return;
                default:
                    MapFragment fragment2 = this.fragment;
                    UserProfile user2 = this.user;
                    UserProfile currentUser2 = MapFragment.currentUser;
                    Intrinsics.checkNotNullParameter(fragment2, "this$0");
                    Intrinsics.checkNotNullParameter(user2, "$user");
            
                    fragment2.hideUserCard();
            
                    MainViewModel mainViewModel = fragment2.getRouteViewModel();
                    mainViewModel.getClass();
                
                    // The card is already hidden and the request is sent before any button
                    // changes, so a missing button property below throws only after both have
                    // taken effect.
                    mainViewModel.userInteractor.sendFriendRequest(user2);
            
                    View view2 = fragment2.userCardPopupAddFriendBtn;
                    if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userCardPopupAddFriendBtn");
                        throw null;
                    }
                    // 8 is View.GONE, and the add-friend button is also made unclickable and
                    // disabled so it takes no further taps.
                    view2.setVisibility(8);
            
                    View view3 = fragment2.userCardPopupAddFriendBtn;
                    if (view3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userCardPopupAddFriendBtn");
                        throw null;
                    }
                    view3.setClickable(false);
            
                    View view4 = fragment2.userCardPopupAddFriendBtn;
                    if (view4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userCardPopupAddFriendBtn");
                        throw null;
                    }
                    view4.setEnabled(false);
            
                    View view5 = fragment2.userCardPopupDeleteRequestBtn;
                    if (view5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userCardPopupDeleteRequestBtn");
                        throw null;
                    }
                    // 0 is View.VISIBLE. Each property is rechecked on every read, as with Kotlin
                    // lateinit access, while the delete-request button is shown, made clickable
                    // and enabled.
                    view5.setVisibility(0);
            
                    View view6 = fragment2.userCardPopupDeleteRequestBtn;
                    if (view6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userCardPopupDeleteRequestBtn");
                        throw null;
                    }
                    view6.setClickable(true);
            
                    View view7 = fragment2.userCardPopupDeleteRequestBtn;
                    if (view7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userCardPopupDeleteRequestBtn");
                        throw null;
                    }
                    view7.setEnabled(true);
                    return;
            }
        }
    }
