/*
 * Runnable for MessageAdapter message rows, where kind chooses the work. Kind 0 posts a further
 * DeferredActionRunnable on a reply row's content card, so that work waits one more pass of the
 * view's message queue. Any other kind shows the row's radio button and moves the message
 * container to the guideline width minus the pixel value MessageAdapter.dpToPx returns for 16.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import app.viewholder.StrangerMessageViewHolder;
import app.viewholder.StrangerReplyMessageViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class PostAnimationRunnable implements Runnable {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final MessageAdapter owner;
    public final int position;

    public PostAnimationRunnable(RecyclerView.ViewHolder viewHolder, MessageAdapter messageAdapter,
                                  int i, int i2) {
        // Note the argument order: i is the position and i2 is the kind.
        this.kind = i2;
        this.holder = viewHolder;
        this.owner = messageAdapter;
        this.position = i;
    }

    public void run() {
        switch (this.kind) {
            case 0: {
                RecyclerView.ViewHolder viewHolder = this.holder;
                MessageAdapter adapter = this.owner;
                int pos = this.position;
                Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                StrangerReplyMessageViewHolder h = (StrangerReplyMessageViewHolder) viewHolder;
                h.contentCard.post(new DeferredActionRunnable(pos, viewHolder, adapter));
                break;
            }
            default: {
                RecyclerView.ViewHolder holder = this.holder;
                MessageAdapter adapter2 = this.owner;
                int pos2 = this.position;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(adapter2, "this$0");
                StrangerMessageViewHolder rh = (StrangerMessageViewHolder) holder;
                rh.radioButton.setVisibility(0);
                // A position found in selectedPositions is removed and then animated, with the
                // button fading in and the container sliding over 200 ms. Otherwise both are set
                // at once. Example: guideline width 300 and dpToPx returning 32 gives x = 268.
                if (adapter2.selectedPositions.contains(pos2)) {
                    // Integer.valueOf selects remove(Object). remove(int) would treat pos2 as an
                    // index.
                    adapter2.selectedPositions.remove(Integer.valueOf(pos2));
                    MessageAdapter.fadeIn(rh.radioButton);
                    float right = rh.guideline.getWidth();
                    float dpToPx = MessageAdapter.dpToPx(adapter2.context, 16);
                    rh.containerLayout.animate().x(right - dpToPx).setDuration(200L).start();
                } else {
                    rh.radioButton.setAlpha(1f);
                    float right2 = rh.guideline.getWidth();
                    float dpToPx2 = MessageAdapter.dpToPx(adapter2.context, 16);
                    rh.containerLayout.setX(right2 - dpToPx2);
                }
                break;
            }
        }
    }
}
