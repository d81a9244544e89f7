/*
 * Failure callback for the payment init request. It prints the exception's localized message to
 * standard output with a fixed prefix, then returns without rethrowing, so the failure ends here.
 */
package payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InitFailureLogger extends Lambda implements Function1 {
    public static final InitFailureLogger INSTANCE = new InitFailureLogger();

    public InitFailureLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Exception it = (Exception) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // A null localized message prints as the text "null".
        System.out.println((Object) ("TinkoffAcquiring (payment):: Fail init - " + it.getLocalizedMessage()));
        return Unit.INSTANCE;
    }
}
