/*
 * A shared one-argument callback that accepts a number and does nothing with it.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntIgnoreLambda extends Lambda implements Function1 {
    public static final IntIgnoreLambda INSTANCE = new IntIgnoreLambda();

    public IntIgnoreLambda() {
        super(1);
    }

    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        return Unit.INSTANCE;
    }
}
