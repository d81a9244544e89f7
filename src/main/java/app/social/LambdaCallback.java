package app.social;

import mh.Unit;
import wh.Function0;
import xh.Lambda;

public final class LambdaCallback extends Lambda implements Function0 {
    public final DialogViewModel owner;
    public final String name;

    public LambdaCallback(DialogViewModel owner, String name) {
        super(0);
        this.owner = owner;
        this.name = name;
    }

    /**
     * Takes no arguments; each call reloads chats for the stored name.
     */
    @Override
    public final Object invoke() {
        owner.loadChats(name);
        return Unit.INSTANCE;
    }
}
