/*
 * Calls reload on the auth screen each time it is invoked with a number; the value is unboxed,
 * which throws if it is null or not a Number, and is otherwise ignored.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReloadOnChangeAction extends Lambda implements Function1 {
    public final AuthScreenFragment owner;

    public ReloadOnChangeAction(AuthScreenFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        ((Number) value).intValue();
        int defaultFlag = AuthScreenFragment.defaultFlag;
        this.owner.reload();
        return Unit.INSTANCE;
    }
}
