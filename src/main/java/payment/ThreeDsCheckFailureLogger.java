package payment;

import mh.Unit;
import wh.Function1;
import xh.Intrinsics;
import xh.Lambda;

/**
 * Failure branch of the 3-DS version check. It only prints the message, notifies nothing else, and
 * is stateless, so one shared instance is used.
 */
public final class ThreeDsCheckFailureLogger extends Lambda implements Function1 {
    public static final ThreeDsCheckFailureLogger instance = new ThreeDsCheckFailureLogger();

    public ThreeDsCheckFailureLogger() {
        super(1);
    }

    @Override // wh.Function1
    public final Object invoke(Object obj) {
        Exception exc = (Exception) obj;
        Intrinsics.f(exc, "it");
        System.out.println((Object) ("TinkoffAcquiring (payment):: Fail check3DsVersion - " + exc.getLocalizedMessage()));
        return Unit.a;
    }
}
