/*
 * Reacts to a new search-history list. The empty-history stub is shown only when the list is
 * empty, the list is kept on the fragment, and the adapter gets a reversed copy to display.
 */
package app.ui2;

import android.view.View;

import app.ui.handlers.SearchHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HistoryListUpdater extends Lambda implements Function1 {
    public final SearchFragment fragment;

    public HistoryListUpdater(SearchFragment searchFragment) {
        super(1);
        this.fragment = searchFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        View view;
        int i;
        // 0 is View.VISIBLE and 8 is View.GONE, so the stub shows exactly when there are no
        // entries.
        if (list.isEmpty()) {
            view = this.fragment.stubHistoryContainer;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stubHistoryContainer");
                throw null;
            }
            i = 0;
        } else {
            view = this.fragment.stubHistoryContainer;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stubHistoryContainer");
                throw null;
            }
            i = 8;
        }
        view.setVisibility(i);
        SearchFragment searchFragment = this.fragment;
        // The fragment keeps the given list in its original order; only the adapter sees it
        // reversed, so [a, b, c] displays as c, b, a.
        searchFragment.suggestions = list;
        SearchHistoryAdapter c = searchFragment.historyAdapter;
        List list2 = CollectionsKt.reversed(list);
        // A null historyAdapter throws NullPointerException here, after the stub and suggestions
        // have already been updated.
        c.getClass();
        c.items = new ArrayList(list2);
        c.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
