/*
 * Keeps a card view holder and blanks its avatar text when invoked. The text view is chosen by the
 * holder's runtime type at call time, not by the constructor that was used.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import app.viewholder.FriendCardViewHolder;
import app.viewholder.PeopleSmallCardViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A no-argument callback that blanks the friend card's avatar text.
 * No-argument callback that clears avatarTextView of a PeopleSmallCardViewHolder.
 */
public final class ClearTextAction extends Lambda implements Function0 {

    public final RecyclerView.ViewHolder holder;

    /**
     * Both constructors fill the same field; this overload only narrows the accepted type.
     */
    public ClearTextAction(FriendCardViewHolder friendCardViewHolder) {
        super(0);
        this.holder = friendCardViewHolder;
    }

    public ClearTextAction(RecyclerView.ViewHolder viewHolder) {
        super(0);
        this.holder = viewHolder;
    }

    @Override
    public final Object invoke() {
        // Friend cards use imageTextView. Any other holder is cast to PeopleSmallCardViewHolder,
        // so it must be one, or invoke throws ClassCastException.
        if (this.holder instanceof FriendCardViewHolder) {
            ((FriendCardViewHolder) this.holder).imageTextView.setText("");
            return Unit.INSTANCE;
        }
        ((PeopleSmallCardViewHolder) this.holder).avatarTextView.setText("");
        return Unit.INSTANCE;
    }
}
