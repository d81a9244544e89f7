package app.ui.handlers;

import android.media.MediaPlayer;

import app.viewholder.ExpandedStoryViewHolder;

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
        int duration = storyHolder.videoView.getDuration();
        ni.c_2 dispatcher = gi.s0_2.a;
        adapter.playbackJob = androidx.fragment.app.s0_2.u(e0.k_2.a(li.l_2.a), null, 0, new VideoProgressCoroutine(storyHolder, duration, null), 3);
    }
}
