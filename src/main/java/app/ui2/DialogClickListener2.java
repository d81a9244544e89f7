/*
 * A click listener for the chat dialog screen whose behaviour depends on the kind fixed at
 * construction. Kind 0 shows the delete popup. Kind 1 hides the popup, leaves selection mode and
 * deletes messages. If the adapter has a selection it deletes every selected message, otherwise
 * the single message stored on the fragment. Each one is removed from the fragment's list and from
 * the adapter, and then the view model is asked to delete it for everyone. Any other kind attaches
 * scroll listeners to the message list and asks the fragment to show the user on the map.
 */
package app.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model2.MessageEntity;
import app.social.DialogViewModel;
import app.ui.handlers.MessageAdapter;
import com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener2 implements View.OnClickListener {

    public final int kind;
    public final ChatDialogFragment fragment;

    public DialogClickListener2(ChatDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int flag;
        switch (kind) {
            case 0:
                ChatDialogFragment chatFragment = fragment;
                flag = ChatDialogFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                chatFragment.showDeletePopup();
                break;
            case 1:
                List messages;
                chatFragment = fragment;
                flag = ChatDialogFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                chatFragment.hideDeletePopup();
                chatFragment.resetSelectionMode();
                MessageAdapter adapter = (MessageAdapter) chatFragment.dialogAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogAdapter");
                    throw null;
                } else {
                    // A non-empty selection in the adapter takes priority; the fragment's single
                    // selected message is only used when nothing is selected.
                    if (!adapter.selectedMessages.isEmpty()) {
                        messages = chatFragment.messages;
                        // With no message list loaded, the selected messages are neither removed
                        // nor sent for deletion, and the selection is kept.
                        if (messages != null) {
                            Iterator selectedIterator = adapter.selectedMessages.iterator();

                            while (selectedIterator.hasNext()) {
                                MessageEntity message = (MessageEntity) selectedIterator.next();
                                List currentMessages = chatFragment.messages;
                                Intrinsics.checkNotNull(currentMessages);
                                // Each message leaves both the fragment's list and the adapter, so
                                // the two stay in step.
                                currentMessages.remove(message);
                                adapter.removeMessage(message);
                            }

                            if (!messages.isEmpty()) {
                                flag = messages.size();
                                MessageEntity lastMessage = (MessageEntity) messages.get(flag - 1);
                            }

                            DialogViewModel viewModel = chatFragment.getViewModel();
                            ArrayList selectedMessages = adapter.selectedMessages;
                            viewModel.getClass();
                            Intrinsics.checkNotNullParameter(selectedMessages, "selectedMessages");
                            Iterator sendIterator = selectedMessages.iterator();

                            // One deletion request goes out per selected message, each with an
                            // empty second argument. The selection is cleared only after the loop,
                            // because the loop iterates that same list.
                            while (sendIterator.hasNext()) {
                                Object selected = sendIterator.next();
                                viewModel.deleteMessageForEveryone((MessageEntity) selected, "");
                            }

                            adapter.selectedMessages.clear();
                        }
                    } else {
                        MessageEntity selectedMessage = chatFragment.selectedMessage;
                        if (selectedMessage != null) {
                            messages = chatFragment.messages;
                            // The single message is deleted only when the list is loaded and
                            // non-empty. It is removed locally before the view model request is
                            // made.
                            if (messages != null && !messages.isEmpty()) {
                                List currentMessages = chatFragment.messages;
                                Intrinsics.checkNotNull(currentMessages);
                                currentMessages.remove(selectedMessage);
                                if (!messages.isEmpty()) {
                                    int size = messages.size();
                                    MessageEntity lastMessage = (MessageEntity) messages.get(size - 1);
                                }

                                adapter.removeMessage(selectedMessage);
                                chatFragment.getViewModel().deleteMessageForEveryone(selectedMessage, "");
                            }
                        }
                    }
                    break;
                }
            default:
                chatFragment = fragment;
                flag = ChatDialogFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                RecyclerView recyclerView = (RecyclerView) chatFragment.dialogRecyclerView;
                if (recyclerView != null) {
                    // addOnScrollListener adds to a list of listeners while
                    // setOnScrollChangeListener replaces any earlier one. showUserOnMap then
                    // receives an OpenLocationFragment bound to this fragment and the shared
                    // EmptyAction instance.
                    recyclerView.addOnScrollListener(new EmptyScrollListener());
                    recyclerView.setOnScrollChangeListener(new ScrollChangeListener3());
                    chatFragment.showUserOnMap(new OpenLocationFragment(chatFragment), EmptyAction.instance);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogRecyclerView");
                    throw null;
                }
        }
    }
}
