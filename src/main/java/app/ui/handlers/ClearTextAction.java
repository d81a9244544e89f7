package app.ui.handlers;

import app.viewholder.FriendCardViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A no-argument callback that blanks the friend card's avatar text.
 */
public final class ClearTextAction extends Lambda implements Function0 {
    public final FriendCardViewHolder holder;

    public ClearTextAction(FriendCardViewHolder friendCardViewHolder) {
        super(0);
        this.holder = friendCardViewHolder;
    }

    @Override
    public final Object invoke() {
        this.holder.imageTextView.setText("");
        return Unit.INSTANCE;
    }
}
