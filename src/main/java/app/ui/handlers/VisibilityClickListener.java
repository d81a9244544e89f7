package app.ui.handlers;

import android.view.View;

import app.viewholder.FilterCategoryViewHolder;
import app.viewholder.FilterUserViewHolder;

/**
 * Picks a filter option by its label: kind 0 the user card's first (visibility 0), kind 1 the
 * event card's third (visibility 2).
 * The holder must be of the card that the kind names, or the click throws ClassCastException.
 */
public final class VisibilityClickListener implements View.OnClickListener {
    public final int kind;
    public final FilterAdapter adapter;
    public final Object holder;

    public VisibilityClickListener(int kind, FilterAdapter adapter, Object holder) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.adapter.selectUserVisibility(0, (FilterUserViewHolder) this.holder);
                return;
            default:
                this.adapter.selectEventVisibility(2, (FilterCategoryViewHolder) this.holder);
                return;
        }
    }
}
