/*
 * Failure callback for finishAuthorize that prints the exception's localized message with a fixed
 * prefix and returns.
 */
package payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FinishAuthorizeFailLogger extends Lambda implements Function1 {

    /**
     * Stateless, so one shared instance serves every call.
     */
    public static final FinishAuthorizeFailLogger INSTANCE = new FinishAuthorizeFailLogger();

    public FinishAuthorizeFailLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Exception exception = (Exception) obj;
        // A null exception throws here before anything is printed.
        Intrinsics.checkNotNullParameter(exception, "it");
        String message = "TinkoffAcquiring (payment):: Fail finishAuthorize - " + exception.getLocalizedMessage();
        System.out.println(message);
        return Unit.INSTANCE;
    }
}
