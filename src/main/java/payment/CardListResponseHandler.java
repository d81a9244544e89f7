package payment;

import app.user.CardListCallback;
import mh.Unit;
import wh.Function1;
import xh.Intrinsics;
import xh.Lambda;

/**
 * Forwards a card-list response to the caller's callback. A null response throws before the
 * callback runs.
 */
public final class CardListResponseHandler extends Lambda implements Function1 {
    public final Function1<xl.j_2, Unit> $cardListCallback;

    public CardListResponseHandler(CardListCallback function1) {
        super(1);
        this.$cardListCallback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        xl.j_2 cardListResponse = (xl.j_2) obj;
        Intrinsics.checkNotNullParameter(cardListResponse, "cardListResponse");
        this.$cardListCallback.invoke(cardListResponse);
        return Unit.INSTANCE;
    }
}
