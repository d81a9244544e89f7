package interactor;

import payment.ChatMessageSender;

/** The chat list's interactor over the chat repository (ChatMessageSender). */
public final class ChatInteractor {
    public final ChatMessageSender chatRepository;

    public ChatInteractor(ChatMessageSender chatRepository) {
        this.chatRepository = chatRepository;
    }
}
