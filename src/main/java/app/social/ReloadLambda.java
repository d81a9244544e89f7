/*
 * Success callback for a task with a Void result. It only calls reload on the FriendsViewModel
 * and, unlike RefreshLambda, skips refresh.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReloadLambda extends Lambda implements Function1 {
    public final FriendsViewModel repository;
    public ReloadLambda(final FriendsViewModel repository) {
        super(1);
        this.repository = repository;
    }

    public final Object invoke(Object p1) {
        Void p = (Void)p1;
        this.repository.reload();
        return Unit.INSTANCE;
    }
}
