/*
 * Advances a frame animation in an ImageView by one step, and only while the view still shows the
 * drawable of the frame that scheduled this step. If the next frame is already marked shown, it is
 * displayed now through AnimationFrames.showFrame; otherwise this run only sets its mark. Once
 * past the last frame, onDone runs if it is set.
 */
package unnamed;

import android.widget.ImageView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FrameAdvancer implements Runnable {
    public final ImageView imageView;
    public final AnimationFrames.Frame frame;
    public final int index;
    public final List frames;
    public final Runnable onDone;

    public FrameAdvancer(ImageView imageView, AnimationFrames.Frame frame, int index, List frames,
                         Runnable onDone) {
        this.imageView = imageView;
        this.frame = frame;
        this.index = index;
        this.frames = frames;
        this.onDone = onDone;
    }

    @Override
    public final void run() {

        Intrinsics.checkNotNullParameter(this.imageView, "$imageView");
        Intrinsics.checkNotNullParameter(this.frame, "$thisFrame");
        Intrinsics.checkNotNullParameter(this.frames, "$myFrames");
        // If the view shows a different drawable, this step does nothing, which ends a stale
        // chain.
        if (this.imageView.getDrawable() == this.frame.drawable) {
            int nextIndex = this.index + 1;
            // For example, with 3 frames and index 2, nextIndex 3 is past the end, so onDone runs
            // instead.
            if (nextIndex < this.frames.size()) {
                AnimationFrames.Frame nextFrame = (AnimationFrames.Frame)this.frames.get(nextIndex);
                if (nextFrame.shown) {
                    AnimationFrames.showFrame(nextIndex, this.imageView, this.onDone, this.frames);
                } else {
                    nextFrame.shown = true;
                }
            } else if (this.onDone != null) {
                this.onDone.run();
            }
        }

    }
}
