package app.ui.handlers;

import android.view.View;

import app.viewholder.FilterCategoryViewHolder;
import app.viewholder.FilterUserViewHolder;

/**
 * Picks a filter option: kind 3 the user card's fourth option (visibility 3), kind 4 the event
 * card's second label (visibility 1).
 * The holder must be of the card that the kind names, or the click throws ClassCastException.
 */
public final class HolderActionClickListener implements View.OnClickListener {
    public final int kind;
    public final FilterAdapter adapter;
    public final Object holder;

    public HolderActionClickListener(FilterAdapter adapter, Object holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 3:
                this.adapter.selectUserVisibility(3, (FilterUserViewHolder) this.holder);
                return;
            default:
                this.adapter.selectEventVisibility(1, (FilterCategoryViewHolder) this.holder);
                return;
        }
    }
}
