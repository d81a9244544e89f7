/*
 * When the story editor's media player reaches the end, calls seekToFraction on the
 * StoryEditorFragment with its trimStart. This moves the position to the trim start rather than
 * leaving it at the end.
 */
package app.ui2;

import android.media.MediaPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final StoryEditorFragment fragment;

    public MediaCompletionListener(StoryEditorFragment storyEditorFragment) {
        this.fragment = storyEditorFragment;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        StoryEditorFragment this$0 = this.fragment;
        Function1<? super String, Unit> videoPathCallback = StoryEditorFragment.onRecord;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.seekToFraction(this$0.trimStart);
    }
}
