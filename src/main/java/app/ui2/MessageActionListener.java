/*
 * Callbacks for acting on a chat message, optionally with text; they extend Serializable.
 */
package app.ui2;

import app.model2.MessageEntity;
import java.io.Serializable;

public interface MessageActionListener extends Serializable {
    void onMessageAction(MessageEntity messageEntity);

    void onMessageActionWithText(MessageEntity messageEntity, String str);
}
