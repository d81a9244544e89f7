/*
 * Runs one user search for a query captured from SpecificUsersFragment. On invoke it gets the
 * fragment's SearchViewModel5, opens the "userSearch" Algolia index and launches
 * SpecificUsersUserSearch in a new IO-dispatcher scope. invoke returns Unit right after launching,
 * so results never come back through its return value.
 */
package app.ui2;

import com.algolia.search.model.IndexName;

import com.zalritra.heavenappandroid.ui.screens.SpecificUsersFragment;

import app.model2.UserProfile;
import app.social.SearchViewModel5;
import app.social.SpecificUsersUserSearch;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SearchQueryTask extends Lambda implements Function0 {
    public final SpecificUsersFragment fragment;
    /**
     * Converted with toString only when invoke runs, so a CharSequence that changes after
     * construction is read at that later moment.
     */
    public final CharSequence query;

    public SearchQueryTask(SpecificUsersFragment specificUsersFragment, CharSequence charSequence) {
        super(0);
        this.fragment = specificUsersFragment;
        this.query = charSequence;
    }

    @Override
    public final Object invoke() {
        SpecificUsersFragment specificUsersFragment = this.fragment;
        Function1<? super List<UserProfile>, Unit> function1 = SpecificUsersFragment.usersCallback;
        // The Lazy creates the view model on first access and returns the same instance
        // afterwards.
        SearchViewModel5 searchViewModel5 = (SearchViewModel5) specificUsersFragment.viewModelLazy.getValue();
        String queryText = this.query.toString();
        Intrinsics.checkNotNullParameter(queryText, "query");
        com.algolia.search.client.Index index = searchViewModel5.algoliaSearchClient.initIndex(new IndexName("userSearch"));
        // The search runs in its own new scope, not as a child of the coroutine that called
        // invoke. Cancelling the fragment's job after this point therefore does not stop this
        // search.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpecificUsersUserSearch(index, queryText, searchViewModel5, null));

        return Unit.INSTANCE;
    }
}
