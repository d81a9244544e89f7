/*
 * Handles a story video becoming ready. It marks the shared running flag true, reads the video's
 * duration and starts a StoryProgressCoroutine with that duration on the main dispatcher. The last
 * launched job is kept so that a later preparation, or the video view leaving the window, can
 * cancel it.
 */
package app.ui2;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

import java.util.concurrent.CancellationException;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    /**
     * Shared with the code that built this listener, which sees the true written on each
     * preparation.
     */
    public final BooleanRef $running;
    public final StoryFragment this$0;
    /**
     * Job of the most recent progress coroutine; replaced on every preparation.
     */
    private Job progressJob;
    private View.OnAttachStateChangeListener detachListener;

    public VideoPreparedListener(BooleanRef booleanRef, StoryFragment storyFragment) {
        this.$running = booleanRef;
        this.this$0 = storyFragment;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        int duration;
        BooleanRef booleanRef = this.$running;
        StoryFragment storyFragment = this.this$0;
        int i = StoryFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(booleanRef, "$running");
        Intrinsics.checkNotNullParameter(storyFragment, "this$0");
        // Written before videoView is checked, so the flag stays true even when a missing view
        // makes this call throw.
        booleanRef.element = true;
        VideoView videoView = storyFragment.videoView;
        if (videoView != null) {
            duration = videoView.getDuration();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("videoView");
            throw null;
        }
        CoroutineDispatcher scheduler = Dispatchers.getDefault();
        // Each preparation starts its own progress coroutine and cancels the previous one; it is
        // also cancelled when the video view leaves the window.
        if (this.progressJob != null) {
            this.progressJob.cancel((CancellationException) null);
        }
        // The detach listener is added once per listener instance, to the video view present at
        // the first preparation. It reads progressJob only when the detach happens, so it cancels
        // whichever job is current then.
        if (this.detachListener == null) {
            this.detachListener = new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (progressJob != null) {
                        progressJob.cancel((CancellationException) null);
                    }
                }
            };
            videoView.addOnAttachStateChangeListener(this.detachListener);
        }
        // Each call creates a new scope, so jobs from earlier calls stop only through the cancel
        // above, not through a shared scope.
        CoroutineScope createScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        this.progressJob = BuildersKt.launch(createScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StoryProgressCoroutine(storyFragment,
                duration, null));
    }
}
