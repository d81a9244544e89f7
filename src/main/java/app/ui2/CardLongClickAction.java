/*
 * No-argument callback that triggers the held card's long-click handling, so code expecting a
 * function value can fire the card's long-click listener.
 */
package app.ui2;

import androidx.cardview.widget.CardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CardLongClickAction extends Lambda implements Function0 {
    public final CardView card;

    public CardLongClickAction(CardView cardView) {
        super(0);
        this.card=cardView;
    }

    @Override
    public final Object invoke() {
        this.card.performLongClick();
        return Unit.INSTANCE;
    }
}
