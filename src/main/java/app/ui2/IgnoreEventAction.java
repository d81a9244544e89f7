/*
 * Provides a shared one-argument callback that casts its argument to Event and discards it,
 * returning Unit; a non-null argument of another type fails the cast.
 */
package app.ui2;

import app.model2.Event;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreEventAction<T> extends Lambda<Unit> implements Function1<T, Unit> {
    public static final IgnoreEventAction instance = new IgnoreEventAction();

    public IgnoreEventAction() {
        super(1);
    }

    @Override
    public Unit invoke(Object obj) {
        invoke((Event) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Event event) {
    }
}
