/*
 * Handles a tap on one of the two action icons that appear after swiping a message row. In mode 0
 * it deletes the message held in the adapter's placeholderMessage, at the holder's current adapter
 * position, and slides the row left by layoutType. In any other mode it sends that message to the
 * reply listener, hides the reply icon and slides the row back to 0.
 */
package app.ui.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.viewholder.MyMessageViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class SwipeActionClickListener implements View.OnClickListener {
    // 0: delete action, anything else: reply action
    public final int mode;
    public final RecyclerView.ViewHolder holder;
    /**
     * Owns the shared swipe state and animations; placeholderMessage must already hold the message
     * captured when the swipe began.
     */
    public final MessageAdapter swipeController;

    public SwipeActionClickListener(int mode, RecyclerView.ViewHolder viewHolder, MessageAdapter swipeController) {
        this.mode = mode;
        this.swipeController = swipeController;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MessageAdapter messageAdapter;
        RecyclerView.ViewHolder viewHolder;
        switch (this.mode) {
            case 0:
                messageAdapter = this.swipeController;
                viewHolder = this.holder;
                Intrinsics.checkNotNullParameter(messageAdapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // The holder is cast to MyMessageViewHolder, so any other holder type throws
                // ClassCastException here.
                MyMessageViewHolder myMessageViewHolder = (MyMessageViewHolder) viewHolder;
                messageAdapter.playSwipeDeleteAnimation(view, myMessageViewHolder.getAbsoluteAdapterPosition(), messageAdapter.placeholderMessage);
                // The row moves to x = -layoutType, for example -1000 when layoutType is 1000,
                // over 160 ms, the same duration the reply branch uses.
                myMessageViewHolder.containerLayout.animate().x(-messageAdapter.layoutType).setDuration(160L).start();
                return;
            default:
                messageAdapter = this.swipeController;
                viewHolder = this.holder;
                Intrinsics.checkNotNullParameter(messageAdapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                messageAdapter.messageMovementListener.onReplyMessage(messageAdapter.placeholderMessage);
                Intrinsics.checkNotNullExpressionValue(view, "it");
                messageAdapter.playDissapearReplyAnimation(view);
                ((MyMessageViewHolder) viewHolder).containerLayout.animate().x(0.0f).setDuration(160L).start();
                return;
        }
    }
}
