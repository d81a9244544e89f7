package unnamed;

import android.widget.ImageView;

import java.util.List;

/**
 * Shows loaded frames on the image view, running onStart first and onEnd after the last frame:
 * the name some callers use for AnimationCallbacks, which does the work.
 */
public final class AnimationLoadedCallback implements AnimationFrames.Callback {
    public final AnimationCallbacks callbacks;

    public AnimationLoadedCallback(Runnable onStart, ImageView imageView, Runnable onEnd) {
        this.callbacks = new AnimationCallbacks(onStart, imageView, onEnd);
    }

    @Override
    public final void onFrames(List frames) {
        callbacks.onFrames(frames);
    }
}
