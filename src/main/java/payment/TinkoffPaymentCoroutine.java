/*
 * Coroutine body that starts a card payment through the acquiring SDK. It captures the SDK,
 * receipt, amount, order entity, order id, payment options, result callback and retry counter. On
 * its single run it sends an init request configured by InitRequestConfigurer. Success continues
 * in InitResponseHandler, which carries the remaining values on to the finishAuthorize step, and
 * failure is logged by InitFailureLogger. The body has no suspension points, so it finishes within
 * one invokeSuspend call.
 */
package payment;

import app.model2.PaymentCardEntity;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import ru.tinkoff.acquiring.sdk.AcquiringSdk;
import kotlin.coroutines.Continuation;
import ru.tinkoff.acquiring.sdk.models.Receipt;
import ru.tinkoff.acquiring.sdk.models.ThreeDsData;
import ru.tinkoff.acquiring.sdk.models.options.screen.BaseAcquiringOptions;
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.zalritra.heavenappandroid.data.repositories.PaymentRepository$startTinkoffAcquiring$1", f = "PaymentRepository.kt", l = {}, m = "invokeSuspend")
public final class TinkoffPaymentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AcquiringSdk $acquiring;
    public final long $amount;
    public final String $orderId;
    public final PaymentOptions $paymentOptions;
    public final IntRef $retryCounter;
    public final Receipt $receipt;
    public final Function3<Integer, BaseAcquiringOptions, ThreeDsData, Unit> $resultCallback;
    public final PaymentCardEntity $transactionOrder;

    public TinkoffPaymentCoroutine(AcquiringSdk a2, Receipt receipt, long j, PaymentCardEntity paymentCardEntity, String str, PaymentOptions paymentOptions, Function3<? super Integer, ? super BaseAcquiringOptions, ? super ThreeDsData, Unit> function3, IntRef intRef, Continuation<? super TinkoffPaymentCoroutine> completion) {
        super(2, (Continuation) completion);
        this.$acquiring = a2;
        this.$receipt = receipt;
        this.$amount = j;
        this.$transactionOrder = paymentCardEntity;
        this.$orderId = str;
        this.$paymentOptions = paymentOptions;
        this.$resultCallback = (Function3<Integer, BaseAcquiringOptions, ThreeDsData, Unit>) function3;
        this.$retryCounter = intRef;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new TinkoffPaymentCoroutine(this.$acquiring, this.$receipt, this.$amount, this.$transactionOrder, this.$orderId, this.$paymentOptions, this.$resultCallback, this.$retryCounter, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Running on a newly created instance leaves this lambda object reusable; the scope
        // argument is not kept.
        return ((TinkoffPaymentCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result is a failure, before any request is sent.
        ResultKt.throwOnFailure(obj);
        System.out.println((Object) "---------------");
        // The amount goes in unscaled; InitRequestConfigurer multiplies it by 100.
        this.$acquiring.init(new InitRequestConfigurer(this.$receipt, this.$amount)).execute(new InitResponseHandler(this.$acquiring, this.$transactionOrder, this.$orderId, this.$paymentOptions, this.$resultCallback, this.$retryCounter), InitFailureLogger.INSTANCE);
        return Unit.INSTANCE;
    }
}
