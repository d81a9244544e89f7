/*
 * Long-click handler for a reply message row that hands the message and the row's container layout
 * to the adapter's message listener.
 */
package app.ui.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model2.MessageEntity;
import app.viewholder.StrangerReplyMessageViewHolder;

public final class MessageLongClickListener2 implements View.OnLongClickListener {
    public final MessageAdapter owner;
    public final MessageEntity message;
    public final RecyclerView.ViewHolder holder;

    public MessageLongClickListener2(MessageAdapter owner, MessageEntity message, RecyclerView.ViewHolder holder) {
        this.owner = owner;
        this.message = message;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        MessageAdapter this_ = this.owner;
        MessageEntity message = this.message;
        RecyclerView.ViewHolder holder = this.holder;

        // The holder must be a StrangerReplyMessageViewHolder for this cast. Returning true
        // consumes the long press, so no click follows it.
        this_.messageMovementListener.onMessageLongClick(message, ((StrangerReplyMessageViewHolder)holder).containerLayout);
        return true;
    }
}
