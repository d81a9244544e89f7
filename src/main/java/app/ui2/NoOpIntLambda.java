/*
 * A Kotlin one-argument function that unboxes its numeric argument and returns Unit without doing
 * anything else. The static instance holds no state, so it can be shared.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpIntLambda extends Lambda implements Function1 {
    public static final NoOpIntLambda instance = new NoOpIntLambda();

    public NoOpIntLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        return Unit.INSTANCE;
    }
}
