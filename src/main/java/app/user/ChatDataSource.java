package app.user;

import payment.ChatMessageSender;

/** The dialog screen's chat: sending messages and the typing flag, both through the ChatMessageSender. */
public final class ChatDataSource {
    public final ChatMessageSender messageSender;
    /** The same sender, as the source of the typing flag. */
    public final ChatMessageSender dataSource;

    public ChatDataSource(ChatMessageSender messageSender) {
        this.messageSender = messageSender;
        this.dataSource = messageSender;
    }
}
