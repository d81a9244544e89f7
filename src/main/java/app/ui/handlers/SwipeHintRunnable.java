package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import app.viewholder.StrangerReplyMessageViewHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that shows the selection radio button of a message and moves the message container
 * beside it, animated when the position was pending in the selection set.
 *
 * @property holder The ViewHolder for the message.
 * @property owner The MessageAdapter instance.
 * @property position The position of the message in the list.
 */
 public final class SwipeHintRunnable implements Runnable {
   public final RecyclerView.ViewHolder holder;
   public final int position;
   public final MessageAdapter owner;

   public SwipeHintRunnable(int i, RecyclerView.ViewHolder viewHolder, MessageAdapter messageAdapter) {
       this.holder = viewHolder;
       this.owner = messageAdapter;
       this.position = i;
   }

   @Override
   public final void run() {
       RecyclerView.ViewHolder viewHolder = this.holder;
       MessageAdapter messageAdapter = this.owner;
       int i = this.position;
       Intrinsics.checkNotNullParameter(viewHolder, "$holder");
       Intrinsics.checkNotNullParameter(messageAdapter, "this$0");
       // The holder must be a StrangerReplyMessageViewHolder, or the cast throws
       // ClassCastException.
       StrangerReplyMessageViewHolder strangerReplyMessageViewHolder = (StrangerReplyMessageViewHolder) viewHolder;
       strangerReplyMessageViewHolder.radioButton.setVisibility(0);
       // A pending position is removed from selectedPositions and animated into place over 200 ms.
       // Any other position jumps there at once with a fully opaque radio button.
       if (messageAdapter.selectedPositions.contains(i)) {
           messageAdapter.selectedPositions.remove((Object) Integer.valueOf(i));
           MessageAdapter.fadeIn(strangerReplyMessageViewHolder.radioButton);
           // Both branches use the same target x: the guideline's width less 16 dp.
           strangerReplyMessageViewHolder.containerLayout.animate().x(((float) strangerReplyMessageViewHolder.guideline.getWidth()) - MessageAdapter.dpToPx(messageAdapter.context, 16)).setDuration(200).start();
           return;
       }
       strangerReplyMessageViewHolder.radioButton.setAlpha(1.0f);
       strangerReplyMessageViewHolder.containerLayout.setX(((float) strangerReplyMessageViewHolder.guideline.getWidth()) - MessageAdapter.dpToPx(messageAdapter.context, 16));
   }
}
