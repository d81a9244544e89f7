/*
 * Runs one of three deferred UI tasks chosen by an int type, passing a target, a position and an
 * argument that each task casts to its own classes. run switches on type: 0 re-posts a media
 * update onto a message's media view, 1 marks a route card expanded and animates it, and any other
 * value starts an avatar animation coroutine.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.avatar.EditAvatarFragment;
import app.avatar.RunAnimationCoroutine;
import kotlinx.coroutines.Dispatchers;
import app.viewholder.RouteResultViewHolder;
import app.viewholder.StrangerMediaMessageViewHolder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Shared runnable; {@code type} selects which task runs.
 */
public final class DeferredTask implements Runnable {
    public final int type;
    public final Object target;
    public final int position;
    public final Object argument;

    /**
     * The first int is the position and the second the type, the reverse of the field order.
     */
    public DeferredTask(int i, int i2, Object obj, Object obj2) {
        this.type = i2;
        this.target = obj;
        this.position = i;
        this.argument = obj2;
    }

    /**
     * Shortcut for type 0: target is the message's holder, argument its adapter.
     */
    public DeferredTask(int i, RecyclerView.ViewHolder viewHolder, MessageAdapter messageAdapter) {
        this.type = 0;
        this.target = viewHolder;
        this.argument = messageAdapter;
        this.position = i;
    }

    private final void postMediaUpdate() {
        RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) this.target;
        MessageAdapter messageAdapter = (MessageAdapter) this.argument;
        int i = this.position;
        View view = ((StrangerMediaMessageViewHolder) viewHolder).mediaView;
        DeferredActionRunnable2 runnable = new DeferredActionRunnable2(i, viewHolder, messageAdapter);
        // View.post queues the update on the UI thread instead of running it inside this run.
        view.post(runnable);
    }

    private final void markExpanded() {
        RouteResultAdapter expandableCardAdapter = (RouteResultAdapter) this.target;
        int i = this.position;
        RouteResultViewHolder expandableCardViewHolder = (RouteResultViewHolder) this.argument;
        expandableCardAdapter.expandedStates.set(i, Boolean.TRUE);
        // Animates the container by threshold minus the card's current height over 250 ms, e.g.
        // threshold 600 and height 400 give 200.
        expandableCardAdapter.animateHeight(expandableCardViewHolder.contentContainer, expandableCardAdapter.threshold - expandableCardViewHolder.resultCardView.getHeight(), 250L);
    }

    private final void startAvatarAnimation() {
        EditAvatarFragment editAvatarFragment = (EditAvatarFragment) this.target;
        int i = this.position;
        ImageView imageView = (ImageView) this.argument;
        // Skipped once the fragment is destroyed; otherwise launched on the IO dispatcher in a new
        // scope.
        if (!editAvatarFragment.destroyed) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RunAnimationCoroutine(i, imageView, editAvatarFragment, null));
        }
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                postMediaUpdate();
                return;
            case 1:
                markExpanded();
                return;
            default:
                startAvatarAnimation();
                return;
        }
    }
}
