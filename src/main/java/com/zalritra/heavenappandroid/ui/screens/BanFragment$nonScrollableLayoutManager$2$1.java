/*
 * Vertical, non-reversed list layout that lets the ban list scroll only while BanFragment.isActive
 * is true, read on each scroll check.
 */
package com.zalritra.heavenappandroid.ui.screens;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class BanFragment$nonScrollableLayoutManager$2$1 extends LinearLayoutManager {
    public final BanFragment fragment;

    public BanFragment$nonScrollableLayoutManager$2$1(BanFragment fragment) {
        super(null, 1, false);
        this.fragment = fragment;
    }

    @Override
    public final boolean canScrollVertically() {
        return fragment.isActive;
    }
}
