/*
 * Runs the swipe-delete step on a message row when its revealed area is clicked. It plays the
 * adapter's delete animation for the row and slides the row's container to x equal to minus
 * layoutType over 160 ms. kind only picks which view holder type to cast to: the user's own media
 * message for 0 and a stranger's message otherwise.
 */
package app.ui.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.viewholder.MyMediaMessageViewHolder;
import app.viewholder.StrangerMessageViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class SwipeRevealClickListener implements View.OnClickListener
{
    public final int kind;
    public final MessageAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    /**
     * Arguments come in the order kind, holder, adapter. A holder that does not match the kind
     * throws ClassCastException in onClick.
     */
    public SwipeRevealClickListener(int kind, RecyclerView.ViewHolder holder, MessageAdapter messageAdapter) {
        this.kind = kind;
        this.adapter = messageAdapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        RecyclerView.ViewHolder holder = this.holder;
        MessageAdapter messageAdapter = this.adapter;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(messageAdapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                MyMediaMessageViewHolder myMediaMessageViewHolder = (MyMediaMessageViewHolder) holder;
                // The adapter's placeholderMessage is passed, not a message read from the holder.
                messageAdapter.playSwipeDeleteAnimation(view, myMediaMessageViewHolder.getAbsoluteAdapterPosition(), messageAdapter.placeholderMessage);
                myMediaMessageViewHolder.containerLayout.animate().x(-(float) messageAdapter.layoutType).setDuration(160L).start();
                return;
            default:
                Intrinsics.checkNotNullParameter(messageAdapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                StrangerMessageViewHolder strangerMessageViewHolder = (StrangerMessageViewHolder) holder;
                messageAdapter.playSwipeDeleteAnimation(view, strangerMessageViewHolder.getAbsoluteAdapterPosition(), messageAdapter.placeholderMessage);
                strangerMessageViewHolder.containerLayout.animate().x(-(float) messageAdapter.layoutType).setDuration(160L).start();
                return;
        }
    }
}
