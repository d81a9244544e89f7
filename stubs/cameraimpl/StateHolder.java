package cameraimpl;

import app.camera2.StateSnapshot;

/*
 * Stand-in for an internal state holder of the camera device library (named as the code names it;
 * CameraX is not served); only a merged library case of app.camera.ExecutorTaskRunnable reaches its
 * listener.
 */
public final class StateHolder {
    /** Told of each new state snapshot. */
    public interface Listener {
        void onUpdate(StateSnapshot snapshot);
    }
}
