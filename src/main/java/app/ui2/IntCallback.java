/*
 * A shared no-op one-argument function: it reads its argument as a Number, which throws only if it
 * isn't one, and returns Unit.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntCallback extends Lambda implements Function1 {
    public static final IntCallback instance = new IntCallback();

    public IntCallback() {
        super(1);
    }

    @Override // Function1
    public final Object invoke(Object o) {
        ((Number) o).intValue();
        return Unit.INSTANCE;
    }
}
