/*
 * Handles a tap on the current user's message row. It always reports the adapter's
 * placeholderMessage to the movement listener. Only while the adapter is in selection mode does it
 * toggle the tapped message in selectedMessages, swap the radio button image to match and report
 * the new selection count.
 */
package app.ui.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model2.MessageEntity;
import app.viewholder.MyMessageViewHolder;
import com.zalritra.heavenappandroid.R;
import kotlin.jvm.internal.Intrinsics;

public final class MessageSelectClickListener2 implements View.OnClickListener
{
    public final MessageAdapter adapter;
    public final MessageEntity message;
    public final RecyclerView.ViewHolder holder;

    public MessageSelectClickListener2(MessageAdapter messageAdapter, MessageEntity messageEntity, RecyclerView.ViewHolder holder) {
        this.adapter = messageAdapter;
        this.message = messageEntity;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        MessageAdapter adapter = this.adapter;
        MessageEntity message = this.message;
        RecyclerView.ViewHolder  holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(message, "$message");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // The placeholder, not the tapped message, is passed here, and this happens whether or not
        // selection mode is on.
        adapter.messageMovementListener.onMessageClick(adapter.placeholderMessage);
        if (adapter.selectionMode) {
            if (adapter.selectedMessages.contains(message)) {
                ((MyMessageViewHolder)holder).radioButton.setBackgroundResource(R.drawable.empty_radiobtn);
                adapter.selectedMessages.remove(message);
            } else {
                ((MyMessageViewHolder)holder).radioButton.setBackgroundResource(R.drawable.fill_radiobtn);
                adapter.selectedMessages.add(message);
            }
            // Reported after every toggle. For example, three selected and one deselected reports
            // 2.
            adapter.messageMovementListener.onSelectedCountChanged(adapter.selectedMessages.size());
        }
    }
}
