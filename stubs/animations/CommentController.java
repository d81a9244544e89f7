package animations;

import com.airbnb.lottie.AsyncUpdates;

/**
 * Stand-in for the animation library's drawable internals (its composition layer and animator are
 * private there), which only a merged library case of AnimatorUpdateDispatcher updates: just the
 * called members.
 */
public class CommentController {
    public AsyncUpdates asyncUpdates = AsyncUpdates.AUTOMATIC;
    public Layer layer;
    public final Animator animator = new Animator();

    public void invalidateSelf() {
    }

    /** The composition layer that draws a given progress. */
    public static class Layer {
        public float progress;

        public void setProgress(float progress) {
            this.progress = progress;
        }
    }

    /** The animator that drives the progress. */
    public static class Animator {
        public float progress;

        public float currentProgress() {
            return progress;
        }
    }
}
