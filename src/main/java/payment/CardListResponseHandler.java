/*
 * Passes a card-list response from the acquiring SDK straight on to the callback given at
 * construction, returning Unit so it fits the SDK's one-argument success slot.
 */
package payment;

import app.user.CardListCallback;
import ru.tinkoff.acquiring.sdk.responses.GetCardListResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardListResponseHandler extends Lambda implements Function1 {
    public final Function1<GetCardListResponse, Unit> $cardListCallback;

    public CardListResponseHandler(CardListCallback function1) {
        super(1);
        this.$cardListCallback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        GetCardListResponse cardListResponse = (GetCardListResponse) obj;
        // A null response throws here, before the callback is reached.
        Intrinsics.checkNotNullParameter(cardListResponse, "cardListResponse");
        this.$cardListCallback.invoke(cardListResponse);
        return Unit.INSTANCE;
    }
}
