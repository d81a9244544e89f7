/*
 * Sends a chat message for an uploaded photo once its URL is known, using the chat and sender ids
 * captured when it was built.
 */
package payment;

import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SendPhotoMessage extends Lambda implements Function1 {
    public final ChatMessageSender messenger;
    public final String chatId;
    public final String senderId;

    public SendPhotoMessage(ChatMessageSender messenger, String chatId, String senderId, String senderName) {
        super(1);
        this.messenger = messenger;
        this.chatId = chatId;
        this.senderId = senderId;
    }

    @Override
    public final Object invoke(Object p1) {
        Uri uri = (Uri) p1;
        // The text is fixed to Photo, the fourth argument is null, and the URL string goes in the
        // last argument.
        messenger.sendMessage(chatId, senderId, "Photo", null, uri.toString());
        return Unit.INSTANCE;
    }
}
