/*
 * Deferred UI step that does one of three things, chosen by type. Type 0, built by the
 * three-argument constructor, toggles a media message's selection and places its container at the
 * right edge. Type 1 drives the auth screen's recovery animations, and any other type the story
 * editor animation. Both launch coroutines in a new Dispatchers.IO scope whose Job is not kept, so
 * nothing here cancels them. payload is the message index for type 0 and is handed on to the
 * animation job otherwise.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.AuthScreenFragment;
import app.ui2.RecoveryCodeAnimation2;
import app.ui2.RecoveryExitAnimationJob;
import app.ui2.StoryEditorFragment;
import app.ui2.StoryEditorRunAnimation;
import app.viewholder.StrangerMediaMessageViewHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DeferredActionRunnable2 implements Runnable {

    public final int type;
    public final Object config;
    public final Object context;
    public final int payload;

    /**
     * Used for the fragment animations; type selects branch 1 or the story editor branch.
     */
    public DeferredActionRunnable2(Fragment fragment, int payload, ImageView imageView, int type) {
        this.type = type;
        this.config = fragment;
        this.payload = payload;
        this.context = imageView;
    }

    /**
     * Fixes type 0; payload is the message index tested against the adapter's selectedPositions.
     */
    public DeferredActionRunnable2(int payload, RecyclerView.ViewHolder holder, MessageAdapter messageAdapter) {
        this.type = 0;
        this.config = holder;
        this.context = messageAdapter;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int type = this.type;
        if (type == 0) {

            RecyclerView.ViewHolder itemHolder = (RecyclerView.ViewHolder) this.config;
            MessageAdapter messageAdapter = (MessageAdapter) this.context;
            int selectedIndex = this.payload;

            Intrinsics.checkNotNullParameter(itemHolder, "$holder");
            Intrinsics.checkNotNullParameter(messageAdapter, "this$0");

            StrangerMediaMessageViewHolder holder = (StrangerMediaMessageViewHolder) itemHolder;

            // Set checkbox
            View checkbox = holder.radioButton;
            // 0 is View.VISIBLE, so the selection radio button is shown in both branches below.
            checkbox.setVisibility(0);

            // Set initial positions
            View view = holder.containerLayout;

            // An already selected index is deselected: Integer.valueOf makes remove drop that
            // value rather than the element at that list index. The radio button then fades in and
            // the container animates over 200 ms. Otherwise the button goes fully opaque and the
            // container jumps there with setX. The target x is the guideline width less 16 dp,
            // e.g. 1080 - 48 = 1032 px if dpToPx gives 48.
            if (messageAdapter.selectedPositions.contains(selectedIndex)) {

                messageAdapter.selectedPositions.remove(Integer.valueOf(selectedIndex));

                MessageAdapter.fadeIn(holder.radioButton);

                float screenWidth = holder.guideline.getWidth() - MessageAdapter.dpToPx(messageAdapter.context, 16);
                view.animate().x(screenWidth).setDuration(200L).start();

            } else {

                holder.radioButton.setAlpha(1.0f);

                float screenWidth2 = holder.guideline.getWidth() - MessageAdapter.dpToPx(messageAdapter.context, 16);
                view.setX(screenWidth2);
            }

        } else if (type == 1) {

            AuthScreenFragment authScreenFragment = (AuthScreenFragment) this.config;
            int duration = this.payload;
            ImageView imageView = (ImageView) this.context;

            // The two checks are independent, so one run may start both the code animation and the
            // exit animation.
            if (!authScreenFragment.codeIncomplete) {

                View confirmButton = authScreenFragment.confirmBtn;
                if (confirmButton != null) {
                    // The confirm button is disabled before the animation job starts; an unset
                    // confirmBtn throws instead.
                    confirmButton.setEnabled(false);
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecoveryCodeAnimation2(duration, imageView, authScreenFragment, null));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("confirmBtn");
                    throw null;
                }
            }

            if (authScreenFragment.codeCleared) {
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecoveryExitAnimationJob(imageView, authScreenFragment, null));
            }

        } else {

            StoryEditorFragment storyEditorFragment = (StoryEditorFragment) this.config;
            int duration2 = this.payload;
            ImageView imageView2 = (ImageView) this.context;

            // Skips launching once the editor fragment has marked itself destroyed.
            if (!storyEditorFragment.destroyed) {
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StoryEditorRunAnimation(duration2, imageView2, storyEditorFragment, null));
            }
        }
    }
}
