/*
 * No-argument callback that asks the dialog view model to load chats for the stored name each time
 * it is invoked.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LambdaCallback extends Lambda implements Function0 {
    public final DialogViewModel owner;
    public final String name;

    public LambdaCallback(DialogViewModel owner, String name) {
        super(0);
        this.owner = owner;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        owner.loadChats(name);
        return Unit.INSTANCE;
    }
}
