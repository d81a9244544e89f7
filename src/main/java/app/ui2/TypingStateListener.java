/*
 * Applies a typing flag to the chat dialog's message list. When isPhotoPickerShown is true, it
 * stores the flag in the message adapter and redraws the row after the last message. It then
 * scrolls to that row if typing is true and the list is showing its end. When isPhotoPickerShown
 * is false, the update is ignored.
 */
package app.ui2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.handlers.MessageAdapter;
import com.zalritra.heavenappandroid.ui.screens.ChatDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TypingStateListener extends Lambda implements Function1 {
    public final ChatDialogFragment screen;


    public TypingStateListener(ChatDialogFragment chatDialogFragment) {
        super(1);
        screen = chatDialogFragment;
    }

    @Override
    public final Object invoke(Object object) {
        // A null value passes this cast but fails the checkNotNull below, once the photo picker
        // check has passed.
        Boolean isTyping = (Boolean) object;
        ChatDialogFragment fragment = this.screen;
        // The value is dropped, not kept for later, while isPhotoPickerShown is false.
        if (fragment.isPhotoPickerShown) {
            MessageAdapter dialogAdapter = fragment.dialogAdapter;
            if (dialogAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialogAdapter");
                throw null;
            }
            Intrinsics.checkNotNullExpressionValue(isTyping, "isTyping");
            dialogAdapter.isTyping = isTyping.booleanValue();
            // Position messages.size() is the row after the last message; with 10 messages, row 10
            // is redrawn.
            dialogAdapter.notifyItemChanged(dialogAdapter.messages.size());
            RecyclerView recyclerView = dialogAdapter.recyclerView;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null) {
                // The cast assumes a LinearLayoutManager; any other manager type throws
                // ClassCastException.
                int lastPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                // keep the typing indicator in view when the list is scrolled to its end
                if ((isTyping.booleanValue() && lastPosition == dialogAdapter.messages.size())
                        || (isTyping.booleanValue() && lastPosition == dialogAdapter.messages.size() - 1)) {
                    RecyclerView recyclerView2 = dialogAdapter.recyclerView;
                    if (recyclerView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                    // Targets the row after the last message, position 10 when there are 10
                    // messages.
                    recyclerView2.smoothScrollToPosition(dialogAdapter.messages.size());
                }
            }
        }
        return Unit.INSTANCE;
    }
}
