package app.ui2;

import core.Unit;
import functions.Function0;
import jvm.Lambda;

/**
 * Shared no-op callback. invoke only returns Unit, so one instance can serve every caller.
 */
public final class UnitCallback extends Lambda implements Function0 {
    public static final UnitCallback instance = new UnitCallback();

    public UnitCallback() {
        super(0);
    }

    @Override // functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
