/*
 * Runs one of two deferred UI steps, picked by which constructor built it. For a chat message
 * holder, it posts a SwipeHintRunnable to the holder's container so that it runs on a later pass
 * of the UI queue. For the event-category filter, it launches FilterAnimationCoroutine for one
 * icon in a coroutine scope on Dispatchers.IO.
 */
package app.ui.handlers;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.FilterAnimationCoroutine;
import app.ui2.FilterEventCategoryFragment;
import app.viewholder.StrangerReplyMessageViewHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DeferredActionRunnable implements Runnable {
    /**
     * 0 for the message case and 1 for the filter case; run treats any non-zero value as the
     * filter case.
     */
    public final int kind;
    public final Object target;
    public final Object view;
    /**
     * The destination position in the message case, the icon index in the filter case.
     */
    public final int position;

    public DeferredActionRunnable(int destPosition, RecyclerView.ViewHolder viewHolder, MessageAdapter messageAdapter) {
        this.kind = 0;
        this.target = viewHolder;
        this.view = messageAdapter;
        this.position = destPosition;
    }

    public DeferredActionRunnable(FilterEventCategoryFragment filterEventCategoryFragment, int index, ImageView imageView) {
        this.kind = 1;
        this.target = filterEventCategoryFragment;
        this.position = index;
        this.view = imageView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.target;
                MessageAdapter adapter = (MessageAdapter) this.view;
                int destPosition = this.position;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                ((StrangerReplyMessageViewHolder) holder).containerLayout.post(new SwipeHintRunnable(destPosition, holder, adapter));
                break;
            default:
                FilterEventCategoryFragment fragment = (FilterEventCategoryFragment) this.target;
                int index = this.position;
                ImageView imageView = (ImageView) this.view;
                int i = FilterEventCategoryFragment.DEFAULT_KEY;
                fragment.getClass();
                // A new scope is built on each run and not kept, so the launched job can't be
                // cancelled through this object. Any view work inside the coroutine must reach the
                // main thread on its own.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FilterAnimationCoroutine(index, imageView, fragment, null));
                break;
        }
    }
}
