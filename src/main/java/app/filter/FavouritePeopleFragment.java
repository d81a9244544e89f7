/*
 * Shows the liked users of a LikedByViewModel as a vertical list and implements ProfileCallbacks,
 * handing itself to its PeopleAdapter2 as the callback target. The constructor only sets up two
 * lazies, the adapter and the Koin-built view model, so neither exists until it is first read.
 * onViewCreated binds the views, reads both lazies and subscribes FavouritePeopleListHandler,
 * which writes the count text, the empty-state container and the adapter's list. The callbacks
 * either toggle a like through the view model or push a profile or chat screen onto the parent
 * fragment manager's back stack.
 */
package app.filter;

import kotlin.LazyKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentTransaction;
import app.model2.UserProfile;
import app.ui.handlers.ClickListener;
import app.ui.handlers.PeopleAdapter2;

import app.ui2.LiveDataRouter;

import app.social.LikedByViewModel;

import com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.util.ListChecks;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class FavouritePeopleFragment extends Fragment implements ProfileCallbacks {
    public static final int defaultIndex = 0;

    /**
     * These four view references are set only in onViewCreated; before that they are null, and
     * every read below goes through a check that throws an uninitialized-property exception.
     */
    public TextView countTextView;
    public LinearLayout stubContainer;
    public RecyclerView recyclerView;
    public View backArrow;
    /**
     * Resolved on first getValue and kept in this fragment's own ViewModelStore, so every read
     * during the fragment's lifetime returns the same instance.
     */
    public final ViewModelLazy viewModel;
    /**
     * Built on first getValue; that read must come after the fragment is attached, because the
     * provider calls requireContext, which throws otherwise.
     */
    public final Lazy adapter;

    public FavouritePeopleFragment() {
        super(com.zalritra.heavenappandroid.R.layout.fragment_favourite_people);
        // Passes this fragment to the adapter as its second argument, the ProfileCallbacks
        // implementation.
        final class AdapterProvider extends Lambda implements Function0 {
            AdapterProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Context context = FavouritePeopleFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                FavouritePeopleFragment fragment = FavouritePeopleFragment.this;
                return new PeopleAdapter2(context, fragment);
            }
        }
        this.adapter = LazyKt.lazy(new AdapterProvider());

        // Owner producer used by both the factory and the store producers; it always returns this
        // fragment, so the view model is scoped to the fragment rather than to its activity.
        final class FragmentProvider extends Lambda implements Function0 {
            FragmentProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return FavouritePeopleFragment.this;
            }
        }
        Function0 fragmentProvider = new FragmentProvider();

        // Creates a Koin factory for LikedByViewModel from this fragment's Koin scope, so Koin
        // supplies the view model's dependencies.
        final class FactoryProducer extends Lambda implements Function0 {
            FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) fragmentProvider.invoke();
                org.koin.core.scope.Scope scope = AndroidKoinScopeExtKt.getKoinScope(FavouritePeopleFragment.this);
                return new org.koin.androidx.viewmodel.factory.KoinViewModelFactory(Reflection.getOrCreateKotlinClass(LikedByViewModel.class), scope, null, null);
            }
        }
        Function0 factoryProducer = new FactoryProducer();

        // Supplies the ViewModelStore of the owner, which is this fragment.
        final class StoreProducer extends Lambda implements Function0 {
            StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStore store = ((ViewModelStoreOwner) fragmentProvider.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
                return store;
            }
        }

        // Combines the store, the fragment's default creation extras and the Koin factory; nothing
        // is created until viewModel.getValue is first called.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(LikedByViewModel.class),
                new StoreProducer(), this::getDefaultViewModelCreationExtras,
                factoryProducer);
    }

    /**
     * Toggles the current user's like on the given profile: if the current user is already in its
     * likedList the like is removed, otherwise it is added. Reading viewModel here creates it if
     * onViewCreated has not done so yet.
     */
    @Override
    public final void onProfileSaved(UserProfile user) {
        LikedByViewModel vm;
        if (ListChecks.containsCurrentUser(user.likedList)) {
            vm = (LikedByViewModel) this.viewModel.getValue();
            // Dereferences vm, so a null view model fails here with a NullPointerException before
            // the interactor is called.
            vm.getClass();
            vm.userInteractor.removeLike(user);
        } else {
            vm = (LikedByViewModel) this.viewModel.getValue();
            vm.getClass();
            vm.userInteractor.addLike(user);
        }
    }

    /**
     * Opens UserProfileFragment for the given user with avatar path, nickname and uid as string
     * arguments. If any of the three is null, the check throws after a transaction has been begun
     * but before anything is added or committed.
     */
    @Override
    public final void onProfileLoaded(UserProfile user) {
        FragmentManager fragmentManager = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        String avatarPath = user.avatarDbPath;
        String nickname = user.userName;
        String userUid = user.uid;
        Intrinsics.checkNotNullParameter(avatarPath, "avatarDbPath");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(userUid, "userUid");
        Fragment fragment = new UserProfileFragment();
        Bundle args = new Bundle();
        args.putString("ARG_AVATAR_DB_PATH", avatarPath);
        args.putString("ARG_NICKNAME", nickname);
        args.putString("ARG_USER_UID", userUid);
        fragment.setArguments(args);
        // Add the screen on top of the current one and keep it in the back stack
        transaction.add(com.zalritra.heavenappandroid.R.id.main_fragment_container, fragment, null);
        transaction.addToBackStack(null);
        // commit is asynchronous: the new fragment is attached on a later main-thread pass, and
        // committing after the host has saved its state throws IllegalStateException.
        transaction.commit();
    }

    /**
     * Binds all four views, then subscribes to likedUsers, then configures the RecyclerView; the
     * observer reads stubContainer and countTextView, so those are bound before subscribing.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        View backArrowView = view.findViewById(com.zalritra.heavenappandroid.R.id.favourite_people_back_arrow);
        Intrinsics.checkNotNullExpressionValue(backArrowView, "view.findViewById(R.id.f…ourite_people_back_arrow)");
        this.backArrow = backArrowView;

        View countView = view.findViewById(com.zalritra.heavenappandroid.R.id.favourite_people_count_text_view);
        Intrinsics.checkNotNullExpressionValue(countView, "view.findViewById(R.id.f…e_people_count_text_view)");
        this.countTextView = (TextView) countView;

        View recyclerViewView = view.findViewById(com.zalritra.heavenappandroid.R.id.favourite_people_recycler_view);
        Intrinsics.checkNotNullExpressionValue(recyclerViewView, "view.findViewById(R.id.f…ite_people_recycler_view)");
        this.recyclerView = (RecyclerView) recyclerViewView;

        View stubContainerView = view.findViewById(com.zalritra.heavenappandroid.R.id.favourite_people_screen_stab_container);
        Intrinsics.checkNotNullExpressionValue(stubContainerView, "view.findViewById(R.id.f…le_screen_stab_container)");
        this.stubContainer = (LinearLayout) stubContainerView;

        LikedByViewModel vm = (LikedByViewModel) this.viewModel.getValue();
        // Observing with the view lifecycle owner stops delivery once the view is destroyed.
        vm.likedUsers.observe(getViewLifecycleOwner(), new LiveDataRouter(7, new FavouritePeopleListHandler(this)));

        RecyclerView recycler = this.recyclerView;
        // throwUninitializedPropertyAccessException always throws; the throw null that follows
        // only satisfies the compiler.
        if (recycler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        // The result is discarded; the call only fails with IllegalStateException if the fragment
        // is no longer attached.
        requireContext();
        // Orientation 1 is vertical, and items are not laid out in reverse.
        recycler.setLayoutManager(new LinearLayoutManager(null, 1, false));

        RecyclerView recycler2 = this.recyclerView;
        if (recycler2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        recycler2.setAdapter((PeopleAdapter2) this.adapter.getValue());

        View backArrowView2 = this.backArrow;
        if (backArrowView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backArrow");
            throw null;
        }
        backArrowView2.setOnClickListener(new ClickListener(22, this));
    }

    /**
     * Builds the same argument bundle as onProfileLoaded but pushes a ChatDialogFragment instead,
     * adding it on top and keeping it in the back stack.
     */
    @Override
    public final void onProfileFailed(UserProfile user) {
        FragmentManager fragmentManager = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        String avatarPath = user.avatarDbPath;
        String nickname = user.userName;
        String userUid = user.uid;
        Intrinsics.checkNotNullParameter(avatarPath, "avatarDbPath");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(userUid, "userUid");
        Fragment fragment = new ChatDialogFragment();
        Bundle args = new Bundle();
        args.putString("ARG_AVATAR_DB_PATH", avatarPath);
        args.putString("ARG_NICKNAME", nickname);
        args.putString("ARG_USER_UID", userUid);
        fragment.setArguments(args);
        transaction.add(com.zalritra.heavenappandroid.R.id.main_fragment_container, fragment, null);
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
