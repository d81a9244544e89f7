/*
 * A screen that lists the users whose friends array contains a given user id and lets the viewer
 * like them, open their profile or start a chat. onCreate reads the id from the arguments and
 * registers a Firestore snapshot listener through a UsersViewModel scoped to this fragment.
 * onViewCreated binds the views, observes the view model's users and attaches a lazily built
 * PeopleAdapter2. onDestroy removes the listener. The adapter calls back through the profile
 * callbacks, which toggle a like or push a profile or chat fragment onto the main container with a
 * back-stack entry.
 */
package app.ui2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.LazyKt;
import androidx.fragment.app.FragmentTransaction;
import app.model2.UserProfile;
import app.social.HobbyCardPostRunnable;
import app.social.UsersViewModel;
import app.ui.handlers.ClickDispatcher;
import app.ui.handlers.PeopleAdapter2;

import com.zalritra.heavenappandroid.R;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.util.ListChecks;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import com.google.firebase.firestore.ListenerRegistration;

public final class UserFriendsFragment extends Fragment implements app.filter.ProfileCallbacks {
    public static final int DEFAULT_FLAG = 0;
    public View backButton;
    public TextView friendsCountTextView;
    /**
     * Built on first access, which happens in onViewCreated, so requireContext can succeed at that
     * point.
     */
    public final Lazy friendsAdapter;
    /**
     * Resolved on first getValue; onCreate triggers this when arguments are present.
     */
    public final androidx.lifecycle.ViewModelLazy friendsViewModel;
    public RecyclerView friendsRecyclerView;
    /**
     * Read from the param1 argument; stays null when onCreate finds no arguments.
     */
    public String userId;
    public String extraParam;
    /**
     * Kept so onDestroy can detach the Firestore query; null when no arguments were given or after
     * removal.
     */
    private ListenerRegistration friendsListenerRegistration;

