/*
 * Serves four different click actions on a chat dialog screen from one listener class, picked by
 * the kind number given at construction. The actions scroll to the end of the messages, enter
 * multi-select mode, start sending a message on a background coroutine, or close the reply bar.
 * Each action reads lateinit-style view fields of the fragment and throws
 * UninitializedPropertyAccessException if the needed view was never assigned.
 */
package app.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model2.MessageEntity;
import app.ui.handlers.MessageAdapter;

import com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment;

import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Chooses the action: 0 scrolls, 1 starts selection, 2 sends, and any other value closes the
     * reply container.
     */
    public final int kind;
    public final ChatDialogFragment fragment;

    public DialogClickListener(ChatDialogFragment chatDialogFragment, int i) {
        this.kind = i;
        this.fragment = chatDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        ChatDialogFragment dialog = fragment;
        switch (i) {
            // When the messages list is null, this case returns without scrolling and throws
            // nothing.
            case 0:
                int i2 = ChatDialogFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                List<MessageEntity> list = dialog.messages;
                if (list != null) {
                    RecyclerView recyclerView = dialog.dialogRecyclerView;
                    if (recyclerView != null) {
                        // Scrolls smoothly toward the adapter position equal to the list size. For
                        // example, 12 messages give a target of 12.
                        recyclerView.smoothScrollToPosition(list.size());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogRecyclerView");
                        throw null;
                    }
                } else {
                    return;
                }
            case 1:
                int i3 = ChatDialogFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The flag is set before hideKeyboard runs, so that call sees the keyboard as
                // shown.
                dialog.isKeyboardShown = true;
                dialog.hideKeyboard();
                View view2 = dialog.defaultTopBarContainer;
                if (view2 != null) {
                    // Visibility 8 is GONE and 0 is VISIBLE: the normal top bar is hidden, and the
                    // selection top bar and the delete card are shown.
                    view2.setVisibility(8);
                    View view3 = dialog.selectMessagesTopBarContainer;
                    if (view3 != null) {
                        view3.setVisibility(0);
                        View view4 = dialog.dialogDeleteMessagesCardView;
                        if (view4 != null) {
                            view4.setVisibility(0);
                            MessageAdapter messageAdapter = dialog.dialogAdapter;
                            if (messageAdapter != null) {
                                // The visible range is read from the layout manager before
                                // selection mode is switched on, so it reflects the rows as laid
                                // out now.
                                int first = dialog.getNonScrollableLayoutManager().findFirstVisibleItemPosition();
                                int last = dialog.getNonScrollableLayoutManager().findLastVisibleItemPosition();
                                messageAdapter.selectionMode = true;
                                // Preselect every message that is currently visible
                                if (first <= last) {
                                    // Adds every position from first to last inclusive to the
                                    // selection set. For example, first 3 and last 6 add 3, 4, 5
                                    // and 6, and when first is greater than last nothing is added.
                                    while (true) {
                                        messageAdapter.selectedMessagesPositionSet.add(Integer.valueOf(first));
                                        if (first == last) {
                                            break;
                                        }
                                        first++;
                                    }
                                }
                                // A full data-set refresh makes every bound row redraw with the
                                // new selection mode and selected positions.
                                messageAdapter.notifyDataSetChanged();
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("dialogAdapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("deleteMessagesCardViewBtn");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("selectMessagesTopBarContainer");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("defaultTopBarContainer");
                    throw null;
                }
            case 2:
                int i4 = ChatDialogFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                View view5 = dialog.dialogNoMessageTextView;
                if (view5 != null) {
                    view5.setVisibility(8);
                    // The send job runs in a new coroutine scope on the IO dispatcher, so onClick
                    // returns at once and the no-messages label is already hidden.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendMessageJob(dialog, null));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("dialogNoMessageTextView");
                throw null;
            // Any kind other than 0, 1 or 2 lands here and only hides the reply container.
            default:
                int i5 = ChatDialogFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                View view6 = dialog.dialogReplyContainer;
                if (view6 != null) {
                    view6.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogReplyContainer");
                    throw null;
                }
        }
    }
}
