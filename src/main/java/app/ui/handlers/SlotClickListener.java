package app.ui.handlers;

import android.view.View;

import app.viewholder.FilterCategoryViewHolder;
import app.viewholder.FilterUserViewHolder;

/**
 * Picks a filter option by its label: kind 2 the user card's third (visibility 2), kind 3 the
 * event card's fifth (visibility 4).
 * The holder must be of the card that the kind names, or the click throws ClassCastException.
 */
public final class SlotClickListener implements View.OnClickListener {
    public final int kind;
    public final FilterAdapter adapter;
    public final Object holder;

    public SlotClickListener(int kind, FilterAdapter adapter, Object holder) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 2:
                this.adapter.selectUserVisibility(2, (FilterUserViewHolder) this.holder);
                return;
            default:
                this.adapter.selectEventVisibility(4, (FilterCategoryViewHolder) this.holder);
                return;
        }
    }
}
