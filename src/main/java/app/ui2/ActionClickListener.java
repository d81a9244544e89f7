/*
 * Routes click events from many screens through one listener class, where an integer kind picks
 * which screen's action to run on the target object. Each branch casts the target to the screen
 * type it expects and then works on that screen's views and fields, its fragment back stack, or
 * Firestore documents keyed by the signed-in user's uid. Several branches toggle a two-state
 * control by reading a flag or a view tag, flipping it, and changing the background to match. The
 * kind and the target are fixed at construction, so one instance always runs the same branch.
 */
package app.ui2;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.avatar.InfoAvatarFragment;
import app.avatar.InfoSexFragment;
import app.filter.GeoPointFragmentLauncher;
import app.filter.NoOpAction;
import app.filter.PeopleFragment;
import app.filter.UserProfileFragment;
import app.model2.UserProfile;
import app.social.UserStoryViewModel;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.auth.FirebaseAuth;
import com.zalritra.heavenappandroid.R;
import com.zalritra.heavenappandroid.ui.screens.ChatFragment;
import com.zalritra.heavenappandroid.ui.screens.ShareEventFragment;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import payment.MainConstantConsumer;
import ru.lorvimex.tds.sdk.ui.activity.SingleSelectChallengeActivity;
import ru.tinkoff.acquiring.sdk.ui.customview.BottomContainer;
import com.google.firebase.firestore.GeoPoint;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.SetOptions;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.Job;

