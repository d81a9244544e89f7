package app.ui.handlers;

import android.view.View;

import app.viewholder.FilterCategoryViewHolder;

/**
 * The event filter card's third option (kind 0): events get visibility 2.
 */
public final class EventsFilterClickListener implements View.OnClickListener {
    public final int kind;
    public final FilterAdapter adapter;
    public final FilterCategoryViewHolder holder;

    public EventsFilterClickListener(int kind, FilterAdapter adapter, FilterCategoryViewHolder holder) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.selectEventVisibility(2, this.holder);
    }
}
