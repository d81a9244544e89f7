/*
 * Adapts a no-argument callback to a one-argument success listener, ignoring the result.
 */
package payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UnitCallbackInvoker extends Lambda implements Function1 {

    public final Function0<Unit> callback;

    public UnitCallbackInvoker(Function0<Unit> callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any non-null result throws here, since Void has no ordinary instances; a Task<Void>
        // result is null.
        Void result = (Void) obj;
        Function0<Unit> callback = this.callback;
        // A null callback is skipped.
        if (callback != null)
            callback.invoke();
        return Unit.INSTANCE;
    }
}