/**
 * One click handler shared by many screens; the constructor pairs a branch number with the object
 * that branch acts on.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; 0 to 15 match explicit cases and any other value runs
     * the default branch.
     */
    public final int kind;
    /**
     * Screen or callback the chosen branch acts on; it must be of the type that branch casts to,
     * or the cast throws ClassCastException.
     */
    public final Object target;

    public ActionClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Runs one branch per kind, each ending in a return; the locals i2 (starts at 1) and i3
     * (starts at 0) are reused as counters and as on/off results inside the branches.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        int i2 = 1;
        int i3 = 0;
        Object obj = this.target;
        switch (i) {
            case 0:
                AccountSettingsFragment profileFragment = (AccountSettingsFragment) obj;
                int i4 = AccountSettingsFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                // The loop below calls popBackStackImmediate until i3 equals this count, so it
                // runs count plus one times: with 2 entries it pops with i3 = 0, 1 and 2.
                int profileEntries = profileFragment.getParentFragmentManager().getBackStackEntryCount();
                if (profileEntries < 0) {
                    return;
                }
                while (true) {
                    profileFragment.getParentFragmentManager().popBackStackImmediate();
                    if (i3 == profileEntries) {
                        return;
                    } else {
                        i3++;
                    }
                }
            case 1:
                AuthScreenFragment authScreenFragment = (AuthScreenFragment) obj;
                int i5 = AuthScreenFragment.defaultTag;
                Intrinsics.checkNotNullParameter(authScreenFragment, "this$0");
                View view2 = authScreenFragment.eyePasswordVisibilityView;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("eyePasswordVisibilityView");
                    throw null;
                }
                // The tag holds the current visibility state as an Integer: 0 means the password
                // is hidden and 1 means it is shown.
                Object tag = view2.getTag();
                Object hiddenTag = 0;
                // Only an Integer tag of 0 or 1 matches, so a null tag or a String "0" falls
                // through both branches and only moves the cursor.
                if (Intrinsics.areEqual(tag, hiddenTag)) {
                    EditText editText = authScreenFragment.passwordEditText;
                    if (editText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("passwordEditText");
                        throw null;
                    }
                    // Removing the transformation method shows the password as plain text; the eye
                    // icon and tag are then switched to the shown state.
                    editText.setTransformationMethod(null);
                    View view3 = authScreenFragment.eyePasswordVisibilityView;
                    if (view3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("eyePasswordVisibilityView");
                        throw null;
                    }
                    view3.setBackgroundResource(R.drawable.eye_show);
                    View view4 = authScreenFragment.eyePasswordVisibilityView;
                    if (view4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("eyePasswordVisibilityView");
                        throw null;
                    }
                    view4.setTag(1);
                } else if (Intrinsics.areEqual(tag, 1)) {
                    EditText editText2 = authScreenFragment.passwordEditText;
                    if (editText2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("passwordEditText");
                        throw null;
                    }
                    editText2.moveCursorToVisibleOffset();
                    EditText editText3 = authScreenFragment.passwordEditText;
                    if (editText3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("passwordEditText");
                        throw null;
                    }
                    // Putting back a PasswordTransformationMethod masks the text again, and the
                    // tag returns to 0 so the next click shows it.
                    editText3.setTransformationMethod(new PasswordTransformationMethod());
                    View view5 = authScreenFragment.eyePasswordVisibilityView;
                    if (view5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("eyePasswordVisibilityView");
                        throw null;
                    }
                    view5.setBackgroundResource(R.drawable.eye_hide);
                    View view6 = authScreenFragment.eyePasswordVisibilityView;
                    if (view6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("eyePasswordVisibilityView");
                        throw null;
                    }
                    view6.setTag(0);
                }
                EditText editText4 = authScreenFragment.passwordEditText;
                if (editText4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("passwordEditText");
                    throw null;
                }
                // Changing the transformation method can move the cursor, so it is placed after
                // the last character in both cases; for "abc" the selection goes to 3.
                editText4.setSelection(editText4.getText().length());
                return;
            case 2:
                ChatFragment chatFragment = (ChatFragment) obj;
                int i6 = ChatFragment.DEFAULT_SCROLL_TAG;
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                int chatEntries = chatFragment.getParentFragmentManager().getBackStackEntryCount();
                if (chatEntries < 0) {
                    return;
                }
                while (true) {
                    // Same count-plus-one pop loop as the account settings branch, here for the
                    // chat screen.
                    chatFragment.getParentFragmentManager().popBackStackImmediate();
                    if (i3 == chatEntries) {
                        return;
                    } else {
                        i3++;
                    }
                }
            case 3:
                FilterEventCategoryFragment filterEventCategoryFragment = (FilterEventCategoryFragment) obj;
                int i7 = FilterEventCategoryFragment.DEFAULT_KEY;
                Intrinsics.checkNotNullParameter(filterEventCategoryFragment, "this$0");
                // Flips the sale flag: if it was checked the icon turns unchecked and i3 stays 0,
                // otherwise the icon turns checked and i3 becomes 1.
                if (filterEventCategoryFragment.saleChecked) {
                    View view7 = filterEventCategoryFragment.saleCheckbox;
                    if (view7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("saleCheckbox");
                        throw null;
                    }
                    view7.setBackgroundResource(R.drawable.filter_event_category_unchecked_icon);
                } else {
                    View view8 = filterEventCategoryFragment.saleCheckbox;
                    if (view8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("saleCheckbox");
                        throw null;
                    }
                    view8.setBackgroundResource(R.drawable.filter_event_category_checked_icon);
                    i3 = 1;
                }
                // Stores the new state from i3, so a click on a checked box leaves saleChecked
                // false.
                filterEventCategoryFragment.saleChecked = i3 != 0;
                return;
            case 4:
                MapFragment mapFragment = (MapFragment) obj;
                UserProfile userProfile = MapFragment.currentUser;
                Intrinsics.checkNotNullParameter(mapFragment, "this$0");
                // While the map is following the user's location, a click does nothing.
                if (mapFragment.followUserLocation) {
                    return;
                }
                UserProfile userProfile2 = MapFragment.currentUser;
                // Without a current user or a stored location there is nowhere to move the camera,
                // so the branch ends without change.
                GeoPoint geoPoint = userProfile2 != null ? userProfile2.location : null;
                if (geoPoint != null) {
                    GoogleMap googleMap = mapFragment.googleMap;
                    if (googleMap != null) {
                        // Moves the camera to the user's stored point at zoom level 15; an unset
                        // googleMap throws instead.
                        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(geoPoint.getLatitude(), geoPoint.getLongitude()), 15.0f));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                        throw null;
                    }
                }
                return;
            case 5:
                LikesFragment likesFragment = (LikesFragment) obj;
                int i8 = LikesFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(likesFragment, "this$0");
                likesFragment.getParentFragmentManager().popBackStack();
                return;
            case 6:
                NotificationsSettingsFragment notificationsSettingsFragment = (NotificationsSettingsFragment) obj;
                int i9 = NotificationsSettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(notificationsSettingsFragment, "this$0");
                View view9 = notificationsSettingsFragment.friendsAndRequestsSwitch;
                if (view9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("friendsAndRequestsSwitch");
                    throw null;
                }
                // The switch state is kept as a String tag: "0" means off, so this click turns it
                // on, and i2 stays 1.
                if (Intrinsics.areEqual(view9.getTag(), "0")) {
                    View view10 = notificationsSettingsFragment.friendsAndRequestsSwitch;
                    if (view10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("friendsAndRequestsSwitch");
                        throw null;
                    }
                    view10.setBackgroundResource(R.drawable.green_switch);
                    View view11 = notificationsSettingsFragment.friendsAndRequestsSwitch;
                    if (view11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("friendsAndRequestsSwitch");
                        throw null;
                    }
                    view11.setTag("1");
                } else {
                    View view12 = notificationsSettingsFragment.friendsAndRequestsSwitch;
                    if (view12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("friendsAndRequestsSwitch");
                        throw null;
                    }
                    view12.setBackgroundResource(R.drawable.grey_switch);
                    View view13 = notificationsSettingsFragment.friendsAndRequestsSwitch;
                    if (view13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("friendsAndRequestsSwitch");
                        throw null;
                    }
                    // Turning the switch off also sets i2 to 0, which becomes the value written
                    // below.
                    view13.setTag("0");
                    i2 = 0;
                }
                // Merges only the showFriendRequests field into notifications/<uid>, leaving other
                // fields in that document as they are; i2 of 1 writes true and 0 writes false.
                notificationsSettingsFragment.getViewModel().value.userStore.firestore.collection("notifications").document(FirebaseAuth.getInstance().getUid()).set(MapsKt.mapOf(new Pair("showFriendRequests", Boolean.valueOf(i2 != 0))), SetOptions.merge());
                return;
            case 7:
                RegistrationFragment registrationFragment = (RegistrationFragment) obj;
                int i10 = RegistrationFragment.defaultMode;
                Intrinsics.checkNotNullParameter(registrationFragment, "this$0");
                View view14 = registrationFragment.enterButton;
                if (view14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("enterBtn");
                    throw null;
                }
                // The enter button is disabled before any check, so repeated taps cannot start a
                // second sign-up while this one runs.
                view14.setEnabled(false);
                registrationFragment.hideKeyboard();
                EditText editText5 = registrationFragment.loginEditText;
                if (editText5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loginEditText");
                    throw null;
                }
                // An empty login sets i2 to 0 and skips the sign-up; a non-empty login keeps i2 at
                // 1.
                if (editText5.getText().toString().length() <= 0) {
                    i2 = 0;
                }
                if (i2 != 0) {
                    EditText editText6 = registrationFragment.createPassEditText;
                    if (editText6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("createPassEditText");
                        throw null;
                    }
                    String createdPassword = editText6.getText().toString();
                    EditText editText7 = registrationFragment.repeatEditText;
                    if (editText7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("repeatEditText");
                        throw null;
                    }
                    // Sign-up only goes ahead when the created and repeated passwords are equal as
                    // strings.
                    if (Intrinsics.areEqual(createdPassword, editText7.getText().toString())) {
                        final FirebaseAuth firebaseAuth = registrationFragment.auth;
                        StringBuilder sb = new StringBuilder();
                        EditText editText8 = registrationFragment.loginEditText;
                        if (editText8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loginEditText");
                            throw null;
                        }
                        sb.append(editText8.getText().toString());
                        sb.append("@t.com");
                        String email = sb.toString();
                        EditText editText9 = registrationFragment.createPassEditText;
                        if (editText9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("createPassEditText");
                            throw null;
                        }
                        String password = editText9.getText().toString();
                        firebaseAuth.getClass();
                        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(email);
                        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(password);
                        // Creates the account asynchronously; the success consumer runs on the
                        // main thread and the failure callback gets the registration screen.
                        com.google.android.gms.tasks.Task task = firebaseAuth.createUserWithEmailAndPassword(email, password);
                        SupportChatCreator creator = new SupportChatCreator(registrationFragment);
                        MainConstantConsumer consumer = new MainConstantConsumer(8, creator);
                        task.getClass();
                        task.addOnSuccessListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, consumer);
                        task.addOnFailureListener(new SignUpFailureCallback(registrationFragment));
                        return;
                    }
                    return;
                }
                return;
            case 8:
                com.zalritra.heavenappandroid.ui.screens.SearchResultScreenFragment locationMapFragment = (com.zalritra.heavenappandroid.ui.screens.SearchResultScreenFragment) obj;
                int i11 = com.zalritra.heavenappandroid.ui.screens.SearchResultScreenFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(locationMapFragment, "this$0");
                GoogleMap googleMap2 = locationMapFragment.googleMap;
                if (googleMap2 != null) {
                    LatLng latLng = locationMapFragment.location;
                    // Centers the map on the screen's stored location at zoom 15.5; an unset
                    // googleMap throws instead.
                    googleMap2.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latLng.latitude, latLng.longitude), 15.5f));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                    throw null;
                }
            case 9:
                ShareEventFragment shareEventFragment = (ShareEventFragment) obj;
                int i12 = ShareEventFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(shareEventFragment, "this$0");
                int shareEntries = shareEventFragment.getParentFragmentManager().getBackStackEntryCount();
                if (shareEntries < 0) {
                    return;
                }
                while (true) {
                    // Unlike the other pop loops this uses popBackStack, which queues each pop, so
                    // the count-plus-one calls are carried out after this click returns.
                    shareEventFragment.getParentFragmentManager().popBackStack();
                    if (i3 == shareEntries) {
                        return;
                    } else {
                        i3++;
                    }
                }
            case 10:
                StoryFragment storyFragment = (StoryFragment) obj;
                int i13 = StoryFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(storyFragment, "this$0");
                View view15 = storyFragment.storyPopupCardView;
                if (view15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popupCardView");
                    throw null;
                }
                // Visibility 8 is View.GONE, so the popup card no longer takes space.
                view15.setVisibility(8);
                UserStoryViewModel userStoryViewModel = (UserStoryViewModel) storyFragment.viewModel.getValue();
                String uid = FirebaseAuth.getInstance().getUid();
                Intrinsics.checkNotNull(uid);
                // Deletes the user's story document; Intrinsics.checkNotNull throws if no user is
                // signed in.
                userStoryViewModel.firestore.collection("stories").document(uid).delete();
                // Removes only the storyTime field from the user's document and leaves the rest of
                // it.
                userStoryViewModel.firestore.collection("users").document(FirebaseAuth.getInstance().getUid()).update("storyTime", FieldValue.delete());
                Job progressJob = storyFragment.storyProgressJob;
                if (progressJob != null) {
                    // Stops the story progress job, if one is running, before the screen is
                    // popped.
                    progressJob.cancel(null);
                }
                storyFragment.getParentFragmentManager().popBackStack();
                return;
            case 11:
                InfoAvatarFragment infoAvatarFragment = (InfoAvatarFragment) obj;
                Intrinsics.checkNotNullParameter(infoAvatarFragment, "this$0");
                FragmentManager parentFragmentManager = infoAvatarFragment.getParentFragmentManager();
                parentFragmentManager.getClass();
                androidx.fragment.app.FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                // Adds the next screen on top of the current one instead of replacing it, and the
                // back stack entry lets Back return here.
                transaction.add(R.id.auth_fragment_container, new InfoSexFragment(), null);
                transaction.addToBackStack(null);
                transaction.commit();
                return;
            case 12:
                PeopleFragment peopleFragment = (PeopleFragment) obj;
                int i14 = PeopleFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(peopleFragment, "this$0");
                peopleFragment.hideKeyboard();
                View view16 = peopleFragment.cardTypeIcon;
                if (view16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cardTypeBtn");
                    throw null;
                }
                // The icon is set to cards_large first; the second path below overrides it with
                // cards_small.
                view16.setBackgroundResource(R.drawable.cards_large);
                // Toggles selectedIndex between 0 and 1 and swaps the list adapter: 0 becomes 1
                // with the avatar adapter, and 1 becomes 0 with the story adapter.
                if (peopleFragment.selectedIndex == 0) {
                    peopleFragment.selectedIndex = 1;
                    RecyclerView recyclerView = peopleFragment.mainRecyclerView;
                    if (recyclerView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mainRecyclerView");
                        throw null;
                    }
                    recyclerView.setAdapter(peopleFragment.getAvatarAdapter());
                    return;
                }
                View view17 = peopleFragment.cardTypeIcon;
                if (view17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cardTypeBtn");
                    throw null;
                }
                view17.setBackgroundResource(R.drawable.cards_small);
                peopleFragment.selectedIndex = 0;
                RecyclerView recyclerView2 = peopleFragment.mainRecyclerView;
                if (recyclerView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainRecyclerView");
                    throw null;
                }
                recyclerView2.setAdapter(peopleFragment.getStoryAdapter());
                return;
            case 13:
                UserProfileFragment userProfileFragment = (UserProfileFragment) obj;
                int i15 = UserProfileFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(userProfileFragment, "this$0");
                // Asks the profile screen to show a map pin, passing a launcher tied to this
                // screen and an action that does nothing.
                userProfileFragment.showMapPin(new GeoPointFragmentLauncher(userProfileFragment), NoOpAction.INSTANCE);
                return;
            case 14:
                SingleSelectChallengeActivity singleSelectChallengeActivity = (SingleSelectChallengeActivity) obj;
                singleSelectChallengeActivity.onSubmitClick(view);
                return;
            case 15:
                Function0 function0 = (Function0) obj;
                int i16 = wl.PaymentSession.U1;
                Intrinsics.checkNotNullParameter(function0, "$onOkClick");
                // Runs the callback given at construction, with no further work in this listener.
                function0.invoke();
                return;
            // Any kind other than 0 to 15 lands here, so the target must then be a
            // BottomContainer.
            default:
                BottomContainer bottomContainer = (BottomContainer) obj;
                int i17 = BottomContainer.a2;
                Intrinsics.checkNotNullParameter(bottomContainer, "this$0");
                bottomContainer.d(200L);
                return;
        }
    }
}
