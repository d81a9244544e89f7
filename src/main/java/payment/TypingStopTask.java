/*
 * Deferred action that calls observeChat on the ChatMessageSender with the stored chat id and
 * false, then returns Unit. It takes no argument, so it can run as a plain Function0.
 */
package payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TypingStopTask extends Lambda implements Function0 {
    public final /* synthetic */ ChatMessageSender this$0;
    public final /* synthetic */ String $chatId;

    public TypingStopTask(ChatMessageSender chatMessageSender, String chatId) {
        super(0);
        this.this$0 = chatMessageSender;
        this.$chatId = chatId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.this$0.observeChat(this.$chatId, false);
        return Unit.INSTANCE;
    }
}
