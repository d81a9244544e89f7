/*
 * Vertical, non-reversed list layout that allows vertical scrolling only while PinsFragment's
 * isResumed field is true, read again on each scroll check.
 */
package com.zalritra.heavenappandroid.ui.screens;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class PinsFragment$nonScrollableLayoutManager$2$1 extends LinearLayoutManager {
    public final PinsFragment fragment;

    public PinsFragment$nonScrollableLayoutManager$2$1(PinsFragment fragment) {
        super(null, 1, false);
        this.fragment = fragment;
    }

    @Override
    public final boolean canScrollVertically() {
        return fragment.isResumed;
    }
}
