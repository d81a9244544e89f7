/*
 * Vertical, non-reversed list layout whose vertical scrolling follows ChatFragment's
 * smoothScrollingEnabled field, read on every scroll check, so the fragment can lock or unlock the
 * list.
 */
package com.zalritra.heavenappandroid.ui.screens;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class ChatFragment$nonScrollableLayoutManager$2$1 extends LinearLayoutManager {
    public final ChatFragment fragment;

    public ChatFragment$nonScrollableLayoutManager$2$1(ChatFragment fragment) {
        super(null, 1, false);
        this.fragment = fragment;
    }

    @Override
    public final boolean canScrollVertically() {
        return fragment.smoothScrollingEnabled;
    }
}
