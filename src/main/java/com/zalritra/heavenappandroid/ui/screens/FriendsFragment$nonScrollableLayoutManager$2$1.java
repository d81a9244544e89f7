/*
 * Vertical, non-reversed list layout whose vertical scrolling is on only while FriendsFragment's
 * isScrollEnabled field is true, read on each scroll check.
 */
package com.zalritra.heavenappandroid.ui.screens;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class FriendsFragment$nonScrollableLayoutManager$2$1 extends LinearLayoutManager {
    public final FriendsFragment fragment;

    public FriendsFragment$nonScrollableLayoutManager$2$1(FriendsFragment fragment) {
        super(null, 1, false);
        this.fragment = fragment;
    }

    @Override
    public final boolean canScrollVertically() {
        return fragment.isScrollEnabled;
    }
}
