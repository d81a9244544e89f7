/*
 * Shows a list of users and lets the current user remove one from their banned list or open
 * ChatDialogFragment for one. The constructor only sets up lazy holders for the layout manager,
 * the adapter and UserListViewModel; onViewCreated first resolves them, binds the recycler view
 * and observes the view model's users LiveData. The fragment, which is passed to the adapter,
 * implements EventActionListener2, and its onClose and onDismiss flip isActive, which the layout
 * manager reads to allow or block scrolling.
 */
package com.zalritra.heavenappandroid.ui.screens;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.zalritra.heavenappandroid.R;

import java.util.ArrayList;

import app.listeners.ClickHandler;
import app.model2.UserProfile;
import app.social.UserListViewModel;
import kotlin.LazyKt;
import app.ui.handlers.NotificationAdapter;
import app.ui.handlers.ScreenClickListener;
import app.ui2.EventActionListener2;
import app.ui2.LiveDataObserver4;
import app.ui2.MapFragment;
import app.ui2.UpdateCheckedListAction;

import kotlin.collections.MapsKt;

import kotlin.collections.CollectionsKt;

import kotlin.Lazy;
import kotlin.Pair;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import com.google.firebase.auth.FirebaseAuth;

public final class BanFragment extends Fragment implements EventActionListener2 {
    public RecyclerView recyclerView;
    /**
     * Gates vertical scrolling of the list through the layout manager; true from construction,
     * false after onClose, true again after onDismiss.
     */
    public boolean isActive;

    public View backButton;
    public View cancelButton;

    public static final int DEFAULT_MODE = 0;

    /**
     * Built on the first getValue; it needs an attached fragment, since it calls requireContext
     * and requireActivity.
     */
    public final Lazy banAdapter$delegate;
    /** The same lazy adapter under the name the list updater (UpdateCheckedListAction) reads. */
    public final Lazy banAdapter;
    public final Lazy nonScrollableLayoutManager$delegate;
    public final kotlin.Lazy viewModel$delegate;

    public BanFragment() {
        super(R.layout.fragment_ban);

        nonScrollableLayoutManager$delegate = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                // Throws if the fragment is not attached, so the layout manager is only built for
                // an attached fragment.
                BanFragment.this.requireContext();
                return new BanFragment$nonScrollableLayoutManager$2$1(BanFragment.this);
            }
        });
        this.isActive = true;
        this.banAdapter$delegate = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                Context context = BanFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // The adapter receives the default display's width in pixels.
                int width = BanFragment.this.requireActivity().getWindowManager().getDefaultDisplay().getWidth();
                return new NotificationAdapter(context, BanFragment.this, width);
            }
        });
        // Both fields share one Lazy, so the adapter is built once, whichever name is read first.
        this.banAdapter = this.banAdapter$delegate;
        BanFragment$ownerProducer ownerProducer = new BanFragment$ownerProducer(this);
        BanFragment$viewModelProducer factoryProducer = new BanFragment$viewModelProducer(ownerProducer, this);
        // The store and the factory both come from this fragment through the owner producer; the
        // view model is created on the first getValue.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(UserListViewModel.class), new BanFragment$viewModelStoreProducer(ownerProducer), this::getDefaultViewModelCreationExtras, factoryProducer);
    }

    // Removes the user from the current user's banned list.
    @Override
    public void onEventSelected(UserProfile user) {
        Intrinsics.checkNotNullParameter(user, "user");
        UserListViewModel viewModel = (UserListViewModel)this.viewModel$delegate.getValue();
        UserProfile currentUser = MapFragment.currentUser;
        if (currentUser != null) {
            // Works on a mutable copy of the cached list, then writes the whole list back as the
            // banned field of the signed-in user's document. If no current user is cached, nothing
            // is written.
            ArrayList bannedList = (ArrayList) CollectionsKt.toMutableList(currentUser.bannedList);
            // Only the first matching uid is removed; a uid not in the list leaves it as it was,
            // yet the update is still sent.
            if (bannedList.contains(user.uid)) {
                bannedList.remove(user.uid);
            }

            viewModel.firestore.collection("users").document(FirebaseAuth.getInstance().getUid()).update(MapsKt.mapOf(new Pair<>("banned", bannedList)));
        }
    }

    @Override
    public void onClose() {
        // Blocks list scrolling until onDismiss.
        this.isActive = false;
    }

    @Override
    public void onDismiss() {
        this.isActive = true;
    }

    @Override
    public void onEventEdit(UserProfile user) {
        Intrinsics.checkNotNullParameter(user, "user");
    }

    // Opens the dialog screen with the given user.
    @Override
    public void onEventDelete(
            UserProfile user
    ) {
        Intrinsics.checkNotNullParameter(user, "user");
        FragmentManager parentFragmentManager = this.getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = parentFragmentManager.beginTransaction();
        // The dialog is added over the current screen in the main container and pushed on the back
        // stack, so back removes it; the bundle carries the user's avatar path, name and uid.
        Fragment dialogFragment = new ChatDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ARG_AVATAR_DB_PATH", user.avatarDbPath);
        bundle.putString("ARG_NICKNAME", user.userName);
        bundle.putString("ARG_USER_UID", user.uid);
        dialogFragment.setArguments(bundle);
        fragmentTransaction.add(R.id.main_fragment_container, dialogFragment, null);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Each lookup throws through the not-null check if the layout lacks the id.
        View recyclerViewView = view.findViewById(R.id.ban_recycler_view);
        Intrinsics.checkNotNullExpressionValue(recyclerViewView, "view.findViewById(R.id.ban_recycler_view)");
        this.recyclerView = (RecyclerView)recyclerViewView;
        View backBtnView = view.findViewById(R.id.ban_back_btn);
        Intrinsics.checkNotNullExpressionValue(backBtnView, "view.findViewById(R.id.ban_back_btn)");
        this.backButton = backBtnView;
        View cancelBtnView = view.findViewById(R.id.ban_center_cancel_btn);
        Intrinsics.checkNotNullExpressionValue(cancelBtnView, "view.findViewById(R.id.ban_center_cancel_btn)");
        this.cancelButton = cancelBtnView;
        RecyclerView recycler = this.recyclerView;
        if (recycler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        }

        // The lazy layout manager and adapter are first accessed here.
        recycler.setLayoutManager((BanFragment$nonScrollableLayoutManager$2$1)this.nonScrollableLayoutManager$delegate.getValue());
        recycler = this.recyclerView;
        if (recycler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        }

        recycler.setAdapter((NotificationAdapter)this.banAdapter$delegate.getValue());
        LiveData flow = ((UserListViewModel)this.viewModel$delegate.getValue()).users;
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        UpdateCheckedListAction updateAction = new UpdateCheckedListAction(this);
        // Observation is tied to the view's lifecycle, so updates stop when the view is destroyed.
        flow.observe(viewLifecycleOwner, new LiveDataObserver4(0, updateAction));
        View backBtn = this.backButton;
        if (backBtn == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backBtn");
        }

        backBtn.setOnClickListener(new ScreenClickListener(3, this));
        View cancelBtn = this.cancelButton;
        if (cancelBtn == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cancelBtn");
        }

        cancelBtn.setOnClickListener(new ClickHandler(3, this));
    }

}
