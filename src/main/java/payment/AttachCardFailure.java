/*
 * Error handler for the attach-card call: it prints the exception's localized message, after a
 * fixed tag, to standard output and returns Unit.
 */
package payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AttachCardFailure extends Lambda implements Function1 {
    /**
     * Shared instance. The handler keeps no state, so one object can serve every call.
     */
    public static final AttachCardFailure INSTANCE = new AttachCardFailure();

    public AttachCardFailure() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Exception it = (Exception) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        String message = "TinkoffAcquiring (add card):: Fail attachCard - " + it.getLocalizedMessage();
        System.out.println((Object) message);
        return Unit.INSTANCE;
    }
}
