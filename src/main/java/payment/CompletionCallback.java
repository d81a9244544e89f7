/*
 * Adapts a no-argument completion action to a one-argument function: invoke ignores its argument,
 * runs the stored action and returns Unit, so the action can serve where a one-argument listener
 * is expected.
 */
package payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CompletionCallback extends Lambda implements Function1 {
    public final /* synthetic */ Function0<Unit> $onFinished;

    public CompletionCallback(Function0<Unit> onFinished) {
        super(1);
        this.$onFinished = onFinished;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        this.$onFinished.invoke();
        return Unit.INSTANCE;
    }
}
