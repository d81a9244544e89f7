package app.user;

import app.model2.PaymentCardEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.tinkoff.acquiring.sdk.models.Card;
import ru.tinkoff.acquiring.sdk.models.enums.CardStatus;
import ru.tinkoff.acquiring.sdk.responses.GetCardListResponse;

import types.PaymentSystemType;

/**
 * Turns the acquiring service's list of saved cards into PaymentCardEntity items (active cards
 * only, titled by their masked number) and hands them to onCards.
 */
public final class CardListCallback extends Lambda implements Function1 {
    public final Function1<? super List<PaymentCardEntity>, Unit> onCards;

    public CardListCallback(Function1<? super List<PaymentCardEntity>, Unit> onCards) {
        super(1);
        this.onCards = onCards;
    }

    @Override
    public final Object invoke(Object obj) {
        GetCardListResponse response = (GetCardListResponse) obj;
        Intrinsics.checkNotNullParameter(response, "response");
        List<PaymentCardEntity> cards = new ArrayList<>();
        for (Card card : response.cards) {
            if (card.status == CardStatus.ACTIVE) {
                cards.add(new PaymentCardEntity(card.cardId, PaymentSystemType.detect(card.pan), card.pan, card.expDate));
            }
        }
        onCards.invoke(cards);
        return Unit.INSTANCE;
    }

}
