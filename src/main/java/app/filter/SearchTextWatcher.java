/*
 * Runs a user search on each text change in PeopleFragment's search box, or restores the
 * accumulated list when the box is emptied. A non-empty text cancels the previous search job and
 * launches a new one on the IO dispatcher. The new Job is kept in the view model, so the next
 * keystroke can cancel it in turn. While the text is non-empty, InfiniteScrollListener also stops
 * paging.
 */
package app.filter;

import android.text.Editable;
import android.text.TextWatcher;

import com.algolia.search.model.IndexName;

import app.social.SafeLaunchJob;
import app.social.UserSearchJob;
import app.social.UsersViewModel3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class SearchTextWatcher implements TextWatcher {
    public final PeopleFragment fragment;

    public SearchTextWatcher(PeopleFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only onTextChanged reacts; this callback and beforeTextChanged are empty.
     */
    @Override
    public final void afterTextChanged(Editable charSequence) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        if (charSequence == null) return;

        boolean isNotEmpty = charSequence.length() > 0 ? true : false;

        if (isNotEmpty) {
            // If text is not empty, set the search flag and start searching
            this.fragment.isSearchActive = true;
            UsersViewModel3 viewModel = this.fragment.getPeopleViewModel();
            String query = charSequence.toString();
            viewModel.getClass();
            Intrinsics.checkNotNullParameter(query, "query");

            // Searches the index named userSearch through the view model's search client.
            com.algolia.search.client.Index index = viewModel.client.initIndex(new IndexName("userSearch"));
            Job existingJob = viewModel.loadJob;
            // Cancellation is cooperative: the old job stops at its next suspension point or
            // cancellation check.
            if (existingJob != null) {
                existingJob.cancel(null);
            }

            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            CompletableJob job = JobKt.Job(null);
            dispatcher.getClass();
            // Each keystroke builds a new scope with its own parent Job; the only handle kept is
            // the launched job, stored in loadJob.
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(job));

            UserSearchJob task = new UserSearchJob(index, query, viewModel, null);
            viewModel.loadJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SafeLaunchJob(task, null));
        } else {
            // If text is empty, reset search state and refresh adapter data
            this.fragment.isRefreshing = false;
            // Resetting isRefreshing above re-enables paging. Both adapters get the accumulated
            // list, and then FilterListener is invoked with the fragment's extrasMap to reapply
            // the screen's filter.
            this.fragment.isSearchActive = false;
            this.fragment.getStoryAdapter().setData((java.util.List) this.fragment.likedStories);
            this.fragment.getAvatarAdapter().setData(this.fragment.likedStories);
            // The people loaded so far come back through the filter applied on the screen.
            new FilterListener(this.fragment).invoke(this.fragment.extrasMap);
        }
    }
}