    public UserFriendsFragment() {
        super(R.layout.fragment_user_friends);
        // Deferring creation means the context is requested only when the adapter is first needed,
        // not in the constructor, where the fragment may not yet be attached.
        final class AdapterProvider extends Lambda implements Function0 {
            public AdapterProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Context context = UserFriendsFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                return new PeopleAdapter2(context, UserFriendsFragment.this);
            }
        }
        this.friendsAdapter = LazyKt.lazy(new AdapterProvider());
        // The fragment itself is the store owner, so the view model lives and dies with this
        // fragment rather than with its activity.
        final FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(this);
        // The factory builds UsersViewModel through Koin using this fragment's scope.
        final ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(ownerProducer, this);
        // Creation extras come from the fragment's defaults; the store and factory producers run
        // only when the view model is first requested.
        this.friendsViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(UsersViewModel.class), new ViewModelStoreProducer(ownerProducer), this::getDefaultViewModelCreationExtras, factoryProducer);
    }

    @Override
    public final void onProfileSaved(UserProfile userProfile) {
        // Toggles the like: if the profile's liked list already holds the current user the like is
        // removed, otherwise one is added.
        if (ListChecks.containsCurrentUser(userProfile.likedList)) {
            ((UsersViewModel) this.friendsViewModel.getValue()).userInteractor.removeLike(userProfile);
        } else {
            ((UsersViewModel) this.friendsViewModel.getValue()).userInteractor.addLike(userProfile);
        }
    }

    @Override
    public final void onProfileLoaded(UserProfile userProfile) {
        // Adding rather than replacing keeps this screen underneath the profile, and the
        // back-stack entry lets Back return here.
        FragmentManager parentFragmentManager = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = parentFragmentManager.beginTransaction();
        String avatarDbPath = userProfile.avatarDbPath;
        String userName = userProfile.userName;
        String uid = userProfile.uid;
        // A null avatar path, name or uid throws here, before the new fragment is built or the
        // transaction committed.
        Intrinsics.checkNotNullParameter(avatarDbPath, "avatarDbPath");
        Intrinsics.checkNotNullParameter(userName, "nickname");
        Intrinsics.checkNotNullParameter(uid, "userUid");
        Fragment userProfileFragment = new app.filter.UserProfileFragment();
        Bundle args = new Bundle();
        args.putString("ARG_AVATAR_DB_PATH", avatarDbPath);
        args.putString("ARG_NICKNAME", userName);
        args.putString("ARG_USER_UID", uid);
        userProfileFragment.setArguments(args);
        transaction.add(R.id.main_fragment_container, userProfileFragment, null);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without arguments no query is registered and userId stays null.
        Bundle arguments = getArguments();
        if (arguments != null) {
            userId = arguments.getString("param1");
            extraParam = arguments.getString("param2");
            UsersViewModel usersViewModel = (UsersViewModel) this.friendsViewModel.getValue();
            String uid = userId;
            // A bundle lacking param1 throws here, since the query needs a non-null id.
            Intrinsics.checkNotNull(uid);
            HobbyCardPostRunnable listener = new HobbyCardPostRunnable(usersViewModel, 1);
            // Registration starts in onCreate, so snapshots can arrive before the view exists;
            // each one goes to a HobbyCardPostRunnable bound to the view model.
            friendsListenerRegistration = usersViewModel.firestore.collection("users").whereArrayContains("friends", uid).addSnapshotListener(listener);
        }
    }

    @Override
    public void onDestroy() {
        // Detaching stops snapshot delivery after destruction, and nulling the field makes a
        // repeated call do nothing.
        if (friendsListenerRegistration != null) {
            friendsListenerRegistration.remove();
            friendsListenerRegistration = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Each lookup must find its view; a missing id fails the null check that follows.
        View findViewById = view.findViewById(R.id.user_friends_back);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.user_friends_back)");
        backButton = findViewById;
        View findViewById2 = view.findViewById(R.id.user_friends_count_text_view);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.u…_friends_count_text_view)");
        friendsCountTextView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.user_friends_recycler_view);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.user_friends_recycler_view)");
        friendsRecyclerView = (RecyclerView) findViewById3;
        LiveData usersLiveData = ((UsersViewModel) friendsViewModel.getValue()).users;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Observing with the view lifecycle owner stops updates once the view is destroyed, even
        // though the fragment and its Firestore listener may still be alive.
        usersLiveData.observe(viewLifecycleOwner, new ForwardingObserver(3, new FriendsListHandler(this)));
        RecyclerView recyclerView = friendsRecyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        // The context is not kept; the call only asserts that the fragment is attached and throws
        // otherwise.
        requireContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, laid out without reversal.
        recyclerView.setLayoutManager(new LinearLayoutManager(null, 1, false));
        RecyclerView recyclerView2 = friendsRecyclerView;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        // The first access here builds the adapter, after the context is available.
        recyclerView2.setAdapter((PeopleAdapter2) this.friendsAdapter.getValue());
        View backButton = this.backButton;
        if (backButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backBtn");
            throw null;
        }
        backButton.setOnClickListener(new ClickDispatcher(15, this));
    }

    @Override
    public final void onProfileFailed(UserProfile userProfile) {
        // Follows the same checks and add-to-back-stack steps as onProfileLoaded, but opens a
        // ChatDialogFragment for the user instead of a profile.
        FragmentManager parentFragmentManager = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = parentFragmentManager.beginTransaction();
        String avatarDbPath = userProfile.avatarDbPath;
        String userName = userProfile.userName;
        String uid = userProfile.uid;
        Intrinsics.checkNotNullParameter(avatarDbPath, "avatarDbPath");
        Intrinsics.checkNotNullParameter(userName, "nickname");
        Intrinsics.checkNotNullParameter(uid, "userUid");
        Fragment chatFragment = new com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment();
        Bundle args = new Bundle();
        args.putString("ARG_AVATAR_DB_PATH", avatarDbPath);
        args.putString("ARG_NICKNAME", userName);
        args.putString("ARG_USER_UID", uid);
        chatFragment.setArguments(args);
        transaction.add(R.id.main_fragment_container, chatFragment, null);
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
