/*
 * Success callback for a task with a Void result. It calls refresh and then reload on the
 * FriendsViewModel, in that order, and returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RefreshLambda extends Lambda implements Function1 {
    public final FriendsViewModel repository;

    public RefreshLambda(final FriendsViewModel repository) {
        super(1);
        this.repository = repository;
    }

    public final Object invoke(Object p1) {
        Void p = (Void)p1;
        this.repository.refresh();
        this.repository.reload();
        return Unit.INSTANCE;
    }
}
