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

import a4.FragmentTransactions;
import app.filter.UserProfileFragment;
import app.model2.UserProfile;
import app.social.UsersViewModel2;
import app.ui.animation.DelegateUtils;
import app.ui.handlers.ActionClickListener7;
import app.ui.handlers.ClickHandler;
import app.ui.handlers.FriendListAdapter;
import mh.Lazy;
import wh.Function0;
import xh.Intrinsics;
import xh.Lambda;
import xh.Reflection;

/**
 * Lists the users held by UsersViewModel2 and opens a profile screen when an item is selected.
 */
public final class ViewsFragment extends Fragment implements ItemSelectionListener {

    public final Lazy adapter$delegate;
    public View backBtn;
    public View cancelBtn;
    public RecyclerView recyclerView;
    public final ViewModelLazy viewModel$delegate;

    public ViewsFragment() {
        // The layout id goes to the Fragment constructor, which inflates it as this fragment's
        // view.
        super(com.zalritra.heavenappandroid.R.layout.fragment_views);

        // The adapter is built on first use, not here, because its provider calls requireContext,
        // which throws while the fragment is not yet attached.
        this.adapter$delegate = DelegateUtils.s(new FriendAdapterProvider());
        // The owner provider returns this fragment, so the view model lives in this fragment's own
        // store and is dropped with it rather than shared with the activity.
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        ViewModelCreator viewModelCreator = new ViewModelCreator(ownerProvider, this);
        this.viewModel$delegate = androidx.fragment.app.s0_2.k(this, Reflection.a(UsersViewModel2.class), new ViewModelStoreProvider(ownerProvider), viewModelCreator);
    }

    final class FriendAdapterProvider extends Lambda implements Function0 {
        FriendAdapterProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Context context = ViewsFragment.this.requireContext();
            Intrinsics.e(context, "requireContext()");
            return new FriendListAdapter(context, ViewsFragment.this);
        }
    }

    /**
     * Opens the selected user's profile in main_fragment_container through the parent manager, so
     * it uses the host's container rather than one nested in this fragment.
     */
    @Override
    public final void onItemSelected(UserProfile userProfile) {
        FragmentManager parentFragmentManager = getParentFragmentManager();
        androidx.fragment.app.a_2 transaction = FragmentTransactions.g(parentFragmentManager, parentFragmentManager);
        String avatarDbPath = userProfile.avatarDbPath;
        String nickname = userProfile.userName;
        String userUid = userProfile.uid;
        Intrinsics.f(avatarDbPath, "avatarDbPath");
        Intrinsics.f(nickname, "nickname");
        Intrinsics.f(userUid, "userUid");
        UserProfileFragment userProfileFragment = new UserProfileFragment();
        Bundle bundle = new Bundle();
        // The three values travel as fragment arguments, which survive the profile fragment being
        // recreated.
        bundle.putString("ARG_AVATAR_DB_PATH", avatarDbPath);
        bundle.putString("ARG_NICKNAME", nickname);
        bundle.putString("ARG_USER_UID", userUid);
        userProfileFragment.setArguments(bundle);
        transaction.d(com.zalritra.heavenappandroid.R.id.main_fragment_container, userProfileFragment, null, 1);
        transaction.c(null);
        transaction.h();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.f(view, "view");
        super.onViewCreated(view, bundle);
        View foundBackBtn = view.findViewById(com.zalritra.heavenappandroid.R.id.views_back_btn);
        Intrinsics.e(foundBackBtn, "view.findViewById(R.id.views_back_btn)");
        this.backBtn = foundBackBtn;
        View foundRecyclerView = view.findViewById(com.zalritra.heavenappandroid.R.id.views_recycler_view);
        Intrinsics.e(foundRecyclerView, "view.findViewById(R.id.views_recycler_view)");
        this.recyclerView = (RecyclerView) foundRecyclerView;
        View foundCancelBtn = view.findViewById(com.zalritra.heavenappandroid.R.id.views_back_btns_center_cancel_btn);
        Intrinsics.e(foundCancelBtn, "view.findViewById(R.id.v…k_btns_center_cancel_btn)");
        this.cancelBtn = foundCancelBtn;
        LiveData usersLiveData = ((UsersViewModel2) this.viewModel$delegate.getValue()).usersLiveData;
        // getViewLifecycleOwner throws before the view exists, so this wiring has to stay in
        // onViewCreated; tying the observer to it rather than to the fragment keeps it from
        // outliving the view.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ViewsUpdateHandler updateHandler = new ViewsUpdateHandler(this);
        usersLiveData.e(viewLifecycleOwner, new SwitchingObserver(10, updateHandler));
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.l("recyclerView");
            throw null;
        }
        // Throws at this point if the fragment has no context.
        requireContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL.
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 == null) {
            Intrinsics.l("recyclerView");
            throw null;
        }
        // First read of the lazy adapter. The fragment is attached by now, so the provider's
        // requireContext call succeeds.
        recyclerView2.setAdapter((FriendListAdapter) this.adapter$delegate.getValue());
        View view2 = this.backBtn;
        if (view2 == null) {
            Intrinsics.l("backBtn");
            throw null;
        }
        view2.setOnClickListener(new ClickHandler(10, this));
        View view3 = this.cancelBtn;
        if (view3 != null) {
            view3.setOnClickListener(new ActionClickListener7(7, this));
        } else {
            Intrinsics.l("cancelBtn");
            throw null;
        }
    }
}
