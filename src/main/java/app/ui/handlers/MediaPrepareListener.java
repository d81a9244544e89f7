/*
 * When a story video has finished preparing, reads its duration and starts VideoProgressCoroutine2
 * on the main dispatcher to drive that story's progress, storing the job in the adapter's
 * playbackJob.
 */
package app.ui.handlers;

import android.media.MediaPlayer;

import app.viewholder.ExpandedStoryViewHolder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MediaPrepareListener implements MediaPlayer.OnPreparedListener {
    public final ExpandedStoryViewHolder holder;
    public final StoryAdapter controller;

    public MediaPrepareListener(ExpandedStoryViewHolder expandedStoryViewHolder, StoryAdapter storyAdapter) {
        this.holder = expandedStoryViewHolder;
        this.controller = storyAdapter;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        ExpandedStoryViewHolder storyHolder = this.holder;
        StoryAdapter adapter = this.controller;
        // Read here because VideoView only knows the duration once the player is prepared; the
        // value is in milliseconds.
        int duration = storyHolder.videoView.getDuration();
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Uses the main dispatcher because the coroutine updates views; this assignment replaces
        // the stored job reference.
        adapter.playbackJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VideoProgressCoroutine2(storyHolder, duration, null));
    }
}
