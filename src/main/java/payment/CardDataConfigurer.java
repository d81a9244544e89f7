/*
 * Fills a CardData with the card number, expiry date and security code fixed at construction,
 * replacing any values it already held, and returns Unit.
 */
package payment;

import ru.tinkoff.acquiring.sdk.models.paysources.CardData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardDataConfigurer extends Lambda implements Function1 {
    public final String pan;
    public final String expiryDate;
    public final String securityCode;

    public CardDataConfigurer(String pan, String expiryDate, String securityCode) {
        super(1);
        this.pan = pan;
        this.expiryDate = expiryDate;
        this.securityCode = securityCode;
    }

    @Override
    public final Object invoke(Object object) {
        CardData data = (CardData)object;
        // The setters run only after this check; a null CardData throws, and nothing is set on it.
        Intrinsics.checkNotNullParameter(data, "$this$cardData");
        data.setPan(this.pan);
        data.setExpiryDate(this.expiryDate);
        data.setSecurityCode(this.securityCode);

        return Unit.INSTANCE;
    }
}
