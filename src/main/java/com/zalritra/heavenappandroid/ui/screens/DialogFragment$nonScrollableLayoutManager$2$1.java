/*
 * Vertical, non-reversed list layout for ChatDialogFragment that allows vertical scrolling only
 * while that fragment's isResumed field is true, read on each scroll check.
 */
package com.zalritra.heavenappandroid.ui.screens;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class DialogFragment$nonScrollableLayoutManager$2$1 extends LinearLayoutManager {
    public final ChatDialogFragment fragment;

    public DialogFragment$nonScrollableLayoutManager$2$1(ChatDialogFragment fragment) {
        super(null, 1, false);
        this.fragment = fragment;
    }

    @Override
    public final boolean canScrollVertically() {
        return fragment.isResumed;
    }
}
