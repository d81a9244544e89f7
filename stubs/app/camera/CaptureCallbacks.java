package app.camera;

import android.hardware.camera2.TotalCaptureResult;

import java.util.HashSet;
import java.util.Set;

/*
 * Stand-in for a camera device library internal (CameraX is not served; a camera is a device) that
 * only merged library cases of app.actionbar.TaskRunnable reach: just the members they use.
 */
public final class CaptureCallbacks {
    /** The capture result listeners still waiting for their result. */
    public static final class Registry {
        public static final int DEFAULT_ID = 0;

        public final Set<Pending> pending = new HashSet<>();
    }

    /** A listener that is done once a matching capture result arrives. */
    public interface Pending {
        boolean isComplete(TotalCaptureResult result);
    }
}
