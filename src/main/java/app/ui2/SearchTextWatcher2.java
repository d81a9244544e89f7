/*
 * Text watcher for the search field that switches SearchFragment between its history view and its
 * search modes as the query changes. onTextChanged picks the mode from the first character: an
 * empty query lists history in reverse order, '#' runs a debounced event search through the event
 * adapter, '@' only hides the history, and any other character shows suggestions. afterTextChanged
 * then sets the visibility of the stub containers to match.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.model2.Event;
import app.ui.handlers.EventListAdapter;
import app.ui.handlers.SearchHistoryAdapter;

import com.factor.bouncy.BouncyRecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class SearchTextWatcher2 implements TextWatcher {
    public final SearchFragment fragment;

    public SearchTextWatcher2(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        if (editable == null) {
            return;
        }
        // Empty text hides the search stub. The history stub shows only when suggestions is empty;
        // for example, an empty history shows it and a one-item history hides it.
        boolean isEmpty = editable.length() == 0;
        if (isEmpty) {
            View view = this.fragment.searchScreenStabContainer;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stubContainer");
                throw null;
            }
            view.setVisibility(8);
            if (!this.fragment.suggestions.isEmpty()) {
                View view2 = this.fragment.historyStabContainer;
                if (view2 != null) {
                    view2.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("stubHistoryContainer");
                    throw null;
                }
            }
            View view3 = this.fragment.historyStabContainer;
            if (view3 != null) {
                view3.setVisibility(0);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("stubHistoryContainer");
                throw null;
            }
        }
        // Any non-empty query hides the history stub.
        View view4 = this.fragment.historyStabContainer;
        if (view4 != null) {
            view4.setVisibility(8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("stubHistoryContainer");
            throw null;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (charSequence == null) {
            return;
        }
        // Empty means the field was cleared, so the history layout and delete card become VISIBLE
        // (0).
        boolean isEmpty = charSequence.length() == 0;
        if (isEmpty) {
            View view = this.fragment.searchHistoryLayout;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("searchHistoryConstraintLayout");
                throw null;
            }
            view.setVisibility(0);
            View view2 = this.fragment.deleteCardView;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("deleteCardView");
                throw null;
            }
            view2.setVisibility(0);
            SearchHistoryAdapter searchHistoryAdapter = this.fragment.historyAdapter;
            // suggestions is copied in reverse, so its last entry is listed first; for example,
            // [a, b, c] shows c, b, a.
            List history = CollectionsKt.reversed(this.fragment.suggestions);
            searchHistoryAdapter.getClass();
            searchHistoryAdapter.items = new ArrayList<>(history);
            searchHistoryAdapter.notifyDataSetChanged();
            BouncyRecyclerView bouncyRecyclerView = this.fragment.recyclerView;
            if (bouncyRecyclerView != null) {
                bouncyRecyclerView.setAdapter(this.fragment.historyAdapter);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
        }
        View view3 = this.fragment.searchHistoryLayout;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchHistoryConstraintLayout");
            throw null;
        }
        // The history layout becomes GONE (8), but the delete card becomes INVISIBLE (4), which
        // keeps that card's space in the layout.
        view3.setVisibility(8);
        View view4 = this.fragment.deleteCardView;
        if (view4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deleteCardView");
            throw null;
        }
        view4.setVisibility(4);
        // The length-zero case returned above, so charAt(0) always has a character to read.
        char firstChar = charSequence.charAt(0);
        // A query starting with '@' falls through both branches and triggers no search or
        // suggestions.
        if (firstChar != '@') {
            if (firstChar == '#') {
                BouncyRecyclerView bouncyRecyclerView2 = this.fragment.recyclerView;
                if (bouncyRecyclerView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
                bouncyRecyclerView2.setAdapter((EventListAdapter) this.fragment.getEventAdapter());
                // A bare '#' cancels any pending search and clears the event list instead of
                // searching.
                if (charSequence.length() == 1) {
                    Job pendingJob = this.fragment.extraState;
                    if (pendingJob != null) {
                        pendingJob.cancel(null);
                    }
                    EventListAdapter eventListAdapter = (EventListAdapter) this.fragment.getEventAdapter();
                    ArrayList<Event> arrayList = new ArrayList<>();
                    eventListAdapter.getClass();
                    eventListAdapter.events = arrayList;
                    eventListAdapter.notifyDataSetChanged();
                }
                if (charSequence.length() > 1) {
                    SearchFragment searchFragment = this.fragment;
                    // The action keeps the CharSequence itself and reads its text only when the
                    // delay ends.
                    SearchQueryAction searchQueryAction = new SearchQueryAction(searchFragment, charSequence);
                    // extraState holds the one pending search job. Typing '#a' then '#ab' within
                    // 200 ms cancels the first job, so only the '#ab' search runs.
                    Job previousJob = searchFragment.extraState;
                    if (previousJob != null) {
                        previousJob.cancel(null);
                    }
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    // debounce the event search by 200 ms
                    searchFragment.extraState = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DebounceCoroutineKt.DebounceCoroutine(200L, searchQueryAction, (kotlin.coroutines.Continuation) continuation));
                    return;
                }
                return;
            }
            // Any non-empty query whose first character is neither '@' nor '#' shows suggestions
            // for the full text.
            this.fragment.showSuggestions(charSequence.toString());
        }
    }
}
