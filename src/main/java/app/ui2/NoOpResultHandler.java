package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shared failure callback that discards the com.bumptech.glide.load.engine.GlideException error. Non-null input of another type fails the
 * cast.
 */
public final class NoOpResultHandler<T> extends Lambda<Unit> implements Function1<T, Unit> {
    public static final NoOpResultHandler instance = new NoOpResultHandler();

    public NoOpResultHandler() {
        super(1);
    }

    @Override
    public Unit invoke(Object obj) {
        invoke((com.bumptech.glide.load.engine.GlideException) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(com.bumptech.glide.load.engine.GlideException error) {
    }
}
