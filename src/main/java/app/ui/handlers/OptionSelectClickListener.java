package app.ui.handlers;

import android.view.View;

import app.viewholder.FilterCategoryViewHolder;
import app.viewholder.FilterUserViewHolder;

/**
 * Picks a filter option: kind 1 the user card's third option (visibility 2), kind 2 the event
 * card's first label (visibility 0).
 * The holder must be of the card that the kind names, or the click throws ClassCastException.
 */
public final class OptionSelectClickListener implements View.OnClickListener {
    public final int kind;
    public final FilterAdapter adapter;
    public final Object holder;

    public OptionSelectClickListener(int kind, FilterAdapter adapter, Object holder) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                this.adapter.selectUserVisibility(2, (FilterUserViewHolder) this.holder);
                return;
            default:
                this.adapter.selectEventVisibility(0, (FilterCategoryViewHolder) this.holder);
                return;
        }
    }
}
