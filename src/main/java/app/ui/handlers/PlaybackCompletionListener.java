/*
 * When a story video ends, resets its progress bar, then either scrolls to the next story or,
 * after the last story, tells the adapter's listener that playback has finished.
 */
package app.ui.handlers;

import android.media.MediaPlayer;

import androidx.recyclerview.widget.RecyclerView;

import app.viewholder.ExpandedStoryViewHolder;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ExpandedStoryViewHolder holder;
    public final StoryAdapter controller;

    public PlaybackCompletionListener(ExpandedStoryViewHolder expandedStoryViewHolder, StoryAdapter storyAdapter) {
        this.holder = expandedStoryViewHolder;
        this.controller = storyAdapter;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        ExpandedStoryViewHolder storyHolder = this.holder;
        StoryAdapter adapter = this.controller;
        storyHolder.progressBar.setProgress(0);
        // Example: with three stories, currentPosition 0 or 1 scrolls on to the next story, while
        // 2 gives 2 + 1 == 3, so onPlaybackFinished runs.
        if (adapter.currentPosition + 1 != adapter.stories.size()) {
            RecyclerView recyclerView = adapter.recyclerView;
            // If no RecyclerView is attached, nothing more happens.
            if (recyclerView != null) {
                recyclerView.smoothScrollToPosition(adapter.currentPosition + 1);
                return;
            }
            return;
        }
        adapter.listener.onPlaybackFinished();
    }
}
