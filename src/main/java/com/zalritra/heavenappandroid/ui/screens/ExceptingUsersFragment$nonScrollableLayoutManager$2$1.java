/*
 * Vertical, non-reversed list layout that lets its list scroll vertically only while
 * ExceptingUsersFragment's enabled field is true, checked anew on each scroll attempt.
 */
package com.zalritra.heavenappandroid.ui.screens;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class ExceptingUsersFragment$nonScrollableLayoutManager$2$1 extends LinearLayoutManager {
    public final ExceptingUsersFragment fragment;

    public ExceptingUsersFragment$nonScrollableLayoutManager$2$1(ExceptingUsersFragment fragment) {
        super(null, 1, false);
        this.fragment = fragment;
    }

    @Override
    public final boolean canScrollVertically() {
        return fragment.enabled;
    }
}
