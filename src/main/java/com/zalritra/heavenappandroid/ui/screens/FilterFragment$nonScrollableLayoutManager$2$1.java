/*
 * Horizontal, non-reversed list layout that allows horizontal scrolling only while
 * FilterFragment's animationRunning field is true, read again on each scroll check.
 */
package com.zalritra.heavenappandroid.ui.screens;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class FilterFragment$nonScrollableLayoutManager$2$1 extends LinearLayoutManager {
    public final FilterFragment fragment;

    public FilterFragment$nonScrollableLayoutManager$2$1(FilterFragment fragment) {
        super(null, 0, false);
        this.fragment = fragment;
    }

    @Override
    public final boolean canScrollHorizontally() {
        return fragment.animationRunning;
    }
}
