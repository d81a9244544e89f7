package app.ui.handlers;

import android.view.View;

import app.viewholder.FilterCategoryViewHolder;
import app.viewholder.FilterUserViewHolder;

/**
 * Picks a filter option by its label: kind 0 the user card's second (visibility 1), kind 1 the
 * event card's fourth (visibility 3).
 * The holder must be of the card that the kind names, or the click throws ClassCastException.
 */
public final class CircleClickListener implements View.OnClickListener {
    public final int kind;
    public final FilterAdapter adapter;
    public final Object holder;

    public CircleClickListener(int kind, FilterAdapter adapter, Object holder) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.adapter.selectUserVisibility(1, (FilterUserViewHolder) this.holder);
                return;
            default:
                this.adapter.selectEventVisibility(3, (FilterCategoryViewHolder) this.holder);
                return;
        }
    }
}
