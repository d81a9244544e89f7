/*
 * Reacts to a story's audio finishing by resetting the holder's progress bar and scrolling the
 * adapter's RecyclerView to the item after currentPosition, which moves playback on to the next
 * story. When the adapter holds exactly one story, it also tells the adapter's listener that the
 * stories are finished before it scrolls.
 */
package app.ui.handlers;

import android.media.MediaPlayer;

import androidx.recyclerview.widget.RecyclerView;

import app.viewholder.ExpandedStoryViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ExpandedStoryViewHolder holder;
    public final StoryAdapter adapter;

    public AudioCompletionListener(ExpandedStoryViewHolder expandedStoryViewHolder, StoryAdapter storyAdapter) {
        holder = expandedStoryViewHolder;
        adapter = storyAdapter;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        ExpandedStoryViewHolder expandedStoryViewHolder = holder;
        StoryAdapter storyAdapter = adapter;
        Intrinsics.checkNotNullParameter(expandedStoryViewHolder, "$holder");
        Intrinsics.checkNotNullParameter(storyAdapter, "this$0");
        // The bar is reset before either early return, so it is cleared even when no RecyclerView
        // is attached.
        expandedStoryViewHolder.progressBar.setProgress(0);
        if (storyAdapter.stories.size() == 1) {
            storyAdapter.listener.onStoriesFinished();
            RecyclerView recyclerView = storyAdapter.recyclerView;
            if (recyclerView == null) {
                return;
            }
            recyclerView.smoothScrollToPosition(storyAdapter.currentPosition + 1);
            return;
        }
        RecyclerView recyclerView = storyAdapter.recyclerView;
        if (recyclerView == null) {
            return;
        }
        recyclerView.smoothScrollToPosition(storyAdapter.currentPosition + 1);
    }
}
