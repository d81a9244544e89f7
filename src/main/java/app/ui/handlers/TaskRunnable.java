/*
 * Deferred task whose kind picks the work: posting a follow-up for a message card, starting a
 * search-result coroutine, or updating an account-settings item. The first constructor takes the
 * kind and stores an image view as extra; the second always builds kind 0 with a MessageAdapter as
 * extra. The fields are untyped, so each kind relies on its constructor having stored the matching
 * types.
 */
package app.ui.handlers;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.AccountSettingsFragment;
import app.ui2.ExitAnimationLambda;
import app.viewholder.StrangerMediaMessageViewHolder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

// Runs one of three deferred view tasks; kind selects which one.
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;
    /**
     * Item index passed to the work for each kind; its meaning depends on the target.
     */
    public final int position;

    /**
     * Use this constructor only with kind 1 or higher: kind 0 expects a MessageAdapter in extra,
     * and the cast would fail on an ImageView.
     */
    public TaskRunnable(Object owner, int position, ImageView imageView, int kind) {
        this.kind = kind;
        this.target = owner;
        this.position = position;
        this.extra = imageView;
    }

    public TaskRunnable(int i, RecyclerView.ViewHolder holder, MessageAdapter adapter) {
        this.kind = 0;
        this.target = holder;
        this.extra = adapter;
        this.position = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.target;
                MessageAdapter messageAdapter = (MessageAdapter) this.extra;
                int i = this.position;
                ((StrangerMediaMessageViewHolder) holder).cardView.post(new DeferredTask(i, holder, messageAdapter));
                return;
            case 1:
                SearchResultAdapter searchAdapter = (SearchResultAdapter) this.target;
                int index = this.position;
                ImageView imageView = (ImageView) this.extra;
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RunAnimationCoroutine3(index, imageView, searchAdapter, null));
                return;
            default:
                AccountSettingsFragment fragment = (AccountSettingsFragment) this.target;
                int itemIndex = this.position;
                ImageView targetView = (ImageView) this.extra;
                // The item is updated only while the fragment is alive; the exit-animation check
                // below runs either way.
                if (!fragment.isDestroyed) {
                    fragment.updateItem(targetView, itemIndex);
                }
                if (fragment.getHobbyEnterBtnDisabled()) {
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExitAnimationLambda(fragment, null));
                    return;
                }
                return;
        }
    }
}
