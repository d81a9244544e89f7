/*
 * Horizontal, non-reversed list layout that allows horizontal scrolling only while
 * SearchResultScreenFragment's scrollEnabled field is true, read again on every scroll check.
 */
package com.zalritra.heavenappandroid.ui.screens;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class SearchResultScreenFragment$layoutManager$2$1 extends LinearLayoutManager {
    public final SearchResultScreenFragment fragment;

    public SearchResultScreenFragment$layoutManager$2$1(SearchResultScreenFragment fragment) {
        super(null, 0, false);
        this.fragment = fragment;
    }

    @Override
    public final boolean canScrollHorizontally() {
        return fragment.scrollEnabled;
    }
}
