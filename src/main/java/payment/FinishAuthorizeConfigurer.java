/*
 * Fills in a FinishAuthorizeRequest that completes an initialized payment with a saved card. Like
 * Check3dsVersionConfigurer, it captures the payment, card and CVC at construction and only copies
 * them onto the request in invoke.
 */
package payment;

import ru.tinkoff.acquiring.sdk.responses.InitResponse;
import app.model2.PaymentCardEntity;
import ru.tinkoff.acquiring.sdk.models.paysources.AttachedCard;
import ru.tinkoff.acquiring.sdk.requests.FinishAuthorizeRequest;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FinishAuthorizeConfigurer extends Lambda implements Function1 {
    public final PaymentCardEntity $card;
    public final String $cvc;
    public final InitResponse $payment;

    public FinishAuthorizeConfigurer(InitResponse paymentInfo, PaymentCardEntity paymentCard, String cvc) {
        super(1);
        this.$payment = paymentInfo;
        this.$card = paymentCard;
        this.$cvc = cvc;
    }

    @Override
    public final Object invoke(Object obj) {
        FinishAuthorizeRequest finishAuthorizeRequest = (FinishAuthorizeRequest) obj;
        // Throws if the request receiver is null, leaving it unconfigured.
        Intrinsics.checkNotNullParameter(finishAuthorizeRequest, "$this$finishAuthorize");
        // paymentId comes from the init response, so initialization must have finished before this
        // runs.
        finishAuthorizeRequest.setPaymentId(this.$payment.paymentId);
        finishAuthorizeRequest.setPaymentSource(new AttachedCard(this.$card.cardId, this.$cvc));
        return Unit.INSTANCE;
    }
}
