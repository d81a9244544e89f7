/*
 * Applies trim-handle drags from a video slide editor to a story editor. Each drag stores the new
 * trim fraction on the host, refreshes its length text, and seeks playback to that fraction, so
 * the preview follows the handle.
 */
package app.ui2;

import com.zalritra.heavenappandroid.domain.custom.VideoSlideEditorView;

public final class VideoSlideListener implements VideoSlideEditorView.OnHandleDragListener {
    public final StoryEditorFragment host;

    public VideoSlideListener(StoryEditorFragment host) {
        this.host = host;
    }

    @Override // com.zalritra.heavenappandroid.domain.custom.VideoSlideEditorView.OnHandleDragListener
    public final void onEndHandleDragged(float progress) {
        // End positions within 2% of the end snap to the exact end: a drag to 0.985 becomes 1.0,
        // while 0.97 stays 0.97.
        if (progress >= 0.98f) {
            progress = 1.0f;
        }
        StoryEditorFragment host = this.host;
        host.trimEnd = progress;
        StoryEditorFragment.updateLengthText(host);
        this.host.seekToFraction(progress);
    }

    @Override // com.zalritra.heavenappandroid.domain.custom.VideoSlideEditorView.OnHandleDragListener
    public final void onStartHandleDragged(float progress) {
        // Start positions at or below 0.02 snap to the exact start, so a drag to 0.015 becomes
        // 0.0.
        if (((double) progress) <= 0.02d) {
            progress = 0.0f;
        }
        StoryEditorFragment host = this.host;
        host.trimStart = progress;
        StoryEditorFragment.updateLengthText(host);
        this.host.seekToFraction(progress);
    }
}
