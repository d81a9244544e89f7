/*
 * Fills in a Check3dsVersionRequest for a payment already initialized, using a saved card as the
 * source. The payment, card and CVC are fixed at construction; invoke only copies them onto the
 * request it receives.
 */
package payment;

import ru.tinkoff.acquiring.sdk.responses.InitResponse;
import app.model2.PaymentCardEntity;
import ru.tinkoff.acquiring.sdk.models.paysources.AttachedCard;
import ru.tinkoff.acquiring.sdk.requests.Check3dsVersionRequest;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class Check3dsVersionConfigurer extends Lambda implements Function1 {
    public final PaymentCardEntity $card;
    public final String $cvc;
    public final InitResponse $payment;

    public Check3dsVersionConfigurer(InitResponse paymentInfo, PaymentCardEntity paymentCard, String cvc) {
        super(1);
        this.$payment = paymentInfo;
        this.$card = paymentCard;
        this.$cvc = cvc;
    }

    @Override
    public final Object invoke(Object obj) {
        Check3dsVersionRequest check3dsVersionRequest = (Check3dsVersionRequest) obj;
        // Throws if the request receiver is null, before any field is set.
        Intrinsics.checkNotNullParameter(check3dsVersionRequest, "$this$check3DsVersion");
        check3dsVersionRequest.setPaymentId(this.$payment.paymentId);
        // The card is named by its stored id and paired with the CVC, rather than by card number.
        check3dsVersionRequest.setPaymentSource(new AttachedCard(this.$card.cardId, this.$cvc));
        return Unit.INSTANCE;
    }
}
