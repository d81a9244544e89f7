package app.ui.handlers;

import android.view.View;

import app.viewholder.FilterCategoryViewHolder;

/**
 * The event filter card's second option (kind 1): events get visibility 1.
 */
public final class FilterToggleClickListener implements View.OnClickListener {
    public final int kind;
    public final FilterAdapter adapter;
    public final FilterCategoryViewHolder holder;

    public FilterToggleClickListener(int kind, FilterAdapter adapter, FilterCategoryViewHolder holder) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.selectEventVisibility(1, this.holder);
    }
}
