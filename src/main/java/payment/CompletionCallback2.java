/*
 * Ignores the Void result of a finished task and runs an optional no-argument callback.
 */
package payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CompletionCallback2 extends Lambda implements Function1 {
    public final Function0<Unit> $callback;

    public CompletionCallback2(Function0<Unit> function0) {
        super(1);
        this.$callback = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        Void voidR = (Void) obj;
        Function0<Unit> function0 = this.$callback;
        // A null callback is allowed and simply means nothing runs.
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
