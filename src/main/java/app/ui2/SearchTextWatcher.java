/*
 * Watches the share screen's search field and switches its list between two adapters. Non-empty
 * text shows the search adapter and schedules a debounced search: the pending job is cancelled and
 * a new job on the main dispatcher runs SearchQueryInvoker after 200 ms. Clearing the text cancels
 * the pending job, shows the grid of selected users again and empties the search results. The
 * fragment's listener field holds the single pending job shared between calls.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.handlers.SearchUserAdapter;
import app.ui.handlers.SpecificUserAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class SearchTextWatcher implements TextWatcher {
    public final com.zalritra.heavenappandroid.ui.screens.ShareEventFragment screen;

    public SearchTextWatcher(com.zalritra.heavenappandroid.ui.screens.ShareEventFragment shareEventFragment) {
        this.screen = shareEventFragment;
    }

    /**
     * Only onTextChanged reacts; this callback and beforeTextChanged are left empty.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
        // A null sequence changes nothing, so the current adapter and any pending search stay as
        // they are.
        if (charSequence == null) {
            return;
        }
        // Length picks the branch: "a" starts a search, while an empty string restores the
        // selected-user grid.
        boolean z2 = charSequence.length() > 0;
        com.zalritra.heavenappandroid.ui.screens.ShareEventFragment shareEventFragment = this.screen;
        if (z2) {
            RecyclerView recyclerView = shareEventFragment.recyclerView;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
            recyclerView.setAdapter((SearchUserAdapter) shareEventFragment.userAdapterDelegate.getValue());
            com.zalritra.heavenappandroid.ui.screens.ShareEventFragment shareEventFragment2 = this.screen;
            SearchQueryInvoker debounceAction = new SearchQueryInvoker(shareEventFragment2, charSequence);
            Job job = shareEventFragment2.listener;
            // Cancelling first leaves only the newest query alive; for example, typing "a" then
            // "ab" within 200 ms runs a search only for "ab".
            if (job != null) {
                job.cancel(null);
            }
            // restart the search 200 ms after the last change
            shareEventFragment2.listener = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DebounceCoroutineKt.DebounceCoroutine(200L, debounceAction, (kotlin.coroutines.Continuation) continuation));
            return;
        }
        RecyclerView recyclerView2 = shareEventFragment.recyclerView;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        // Cancelling here stops a search typed just before clearing from firing after the field is
        // already empty.
        Job pendingSearch = shareEventFragment.listener;
        if (pendingSearch != null) {
            pendingSearch.cancel(null);
        }
        // The grid is reattached and refilled from selectedUsers, and the search adapter then gets
        // an empty list so old results do not reappear on the next search.
        recyclerView2.setAdapter((SpecificUserAdapter) shareEventFragment.gridAdapterDelegate.getValue());
        ((SpecificUserAdapter) screen.gridAdapterDelegate.getValue()).setItems(this.screen.selectedUsers);
        ((SearchUserAdapter) screen.userAdapterDelegate.getValue()).setUsers(new ArrayList());
    }
}
