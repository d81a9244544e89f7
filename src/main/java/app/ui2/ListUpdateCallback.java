/*
 * Receives route search results for RouteFragment, keeps the list as searchResults, and shows it
 * in the suggestion adapter in reverse order before refreshing the adapter.
 */
package app.ui2;

import java.util.ArrayList;
import java.util.List;

import app.ui.handlers.SearchHistoryAdapter;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListUpdateCallback extends Lambda implements Function1 {
    public final RouteFragment fragment;

    public ListUpdateCallback(RouteFragment routeFragment) {
        super(1);
        this.fragment = routeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // A null result is ignored, leaving the previous results and the adapter's contents
        // unchanged.
        if (list != null) {
            RouteFragment routeFragment = this.fragment;
            routeFragment.searchResults = list;
            SearchHistoryAdapter searchHistoryAdapter = routeFragment.suggestionAdapter;
            List resultList = CollectionsKt.reversed(list);
            searchHistoryAdapter.getClass();
            // The adapter gets its own reversed copy, so results [a, b, c] show as c, b, a, and
            // the copy does not track later changes to searchResults.
            searchHistoryAdapter.items = new ArrayList<>(resultList);
            searchHistoryAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
