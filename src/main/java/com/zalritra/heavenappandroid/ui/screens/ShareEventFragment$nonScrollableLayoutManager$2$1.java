/*
 * Vertical, non-reversed list layout that allows vertical scrolling only while
 * ShareEventFragment's sheetDraggable field is true, read again on every scroll check.
 */
package com.zalritra.heavenappandroid.ui.screens;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class ShareEventFragment$nonScrollableLayoutManager$2$1 extends LinearLayoutManager {
    public final ShareEventFragment fragment;

    public ShareEventFragment$nonScrollableLayoutManager$2$1(ShareEventFragment fragment) {
        super(null, 1, false);
        this.fragment = fragment;
    }

    @Override
    public final boolean canScrollVertically() {
        return fragment.sheetDraggable;
    }
}
