/*
 * Vertical, non-reversed list layout that allows vertical scrolling only while
 * SpecificUsersFragment's sheetExpanded field is true, read again on every scroll check.
 */
package com.zalritra.heavenappandroid.ui.screens;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class SpecificUsersFragment$nonScrollableLayoutManager$2$1 extends LinearLayoutManager {
    public final SpecificUsersFragment fragment;

    public SpecificUsersFragment$nonScrollableLayoutManager$2$1(SpecificUsersFragment fragment) {
        super(null, 1, false);
        this.fragment = fragment;
    }

    @Override
    public final boolean canScrollVertically() {
        return fragment.sheetExpanded;
    }
}
