/*
 * Click handler for the adapter's own message rows. While selection mode is on, it toggles the
 * message in the adapter's shared selection set, swaps the radio button between empty and filled
 * drawables, and reports the new count. Kind 0 serves text rows and first reports a click with the
 * adapter's placeholder message, even outside selection mode. Any other kind serves media rows and
 * does nothing outside selection mode.
 */
package app.ui.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalritra.heavenappandroid.R;

import app.model2.MessageEntity;
import app.viewholder.MyMediaMessageViewHolder;
import app.viewholder.MyMessageViewHolder2;

public final class MessageSelectClickListener implements View.OnClickListener {
    public final int kind;
    public final MessageAdapter owner;
    public final MessageEntity message;
    public final RecyclerView.ViewHolder holder;

    public MessageSelectClickListener(int kind, RecyclerView.ViewHolder holder, MessageEntity message, MessageAdapter owner) {
        this.kind = kind;
        this.owner = owner;
        this.message = message;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                MessageAdapter owner = this.owner;
                MessageEntity message = this.message;
                RecyclerView.ViewHolder holder = this.holder;

                // Runs before the selection-mode check, so ordinary taps on text rows still reach
                // the listener, carrying the placeholder message rather than the tapped one.
                owner.messageMovementListener.onMessageClick(owner.placeholderMessage);

                if(!owner.selectionMode){
                    return;
                }

                // Membership decides the direction: an unselected message is added and shown
                // filled, and a selected one is removed and shown empty. With two messages
                // selected, a tap on a third reports 3.
                if(owner.selectedMessages.contains(message)){
                    ((MyMessageViewHolder2)holder).radioButton.setBackgroundResource(R.drawable.empty_radiobtn);
                    owner.selectedMessages.remove(message);
                }
                else{
                    ((MyMessageViewHolder2)holder).radioButton.setBackgroundResource(R.drawable.fill_radiobtn);
                    owner.selectedMessages.add(message);
                }
                owner.messageMovementListener.onSelectionChanged(owner.selectedMessages.size());
                return;
            }
            default: {
                MessageAdapter owner = this.owner;
                MessageEntity message = this.message;
                RecyclerView.ViewHolder holder = this.holder;

                // Media rows skip the click report and only toggle selection, which needs the
                // holder to be a MyMediaMessageViewHolder.
                if(!owner.selectionMode){
                    return;
                }

                if(owner.selectedMessages.contains(message)){
                    ((MyMediaMessageViewHolder)holder).radioButton.setBackgroundResource(R.drawable.empty_radiobtn);
                    owner.selectedMessages.remove(message);
                }
                else{
                    ((MyMediaMessageViewHolder)holder).radioButton.setBackgroundResource(R.drawable.fill_radiobtn);
                    owner.selectedMessages.add(message);
                }
                owner.messageMovementListener.onSelectionChanged(owner.selectedMessages.size());
                return;
            }
        }
    }
}
