/*
 * Media player completion listener that closes its StoryFragment's screen by popping the parent
 * fragment manager's back stack.
 */
package app.ui2;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final StoryFragment owner;

    public PlaybackCompletionListener(StoryFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        StoryFragment fragment = this.owner;
        int unused = StoryFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // popBackStack only queues the pop, so the fragment is removed on a later pass of the
        // manager, not inside this callback.
        fragment.getParentFragmentManager().popBackStack();
    }
}
