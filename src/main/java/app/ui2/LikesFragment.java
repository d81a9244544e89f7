/*
 * Screen that lists users from ProfileViewModel3 and opens a user's profile when one is picked.
 * The constructor sets up a lazy Koin-backed view model, with this fragment as both store owner
 * and factory source. onViewCreated finds the views and observes the view model's users, passing
 * each update on through UpdateAdapterListAction. It also attaches the list and the button
 * listeners. The adapter is given this fragment as its UserCallback, and onUserSelected pushes a
 * UserProfileFragment into the main container.
 */
package app.ui2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.UserProfileFragment;
import app.model2.UserProfile;
import app.social.ProfileViewModel3;
import kotlin.LazyKt;
import app.ui.handlers.FriendAdapter;
import app.ui.handlers.ViewClickHandler;
import com.zalritra.heavenappandroid.R;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class LikesFragment extends Fragment implements UserCallback {
    public static final int DEFAULT_INDEX = 0;
    public final ViewModelLazy viewModel$delegate;
    /**
     * Built on the first getValue. requireContext throws IllegalStateException if that happens
     * while the fragment is not attached, so first access belongs in onViewCreated or later.
     */
    public final Lazy adapter$delegate = LazyKt.lazy(() -> {
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        return new FriendAdapter(requireContext, LikesFragment.this);
    });
    /** The same lazy adapter under the name the list observer (UpdateAdapterListAction) reads. */
    public final Lazy adapter = adapter$delegate;

    public RecyclerView recyclerView;
    public View backBtn;
    public View cancelBtn;

    public LikesFragment() {
        super(R.layout.fragment_likes);
        // One owner provider is shared by the store and the factory producer
        OwnerFragmentProvider ownerProvider = new OwnerFragmentProvider(this);
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(ownerProvider, this);
        // The view model is created only on the first getValue. Its store comes from the shared
        // owner provider, its factory from this fragment's Koin scope, and its extras from
        // getDefaultViewModelCreationExtras.
        viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ProfileViewModel3.class),
                new ViewModelStoreProducer(ownerProvider), this::getDefaultViewModelCreationExtras,
                factoryProducer
        );
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Initialize views
        backBtn = view.findViewById(R.id.likes_back_btn);
        recyclerView = view.findViewById(R.id.likes_recycler_view);
        cancelBtn = view.findViewById(R.id.likes_back_btns_center_cancel_btn);

        // Setup ViewModel observation
        LiveData usersLiveData = ((ProfileViewModel3) viewModel$delegate.getValue()).users;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Observing with the view lifecycle owner stops updates once the view is destroyed, even
        // while the fragment instance lives on.
        usersLiveData.observe(viewLifecycleOwner,
            new LiveDataObserver2(3, new UpdateAdapterListAction(this)));

        // Setup RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // This is the same lazy instance that the observer updates through the adapter field.
        recyclerView.setAdapter((FriendAdapter) adapter$delegate.getValue());

        // Setup click listeners
        backBtn.setOnClickListener(new ActionClickListener(5, this));
        cancelBtn.setOnClickListener(new ViewClickHandler(6, this));
    }

    @Override
    public void onUserSelected(UserProfile user) {
        FragmentManager parentFragmentManager = this.getParentFragmentManager();
        FragmentTransaction fragmentTransaction = parentFragmentManager.beginTransaction();
        String avatarDbPath = user.avatarDbPath;
        String nickname = user.userName;
        String userUid = user.uid;
        // Each field must be non-null; a null throws before any fragment is built, leaving the
        // begun transaction uncommitted.
        Intrinsics.checkNotNullParameter(avatarDbPath, "avatarDbPath");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(userUid, "userUid");

        // Create UserProfileFragment with arguments
        UserProfileFragment userProfileFragment = new UserProfileFragment();
        Bundle arguments = new Bundle();
        arguments.putString("ARG_AVATAR_DB_PATH", avatarDbPath);
        arguments.putString("ARG_NICKNAME", nickname);
        arguments.putString("ARG_USER_UID", userUid);
        userProfileFragment.setArguments(arguments);

        // Put the profile screen into the main container
        fragmentTransaction.add(R.id.main_fragment_container, userProfileFragment, null);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
