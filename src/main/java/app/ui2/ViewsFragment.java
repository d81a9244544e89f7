/*
 * Lists users in a vertical RecyclerView fed from UsersViewModel2's usersLiveData and opens a
 * user's profile over this screen when one is selected. The view model is scoped to this
 * fragment's own store and built by a Koin factory, and the adapter is created lazily with this
 * fragment as its ItemSelectionListener. onViewCreated binds the back and cancel buttons and the
 * list, observes the user data for the view's lifetime and installs the adapter. onItemSelected
 * pushes the profile fragment onto the back stack.
 */
package app.ui2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentTransaction;
import app.filter.UserProfileFragment;
import app.model2.UserProfile;
import app.social.UsersViewModel2;
import kotlin.LazyKt;
import app.ui.handlers.ActionClickListener7;
import app.ui.handlers.ClickHandler;
import app.ui.handlers.FriendListAdapter;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class ViewsFragment extends Fragment implements ItemSelectionListener {
    /** Stability marker that the click handlers (ActionClickListener7) read; always 0. */
    public static final int stableFlags = 0;
    public static final int DEFAULT_VALUE = 0;

    public final Lazy adapter$delegate;
    public View backBtn;
    public View cancelBtn;
    public RecyclerView recyclerView;
    public final ViewModelLazy viewModel$delegate;

    public ViewsFragment() {
        super(com.zalritra.heavenappandroid.R.layout.fragment_views);

        // Lazy, so the adapter's requireContext runs only once the view exists and not during
        // construction.
        this.adapter$delegate = LazyKt.lazy(new FriendAdapterProvider());
        // One owner provider feeds both the store lambda and the factory lambda, so the store and
        // the Koin scope both come from this fragment.
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        ViewModelCreator viewModelCreator = new ViewModelCreator(ownerProvider, this);
        // Nothing is built yet. The view model is created on the first getValue in onViewCreated
        // and kept in the fragment's store across configuration changes.
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(UsersViewModel2.class), new ViewModelStoreProvider(ownerProvider), this::getDefaultViewModelCreationExtras, viewModelCreator);
    }

    final class FriendAdapterProvider extends Lambda implements Function0 {
        FriendAdapterProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Context context = ViewsFragment.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // Passes this fragment, which implements ItemSelectionListener.
            return new FriendListAdapter(context, ViewsFragment.this);
        }
    }

    @Override
    public final void onItemSelected(UserProfile userProfile) {
        // The profile is added through the parent fragment manager into main_fragment_container.
        FragmentManager parentFragmentManager = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = parentFragmentManager.beginTransaction();
        String avatarDbPath = userProfile.avatarDbPath;
        String nickname = userProfile.userName;
        String userUid = userProfile.uid;
        // Each of the three profile fields must be non-null; a null one throws
        // NullPointerException naming the argument before any fragment is built.
        Intrinsics.checkNotNullParameter(avatarDbPath, "avatarDbPath");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(userUid, "userUid");
        UserProfileFragment userProfileFragment = new UserProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ARG_AVATAR_DB_PATH", avatarDbPath);
        bundle.putString("ARG_NICKNAME", nickname);
        bundle.putString("ARG_USER_UID", userUid);
        userProfileFragment.setArguments(bundle);
        // add rather than replace keeps this fragment beneath the profile, and addToBackStack lets
        // Back remove the profile and show the list again.
        transaction.add(com.zalritra.heavenappandroid.R.id.main_fragment_container, userProfileFragment, null);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        View foundBackBtn = view.findViewById(com.zalritra.heavenappandroid.R.id.views_back_btn);
        Intrinsics.checkNotNullExpressionValue(foundBackBtn, "view.findViewById(R.id.views_back_btn)");
        this.backBtn = foundBackBtn;
        View foundRecyclerView = view.findViewById(com.zalritra.heavenappandroid.R.id.views_recycler_view);
        Intrinsics.checkNotNullExpressionValue(foundRecyclerView, "view.findViewById(R.id.views_recycler_view)");
        this.recyclerView = (RecyclerView) foundRecyclerView;
        View foundCancelBtn = view.findViewById(com.zalritra.heavenappandroid.R.id.views_back_btns_center_cancel_btn);
        Intrinsics.checkNotNullExpressionValue(foundCancelBtn, "view.findViewById(R.id.v…k_btns_center_cancel_btn)");
        this.cancelBtn = foundCancelBtn;
        // The first getValue here creates the view model or fetches the existing one from the
        // store.
        LiveData usersLiveData = ((UsersViewModel2) this.viewModel$delegate.getValue()).usersLiveData;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ContactsListHandler updateHandler = new ContactsListHandler(this);
        // Observing with the view lifecycle owner stops delivery when the view is destroyed and
        // keeps observers from piling up when the view is recreated. Each update reaches
        // ContactsListHandler through a SwitchingObserver.
        usersLiveData.observe(viewLifecycleOwner, new SwitchingObserver(10, updateHandler));
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        requireContext();
        // Orientation 1 is VERTICAL, and the layout is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(null, 1, false));
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        // The first getValue builds the adapter here, now that the fragment is attached.
        recyclerView2.setAdapter((FriendListAdapter) this.adapter$delegate.getValue());
        View view2 = this.backBtn;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backBtn");
            throw null;
        }
        view2.setOnClickListener(new ClickHandler(10, this));
        View view3 = this.cancelBtn;
        if (view3 != null) {
            // An unset cancel button throws here, after the back button has already been wired.
            view3.setOnClickListener(new ActionClickListener7(7, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("cancelBtn");
            throw null;
        }
    }
}
