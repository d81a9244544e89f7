/*
 * Click handler for one message row, holding the MessageAdapter, the message and the row's holder.
 * Every click first reports the adapter's placeholderMessage through
 * messageMovementListener.onItemRemoved, whether or not selection mode is on. In selection mode it
 * toggles the message in selectedMessages, swaps the row's radio background between empty and
 * filled, and reports the new selection size through onPositionChanged.
 */
package app.ui.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalritra.heavenappandroid.R;

import app.model2.MessageEntity;
import app.viewholder.MyMessageViewHolder2;
import kotlin.jvm.internal.Intrinsics;

public final class MessageClickListener implements View.OnClickListener {
    public final MessageAdapter owner;
    public final MessageEntity message;
    public final RecyclerView.ViewHolder holder;

    public MessageClickListener(MessageAdapter messageAdapter, MessageEntity messageEntity, RecyclerView.ViewHolder viewHolder) {
        this.owner = messageAdapter;
        this.message = messageEntity;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        MessageAdapter messageAdapter = this.owner;
        MessageEntity messageEntity = this.message;
        RecyclerView.ViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(messageAdapter, "this$0");
        Intrinsics.checkNotNullParameter(messageEntity, "$message");
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        messageAdapter.messageMovementListener.onItemRemoved(messageAdapter.placeholderMessage);
        if (messageAdapter.selectionMode) {
            // The holder must be a MyMessageViewHolder2 here or the cast throws; membership goes
            // through selectedMessages.contains, so it follows MessageEntity's equals.
            if (messageAdapter.selectedMessages.contains(messageEntity)) {
                ((MyMessageViewHolder2) viewHolder).radioButton.setBackgroundResource(R.drawable.empty_radiobtn);
                messageAdapter.selectedMessages.remove(messageEntity);
            } else {
                ((MyMessageViewHolder2) viewHolder).radioButton.setBackgroundResource(R.drawable.fill_radiobtn);
                messageAdapter.selectedMessages.add(messageEntity);
            }
            // For example, with two messages selected, clicking a third reports 3, while clicking
            // one of the two reports 1.
            messageAdapter.messageMovementListener.onPositionChanged(messageAdapter.selectedMessages.size());
        }
    }
}
