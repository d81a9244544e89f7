/*
 * Long-press handler for message rows that hands the message and the row's container layout to the
 * adapter's messageMovementListener. type tells which view holder class the stored holder is: 0
 * means StrangerMediaMessageViewHolder, and any other value means MyMessageViewHolder.
 */
package app.ui.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model2.MessageEntity;
import app.viewholder.MyMessageViewHolder;
import app.viewholder.StrangerMediaMessageViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class MessageLongClickListener3 implements View.OnLongClickListener {
    /**
     * Must match the holder's real class; a mismatch fails with a ClassCastException at the long
     * press, not when the listener is built.
     */
    public final int type;
    public final MessageAdapter adapter;
    public final MessageEntity message;
    public final RecyclerView.ViewHolder holder;

    public MessageLongClickListener3(int type, RecyclerView.ViewHolder viewHolder, MessageEntity messageEntity, MessageAdapter messageAdapter) {
        this.type = type;
        adapter = messageAdapter;
        message = messageEntity;
        holder = viewHolder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (type) {
            case 0:
                MessageAdapter messageAdapter = adapter;
                MessageEntity messageEntity = message;
                RecyclerView.ViewHolder viewHolder = holder;
                Intrinsics.checkNotNullParameter(messageAdapter, "this$0");
                Intrinsics.checkNotNullParameter(messageEntity, "$message");
                Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                messageAdapter.messageMovementListener.onMessageLongClick(messageEntity, ((StrangerMediaMessageViewHolder) viewHolder).containerLayout);
                // Returning true consumes the long press, so the view does not also deliver a
                // click for it.
                return true;
            default:
                MessageAdapter otherAdapter = adapter;
                MessageEntity otherMessage = message;
                RecyclerView.ViewHolder otherHolder = holder;
                Intrinsics.checkNotNullParameter(otherAdapter, "this$0");
                Intrinsics.checkNotNullParameter(otherMessage, "$message");
                Intrinsics.checkNotNullParameter(otherHolder, "$holder");
                otherAdapter.messageMovementListener.onMessageLongClick(otherMessage, ((MyMessageViewHolder) otherHolder).containerLayout);
                return true;
        }
    }
}
