/*
 * Failure callback for the 3DS version check. It prints the exception's localized message to
 * standard output and returns without notifying anything else. One shared instance serves all
 * callers, because the lambda holds no state.
 */
package payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThreeDsCheckFailureLogger extends Lambda implements Function1 {
    public static final ThreeDsCheckFailureLogger instance = new ThreeDsCheckFailureLogger();

    public ThreeDsCheckFailureLogger() {
        super(1);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Exception exc = (Exception) obj;
        Intrinsics.checkNotNullParameter(exc, "it");
        System.out.println((Object) ("TinkoffAcquiring (payment):: Fail check3DsVersion - " + exc.getLocalizedMessage()));
        return Unit.INSTANCE;
    }
}
