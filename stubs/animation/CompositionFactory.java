package animation;

import java.util.HashMap;

/**
 * Stand-in for the animation library's composition task cache, which it keeps private; only a
 * merged library case of app.camera.TaskRunnable2 reads it.
 */
public final class CompositionFactory {
    public static final HashMap taskCache = new HashMap();
}
