/*
 * Click handler on a chat card that opens the adapter's placeholder item through its listener. It
 * does so only when the card rests exactly at startX, at 0.25 times the adapter's viewType, or at
 * minus 0.17 times it.
 */
package app.ui.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.viewholder.ChatUserCardViewHolder;

public final class SliderSnapClickListener2 implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final float startX;
    public final ChatAdapter owner;

    public SliderSnapClickListener2(float startX, RecyclerView.ViewHolder holder, ChatAdapter this_) {
        this.holder = holder;
        this.startX = startX;
        this.owner = this_;
    }

    @Override
    public final void onClick(View it) {
        RecyclerView.ViewHolder holder = this.holder;
        float startX = this.startX;
        ChatAdapter this_ = this.owner;

        // The holder must be a ChatUserCardViewHolder. The comparisons use exact float equality,
        // so a card caught mid-animation opens nothing; the item opened is whatever placeholder
        // the adapter last stored.
        if (((ChatUserCardViewHolder)holder).itemCardView.getX() == startX) {
            this_.movementListener.onChatOpen(this_.placeholderItem);
        }
        if (((ChatUserCardViewHolder)holder).itemCardView.getX() == (0.25f * this_.viewType)) {
            this_.movementListener.onChatOpen(this_.placeholderItem);
        }
        if (((ChatUserCardViewHolder)holder).itemCardView.getX() == (-(0.17f * this_.viewType))) {
            this_.movementListener.onChatOpen(this_.placeholderItem);
        }
    }
}
