/*
 * A shared one-argument callback that does nothing with its value. The value is still cast to
 * Number and unboxed, so a non-number throws ClassCastException and null throws
 * NullPointerException.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreIntAction extends Lambda implements Function1 {

    public static final IgnoreIntAction INSTANCE = new IgnoreIntAction();

    public IgnoreIntAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object offset) {
        ((Number) offset).intValue();
        return Unit.INSTANCE;
    }
}
