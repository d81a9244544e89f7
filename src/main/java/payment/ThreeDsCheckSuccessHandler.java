/*
 * Success callback for the 3DS version check. It logs the returned version and then starts
 * tinkoffStartCoroutine in an IO coroutine. It passes on the payment options, the result callback,
 * the shared state counter, the authorization response and the version response. invoke returns
 * right after launching, so the rest of the flow runs in the coroutine.
 */
package payment;

import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.tinkoff.acquiring.sdk.responses.Check3dsVersionResponse;
import ru.tinkoff.acquiring.sdk.responses.FinishAuthorizeResponse;
import kotlin.Unit;
import ru.tinkoff.acquiring.sdk.models.ThreeDsData;
import ru.tinkoff.acquiring.sdk.models.options.screen.BaseAcquiringOptions;
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class ThreeDsCheckSuccessHandler extends Lambda implements Function1 {
    public final PaymentOptions options;
    public final Function3<Integer, BaseAcquiringOptions, ThreeDsData, Unit> callback;
    /**
     * The same IntRef object reaches the coroutine, so changes made there are visible to whoever
     * built this handler.
     */
    public final IntRef checkState;
    public final FinishAuthorizeResponse checkInfo;

    public ThreeDsCheckSuccessHandler(PaymentOptions paymentOptions, Function3<? super Integer, ? super BaseAcquiringOptions, ? super ThreeDsData, Unit> callback, IntRef checkState, FinishAuthorizeResponse checkInfo) {
        super(1);
        this.options = paymentOptions;
        // The cast only narrows the generic wildcards, and the same function object is stored.
        this.callback = (Function3<Integer, BaseAcquiringOptions, ThreeDsData, Unit>) callback;
        this.checkState = checkState;
        this.checkInfo = checkInfo;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Check3dsVersionResponse versionResult = (Check3dsVersionResponse) obj;
        // Throws before anything is launched if the response is null.
        Intrinsics.checkNotNullParameter(versionResult, "it");
        System.out.println((Object) ("TinkoffAcquiring (payment):: Success check3DsVersion - " + versionResult.version));
        // The launched job is not kept, so nothing here can cancel or await it. Running on
        // Dispatchers.getIO() keeps the work off this callback.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, completion) -> TinkoffStartCoroutineKt.tinkoffStartCoroutine(this.options, this.callback, this.checkState, this.checkInfo, versionResult, completion));
        return Unit.INSTANCE;
    }
}
