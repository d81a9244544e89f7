/*
 * Vertical, non-reversed list layout that permits vertical scrolling only while
 * PaymentScreenFragment's sheetsEnabled field is true, read again on every scroll check.
 */
package com.zalritra.heavenappandroid.ui.screens;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class PaymentScreenFragment$nonScrollableLayoutManager$2$1 extends LinearLayoutManager {
    public final PaymentScreenFragment fragment;

    public PaymentScreenFragment$nonScrollableLayoutManager$2$1(PaymentScreenFragment fragment) {
        super(null, 1, false);
        this.fragment = fragment;
    }

    @Override
    public final boolean canScrollVertically() {
        return fragment.sheetsEnabled;
    }
}
