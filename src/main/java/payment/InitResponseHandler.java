/*
 * Second step of the payment flow. When the SDK's init call succeeds, it logs the success, then
 * sends a finishAuthorize request built from the init response, the order entity and the order id.
 * Success of that request goes to a FinishAuthorizeHandler, which receives the same SDK instance,
 * payment options, result callback and retry counter; failure goes to FinishAuthorizeFailLogger.
 */
package payment;

import app.model2.PaymentCardEntity;
import kotlin.Unit;
import ru.tinkoff.acquiring.sdk.AcquiringSdk;
import ru.tinkoff.acquiring.sdk.responses.InitResponse;
import ru.tinkoff.acquiring.sdk.models.ThreeDsData;
import ru.tinkoff.acquiring.sdk.models.options.screen.BaseAcquiringOptions;
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InitResponseHandler extends Lambda implements Function1 {
    public final AcquiringSdk $acquiring;
    public final String $orderId;
    public final PaymentOptions $paymentOptions;
    /**
     * Shared IntRef passed unchanged to the next step, so every handler given it reads and changes
     * one count.
     */
    public final IntRef $retryCounter;
    public final Function3<Integer, BaseAcquiringOptions, ThreeDsData, Unit> $resultCallback;
    public final PaymentCardEntity $transactionOrder;

    public InitResponseHandler(AcquiringSdk a2, PaymentCardEntity paymentCardEntity, String str, PaymentOptions paymentOptions, Function3<? super Integer, ? super BaseAcquiringOptions, ? super ThreeDsData, Unit> function3, IntRef intRef) {
        super(1);
        this.$acquiring = a2;
        this.$transactionOrder = paymentCardEntity;
        this.$orderId = str;
        this.$paymentOptions = paymentOptions;
        this.$resultCallback = (Function3<Integer, BaseAcquiringOptions, ThreeDsData, Unit>) function3;
        this.$retryCounter = intRef;
    }

    @Override
    public final Object invoke(Object obj) {
        InitResponse initResponse = (InitResponse) obj;
        Intrinsics.checkNotNullParameter(initResponse, "initResponse");
        System.out.println((Object) "TinkoffAcquiring (payment):: Success init");
        // The finish request can only be sent here, after init succeeds, because its configurer is
        // built from initResponse.
        this.$acquiring.finishAuthorize(new FinishAuthorizeConfigurer(initResponse, this.$transactionOrder, this.$orderId)).execute(new FinishAuthorizeHandler(this.$acquiring, initResponse, this.$transactionOrder, this.$orderId, this.$paymentOptions, this.$resultCallback, this.$retryCounter), FinishAuthorizeFailLogger.INSTANCE);
        return Unit.INSTANCE;
    }
}
