package app.ui.handlers;

import android.view.View;

import app.viewholder.FilterUserViewHolder;

/**
 * The user filter card's fourth label (kind 2): users get visibility 3.
 */
public final class UserFilterClickListener implements View.OnClickListener {
    public final int kind;
    public final FilterAdapter adapter;
    public final FilterUserViewHolder holder;

    public UserFilterClickListener(int kind, FilterAdapter adapter, FilterUserViewHolder holder) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.selectUserVisibility(3, this.holder);
    }
}
