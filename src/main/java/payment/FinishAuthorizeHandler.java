/*
 * Runs after finishAuthorize succeeds: it prints the response status, then starts a 3-D Secure
 * version check built from the init response, card entity and customer key. The check's success
 * goes to ThreeDsCheckSuccessHandler, which also gets the options, onSuccess, countRef and this
 * response; its failure goes to the shared ThreeDsCheckFailureLogger instance.
 */
package payment;

import app.model2.PaymentCardEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import ru.tinkoff.acquiring.sdk.AcquiringSdk;
import ru.tinkoff.acquiring.sdk.models.ThreeDsData;
import ru.tinkoff.acquiring.sdk.models.options.screen.BaseAcquiringOptions;
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions;
import ru.tinkoff.acquiring.sdk.responses.FinishAuthorizeResponse;
import ru.tinkoff.acquiring.sdk.responses.InitResponse;

public final class FinishAuthorizeHandler extends Lambda implements Function1 {

    public final AcquiringSdk acquiringApi;
    public final InitResponse paymentInfo;
    public final PaymentCardEntity entity;
    public final String customerKey;
    public final PaymentOptions options;
    public final Function3<Integer, BaseAcquiringOptions, ThreeDsData, Unit> onSuccess;
    /**
     * Held by reference, so changes made through it are seen by every holder of the same IntRef.
     */
    public final Ref.IntRef countRef;

    public FinishAuthorizeHandler(AcquiringSdk acquiringApi, InitResponse paymentInfo, PaymentCardEntity entity, String customerKey, PaymentOptions options,
            Function3<? super Integer, ? super BaseAcquiringOptions, ? super ThreeDsData, Unit> onSuccess, Ref.IntRef countRef) {
        super(1);
        this.acquiringApi = acquiringApi;
        this.paymentInfo = paymentInfo;
        this.entity = entity;
        this.customerKey = customerKey;
        this.options = options;
        // The cast only narrows the wildcard type and is not checked at run time.
        this.onSuccess = (Function3<Integer, BaseAcquiringOptions, ThreeDsData, Unit>) onSuccess;
        this.countRef = countRef;
    }

    @Override
    public final Object invoke(Object obj) {
        FinishAuthorizeResponse finishAuthResponse = (FinishAuthorizeResponse) obj;
        Intrinsics.checkNotNullParameter(finishAuthResponse, "finishAuthResponse");
        String message = "TinkoffAcquiring (payment):: Success finishAuthorize - " + finishAuthResponse.status;
        System.out.println(message);
        // execute is given both callbacks at once; the finishAuthorize response is passed on so
        // the later success step still has it.
        acquiringApi.check3DsVersion(new Check3dsVersionConfigurer(paymentInfo, entity, customerKey)).execute(new ThreeDsCheckSuccessHandler(options, onSuccess, countRef, finishAuthResponse), ThreeDsCheckFailureLogger.instance);
        return Unit.INSTANCE;
    }
}
