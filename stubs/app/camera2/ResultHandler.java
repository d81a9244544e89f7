package app.camera2;

/*
 * Stand-in for a camera device library internal (CameraX is not served; a camera is a device) that
 * only merged library cases of app.actionbar.TaskRunnable reach: just the members they use.
 */
public final class ResultHandler {
    /** Receives a result. */
    public interface Listener {
        void onResult(Object result);
    }
}
