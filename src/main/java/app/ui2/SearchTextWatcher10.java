package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.handlers.SearchUserAdapter;

import com.zalritra.heavenappandroid.ui.screens.ExceptingUsersFragment;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class SearchTextWatcher10 implements TextWatcher {
    public final ExceptingUsersFragment searchFragment;

    public SearchTextWatcher10(ExceptingUsersFragment exceptingUsersFragment) {
        this.searchFragment = exceptingUsersFragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        RecyclerView recyclerView;
        boolean z = true;
        if (s != null) {
            // length() is never negative, so z ends true only for text with at least one
            // character.
            if (s.length() <= 0) {
                z = false;
            }
            ExceptingUsersFragment exceptingUsersFragment;
            if (z) {
                exceptingUsersFragment = this.searchFragment;
                recyclerView = exceptingUsersFragment.recyclerView;
                if (recyclerView != null) {
                    recyclerView.setAdapter((SearchUserAdapter) exceptingUsersFragment.exceptingUsersAdapter.getValue());
                    // The action keeps the CharSequence itself and converts it to a string only
                    // when it runs.
                    UserSearchAction search = new UserSearchAction(exceptingUsersFragment, s);
                    Job pendingJob = exceptingUsersFragment.pendingJob;
                    if (pendingJob != null) {
                        // Cancelling before launching keeps at most one queued search per
                        // fragment; pendingJob always holds the newest.
                        pendingJob.cancel(null);
                    }
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    // restart the debounced search on the main dispatcher
                    exceptingUsersFragment.pendingJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DebounceCoroutine4(search, null));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
            exceptingUsersFragment = this.searchFragment;
            recyclerView = exceptingUsersFragment.recyclerView;
            if (recyclerView != null) {
                Job pendingSearch = exceptingUsersFragment.pendingJob;
                // Cancels a search still queued for earlier text, so it cannot run after the field
                // was cleared.
                if (pendingSearch != null) {
                    pendingSearch.cancel(null);
                }
                recyclerView.setAdapter(exceptingUsersFragment.getUserListAdapter());
                // The selected users are shown again, and the search adapter gets an empty list,
                // so earlier results do not stay in it.
                this.searchFragment.getUserListAdapter().setUsers(this.searchFragment.selectedUsers);
                ((SearchUserAdapter) this.searchFragment.exceptingUsersAdapter.getValue()).setUsers(new ArrayList<>());
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
    }
}
