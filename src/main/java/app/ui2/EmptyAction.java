package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared no-argument callback that does nothing and returns Unit.INSTANCE.
 */
public final class EmptyAction<T> extends Lambda<T> implements Function0<T> {
    public static final EmptyAction instance = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public final T invoke() {
        return (T) Unit.INSTANCE;
    }
}
