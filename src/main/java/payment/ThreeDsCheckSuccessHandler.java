package payment;

import gi.Dispatchers;
import wh.Function1;
import wh.Function3;
import xh.IntRef;
import xh.Intrinsics;
import xh.Lambda;
import xl.f_2;
import xl.h_2;
import mh.Unit;
import ru.tinkoff.acquiring.sdk.models.ThreeDsData;
import ru.tinkoff.acquiring.sdk.models.options.screen.BaseAcquiringOptions;
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions;

/**
 * Success branch of the 3-DS version check. It logs the reported version and starts
 * TinkoffStartCoroutine with that result, forwarding the options, callback, state and info
 * unchanged.
 */
public final class ThreeDsCheckSuccessHandler extends Lambda implements Function1 {
    public final PaymentOptions options;
    public final Function3<Integer, BaseAcquiringOptions, ThreeDsData, Unit> callback;
    public final IntRef checkState;
    public final h_2 checkInfo;

    public ThreeDsCheckSuccessHandler(PaymentOptions paymentOptions, Function3<? super Integer, ? super BaseAcquiringOptions, ? super ThreeDsData, Unit> callback, IntRef checkState, h_2 checkInfo) {
        super(1);
        this.options = paymentOptions;
        this.callback = (Function3<Integer, BaseAcquiringOptions, ThreeDsData, Unit>) callback;
        this.checkState = checkState;
        this.checkInfo = checkInfo;
    }

    @Override // wh.Function1
    public final Object invoke(Object obj) {
        f_2 versionResult = (f_2) obj;
        Intrinsics.f(versionResult, "it");
        System.out.println((Object) ("TinkoffAcquiring (payment):: Success check3DsVersion - " + versionResult.c));
        // The launched job is not kept, so nothing here can cancel or await it. Running on
        // Dispatchers.c keeps the work off this callback.
        androidx.fragment.app.s0_2.u(e0.k_2.a(Dispatchers.c), null, 0, new TinkoffStartCoroutine(this.options, this.callback, this.checkState, this.checkInfo, versionResult, null), 3);
        return Unit.a;
    }
}
