package unnamed;

import android.widget.ImageView;

import java.util.List;

/**
 * Plays the frames that LoadTask read on a view: onStart runs as the first frame shows, onEnd after
 * the last one.
 */
public final class AnimationCallbacks implements AnimationFrames.Callback {
    public final Runnable onStart;
    public final ImageView imageView;
    public final Runnable onEnd;

    public AnimationCallbacks(Runnable onStart, ImageView imageView, Runnable onEnd) {
        this.onStart = onStart;
        this.imageView = imageView;
        this.onEnd = onEnd;
    }

    @Override
    public final void onFrames(List frames) {
        if (frames.isEmpty()) {
            onEnd.run();
            return;
        }
        AnimationFrames.decode(imageView, (AnimationFrames.Frame) frames.get(0));
        onStart.run();
        AnimationFrames.showFrame(0, imageView, onEnd, frames);
    }
}
