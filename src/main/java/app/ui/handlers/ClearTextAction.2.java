package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import app.viewholder.PeopleSmallCardViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-argument callback that clears avatarTextView. The holder must be a PeopleSmallCardViewHolder,
 * or invoke throws ClassCastException.
 */
public final class ClearTextAction extends Lambda implements Function0 {

    public final RecyclerView.ViewHolder holder;

    public ClearTextAction(RecyclerView.ViewHolder viewHolder) {
        super(0);
        this.holder = viewHolder;
    }

    @Override
    public final Object invoke() {
        ((PeopleSmallCardViewHolder) this.holder).avatarTextView.setText("");
        return Unit.INSTANCE;
    }
}
