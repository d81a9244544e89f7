/*
 * Deferred step that hands a LoadTask for the stored position, holder and adapter to the holder's
 * contentCard, which runs it later on the UI thread through View.post.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.LoadTask;
import app.viewholder.StrangerMessageViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class DeferredBindRunnable implements Runnable {

    public final RecyclerView.ViewHolder holder;
    public final MessageAdapter owner;
    public final int position;

    public DeferredBindRunnable(int i, RecyclerView.ViewHolder viewHolder, MessageAdapter messageAdapter) {
        this.holder = viewHolder;
        this.owner = messageAdapter;
        this.position = i;
    }

    @Override
    public final void run() {
        RecyclerView.ViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        // The holder must be a StrangerMessageViewHolder, or the cast below throws. The task is
        // only queued here, not run.
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        ((StrangerMessageViewHolder) viewHolder).contentCard.post(new LoadTask(this.position, viewHolder, this.owner));
    }
}
