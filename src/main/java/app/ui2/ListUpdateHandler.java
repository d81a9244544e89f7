/*
 * Callback that receives a list of payment cards and pushes it, along with the fragment's current
 * card, into the cards adapter, then refreshes the adapter.
 */
package app.ui2;

import com.zalritra.heavenappandroid.ui.screens.PaymentScreenFragment;

import app.ui.handlers.PaymentCardAdapter;
import app.model2.PaymentCardEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListUpdateHandler extends Lambda implements Function1 {
    public final PaymentScreenFragment fragment;

    public ListUpdateHandler(PaymentScreenFragment paymentScreenFragment) {
        super(1);
        this.fragment = paymentScreenFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // A list with exactly one card makes that card current and updates its text; with zero or
        // several cards, the current card is left unchanged.
        if (list.size() == 1) {
            this.fragment.currentCard = (PaymentCardEntity) list.get(0);
            this.fragment.updateCurrentCardText();
        }
        PaymentCardAdapter adapter = this.fragment.getMyCardsAdapter();
        PaymentCardEntity currentCard = this.fragment.currentCard;
        // The list must be an ArrayList, because this cast throws for any other List.
        adapter.cards = (ArrayList) list;
        adapter.selectedCard = currentCard;
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
