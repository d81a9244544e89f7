/*
 * Loads the next page of people when the list is scrolled near its end. On every scroll-state
 * change it compares the last visible position with the item count of whichever adapter the
 * fragment's selectedIndex picks. It then passes a chain of guards (a load already running, a
 * one-shot skip flag, an active search) before starting a Firestore query. The isRefreshing flag
 * it sets is cleared elsewhere, for instance by PeopleListUpdateHandler when a page arrives or by
 * SearchTextWatcher when the search box is emptied.
 */
package app.filter;

import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import payment.ListenerWrapper;
import app.social.MessageSnapshotHandler;
import app.social.UsersPageLoader;
import app.social.UsersViewModel3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.google.firebase.firestore.Query;

public final class InfiniteScrollListener extends RecyclerView.OnScrollListener {
    public final PeopleFragment fragment;
    /**
     * One-shot flag shared with the creator through a Ref.BooleanRef; when it is set, the next
     * qualifying scroll consumes it instead of loading.
     */
    public final Ref.BooleanRef skipLoadFlag;

    public InfiniteScrollListener(PeopleFragment fragment, Ref.BooleanRef skipLoadFlag) {
        this.fragment = fragment;
        this.skipLoadFlag = skipLoadFlag;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, newState);

        // Access parent fragment's layout manager
        PeopleFragment fragment = this.fragment;
        int INITIAL_INDEX = PeopleFragment.INITIAL_INDEX;
        int visibleItem = ((LinearLayoutManager) fragment.layoutManagerLazy.getValue()).findLastVisibleItemPosition();
        int totalItems = (fragment.selectedIndex == 0
                ? fragment.getStoryAdapter()
                : fragment.getAvatarAdapter()).getItemCount();

        int threshold = 20; // Trigger loading of more items when near the end
        // With 100 items, a last visible position of 80 returns (80 <= 80) while 81 continues.
        // With fewer than 20 items the bound is negative, so any position continues, even -1 for
        // an empty list.
        if (visibleItem <= totalItems - threshold) {
            return;
        }

        // If already refreshing, do not trigger again
        if (fragment.isRefreshing) return;

        // Skip loading once if the load flag is set, and reset it
        if (this.skipLoadFlag.element) {
            this.skipLoadFlag.element = false;
            return;
        }

        // Skip if search input is non-empty
        EditText editText = fragment.searchEditText;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editText");
            throw null;
        }
        CharSequence searchInput = editText.getText();
        Intrinsics.checkNotNullExpressionValue(searchInput, "editText.text");
        boolean isSearchActive = searchInput.length() > 0;
        if (isSearchActive) return;

        // Request the next page from the query that matches the current mode
        if (fragment.hasPendingUpdate) {
            if (fragment.isRefreshing) return;
            UsersViewModel3 viewModel = fragment.getPeopleViewModel();
            Query query = viewModel.nextQuery;
            if (query != null) {
                com.google.android.gms.tasks.Task task = query.get();
                if (task != null) {
                    MessageSnapshotHandler handler = new MessageSnapshotHandler(viewModel);
                    task.addOnSuccessListener(new ListenerWrapper(11, handler));
                }
            }
        } else {
            if (fragment.isRefreshing) return;
            UsersViewModel3 viewModel = fragment.getPeopleViewModel();
            Query query = viewModel.pinnedQuery;
            if (query != null) {
                com.google.android.gms.tasks.Task task = query.get();
                if (task != null) {
                    UsersPageLoader loader = new UsersPageLoader(viewModel);
                    task.addOnSuccessListener(new ListenerWrapper(9, loader));
                }
            }
        }

        // Set refreshing state to prevent multiple triggers
        this.fragment.isRefreshing = true;
    }
}
