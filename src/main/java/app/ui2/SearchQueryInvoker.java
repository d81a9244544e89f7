/*
 * A zero-argument action that runs a user search for the text captured at construction. When
 * invoked it turns the text into a String, opens the userSearch index through the share screen's
 * search view model, and launches ShareEventUserSearch with the index, the query and the view
 * model. SearchTextWatcher creates one per text change and runs it after a delay.
 */
package app.ui2;

import com.algolia.search.client.Index;
import app.social.SearchViewModel3;
import app.social.ShareEventUserSearch;

import com.algolia.search.model.IndexName;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class SearchQueryInvoker extends Lambda implements Function0 {
    public final com.zalritra.heavenappandroid.ui.screens.ShareEventFragment screen;
    public final CharSequence text;

    public SearchQueryInvoker(com.zalritra.heavenappandroid.ui.screens.ShareEventFragment shareEventFragment, CharSequence charSequence) {
        super(0);
        this.screen = shareEventFragment;
        this.text = charSequence;
    }

    @Override
    public final Object invoke() {
        com.zalritra.heavenappandroid.ui.screens.ShareEventFragment shareEventFragment = this.screen;
        int i2 = com.zalritra.heavenappandroid.ui.screens.ShareEventFragment.DEFAULT_ZERO;
        SearchViewModel3 searchViewModel = (SearchViewModel3) shareEventFragment.viewModel.getValue();
        // Conversion happens at invoke time, after the debounce delay, not when the action is
        // built.
        String query = this.text.toString();
        searchViewModel.getClass();
        Intrinsics.checkNotNullParameter(query, "query");
        // The index is looked up again on every invocation.
        Index index = searchViewModel.algoliaClient.initIndex(new IndexName("userSearch"));
        // A new scope on the IO dispatcher is made for each call and the returned job is not kept,
        // so invoke returns without waiting and this code cannot cancel the search once it has
        // started.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShareEventUserSearch(index, query, searchViewModel, null));
        searchViewModel.getClass();
        return Unit.INSTANCE;
    }
}
