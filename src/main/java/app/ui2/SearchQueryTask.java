package app.ui2;

import com.algolia.search.model.IndexName;

import com.zalritra.heavenappandroid.ui.screens.SpecificUsersFragment;

import app.model2.UserProfile;
import app.social.SearchViewModel5;
import app.social.SpecificUsersUserSearch;

import java.util.List;

/**
 * Runs one user search for the query it captured. The CharSequence becomes a String only when
 * invoke runs, not when the task is created.
 */
public final class SearchQueryTask extends xh.k_2 implements wh.a_2 {
    public final SpecificUsersFragment fragment;
    public final CharSequence query;

    public SearchQueryTask(SpecificUsersFragment specificUsersFragment, CharSequence charSequence) {
        super(0);
        this.fragment = specificUsersFragment;
        this.query = charSequence;
    }

    @Override
    public final Object invoke() {
        SpecificUsersFragment specificUsersFragment = this.fragment;
        wh.l_2<? super List<UserProfile>, mh.v_2> function1 = SpecificUsersFragment.usersCallback;
        SearchViewModel5 searchViewModel5 = (SearchViewModel5) specificUsersFragment.viewModelLazy.getValue();
        String queryText = this.query.toString();
        xh.i_2.f(queryText, "query");
        // The index name is always "userSearch". The query and view model go to
        // SpecificUsersUserSearch with it.
        p3.b_2 index = searchViewModel5.algoliaSearchClient.Q0(new IndexName("userSearch"));
        androidx.fragment.app.s0_2.u(e0.k_2.a(gi.s0_2.c), null, 0, new SpecificUsersUserSearch(index, queryText, searchViewModel5, null), 3);

        return mh.v_2.a;
    }
}
