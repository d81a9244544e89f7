/*
 * Passes a long press on a chat message to the adapter's messageMovementListener, together with
 * the message and its container view. The type given at construction decides which view holder
 * class the holder is cast to and which container field is read.
 */
package app.ui.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model2.MessageEntity;
import app.viewholder.MyMediaMessageViewHolder;
import app.viewholder.MyMessageViewHolder2;
import app.viewholder.StrangerMessageViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class MessageLongClickListener implements View.OnLongClickListener {
    /**
     * 0 means StrangerMessageViewHolder, 1 means MyMessageViewHolder2, and any other value means
     * MyMediaMessageViewHolder; a holder of another class makes the cast throw ClassCastException.
     */
    public final int type;
    public final MessageAdapter owner;
    public final MessageEntity message;
    public final RecyclerView.ViewHolder holder;

    public MessageLongClickListener(int i, RecyclerView.ViewHolder viewHolder, MessageEntity messageEntity, MessageAdapter messageAdapter) {
        this.type = i;
        this.owner = messageAdapter;
        this.message = messageEntity;
        this.holder = viewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.type) {
            case 0: {
                MessageAdapter messageAdapter = this.owner;
                MessageEntity messageEntity = this.message;
                RecyclerView.ViewHolder viewHolder = this.holder;
                Intrinsics.checkNotNullParameter(messageAdapter, "this$0");
                Intrinsics.checkNotNullParameter(messageEntity, "$message");
                Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                // A message from another user passes its containerLayout together with the
                // message.
                messageAdapter.messageMovementListener.onMessageLongClick(messageEntity, ((StrangerMessageViewHolder) viewHolder).containerLayout);
                // Returning true marks the long press as handled, so Android does not also send a
                // click for the same press; all three branches do this.
                return true;
            }
            case 1: {
                MessageAdapter messageAdapter2 = this.owner;
                MessageEntity messageEntity2 = this.message;
                RecyclerView.ViewHolder viewHolder2 = this.holder;
                Intrinsics.checkNotNullParameter(messageAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(messageEntity2, "$message");
                Intrinsics.checkNotNullParameter(viewHolder2, "$holder");
                // This holder class names its container containerConstraintLayout instead of
                // containerLayout.
                messageAdapter2.messageMovementListener.onMessageLongClick(messageEntity2, ((MyMessageViewHolder2) viewHolder2).containerConstraintLayout);
                return true;
            }
            default: {
                MessageAdapter messageAdapter3 = this.owner;
                MessageEntity messageEntity3 = this.message;
                RecyclerView.ViewHolder viewHolder3 = this.holder;
                Intrinsics.checkNotNullParameter(messageAdapter3, "this$0");
                Intrinsics.checkNotNullParameter(messageEntity3, "$message");
                Intrinsics.checkNotNullParameter(viewHolder3, "$holder");
                // Media messages also pass their containerLayout, from the media holder class.
                messageAdapter3.messageMovementListener.onMessageLongClick(messageEntity3, ((MyMediaMessageViewHolder) viewHolder3).containerLayout);
                return true;
            }

        }
    }
}
