/*
 * Handles clicks for the chat dialog's action buttons, with kind choosing the action. Kind 0
 * leaves selection mode and clears the selected set. Kind 1 deletes messages, and any other kind
 * hands off to handleMessageAction. Deletion uses the adapter's multi-selection set when it is
 * non-empty and otherwise the single selectedMessage. Each deleted message is removed from the
 * fragment's list, then from the adapter, then through the view model.
 */
package app.ui2;

import android.view.View;
import app.model2.MessageEntity;
import app.social.DialogViewModel;
import app.ui.handlers.MessageAdapter;
import com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DialogActionClickListener implements View.OnClickListener {
    /**
     * 0 means cancel selection, 1 means delete, and any other value runs the fragment's generic
     * message action.
     */
    public final int kind;
    public final ChatDialogFragment fragment;

    public DialogActionClickListener(ChatDialogFragment chatDialogFragment, int i) {
        this.kind = i;
        this.fragment = chatDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Selection mode is reset before the selected set is emptied.
                this.fragment.resetSelectionMode();
                MessageAdapter dialogAdapter = this.fragment.dialogAdapter;
                if (dialogAdapter != null) {
                    dialogAdapter.selectedMessages.clear();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogAdapter");
                }
                return;
            }
            case 1: {
                ChatDialogFragment chatDialogFragment = this.fragment;
                // The action panel is hidden and selection mode reset before deleting, but the
                // selected set is still read below.
                chatDialogFragment.hideMessageActions();
                chatDialogFragment.resetSelectionMode();
                MessageAdapter dialogAdapter = chatDialogFragment.dialogAdapter;
                if (dialogAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogAdapter");
                    throw null;
                }
                // A non-empty multi-selection wins over the single selectedMessage, which is then
                // ignored.
                if (!dialogAdapter.selectedMessages.isEmpty()) {
                    MessageAdapter adapter = chatDialogFragment.dialogAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogAdapter");
                        throw null;
                    }
                    for (MessageEntity message : (ArrayList<MessageEntity>) adapter.selectedMessages) {
                        List<MessageEntity> messages = chatDialogFragment.messages;
                        // A null message list throws here. Removal uses equals, so only the first
                        // matching entry goes.
                        Intrinsics.checkNotNull(messages);
                        messages.remove(message);
                        MessageAdapter currentAdapter = chatDialogFragment.dialogAdapter;
                        if (currentAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialogAdapter");
                            throw null;
                        }
                        currentAdapter.removeMessage(message);
                    }
                    DialogViewModel viewModel = chatDialogFragment.getDialogViewModel();
                    MessageAdapter selectionAdapter = chatDialogFragment.dialogAdapter;
                    if (selectionAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogAdapter");
                        throw null;
                    }
                    ArrayList selectedMessages = selectionAdapter.selectedMessages;
                    // This second pass over the same selection deletes through the view model
                    // after the list and adapter have been updated.
                    for (MessageEntity message : (ArrayList<MessageEntity>) selectedMessages) {
                        viewModel.deleteMessage(message);
                    }
                    MessageAdapter clearAdapter = chatDialogFragment.dialogAdapter;
                    if (clearAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogAdapter");
                        throw null;
                    }
                    // The set is cleared only after both passes, because both of them read it.
                    clearAdapter.selectedMessages.clear();
                } else {
                    MessageEntity selectedMessage = chatDialogFragment.selectedMessage;
                    if (selectedMessage != null) {
                        List<MessageEntity> messages = chatDialogFragment.messages;
                        // With a null or empty list, nothing is deleted at all, not even through
                        // the view model.
                        if (messages != null && !messages.isEmpty()) {
                            List<MessageEntity> currentMessages = chatDialogFragment.messages;
                            Intrinsics.checkNotNull(currentMessages);
                            currentMessages.remove(selectedMessage);
                            MessageAdapter adapter = chatDialogFragment.dialogAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("dialogAdapter");
                                throw null;
                            }
                            adapter.removeMessage(selectedMessage);
                            chatDialogFragment.getDialogViewModel().deleteMessage(selectedMessage);
                        }
                    }
                }
                return;
            }
            default: {
                // Every kind other than 0 and 1 lands here.
                this.fragment.handleMessageAction();
                return;
            }
        }
    }
}
