package app.camera;

import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/*
 * Stand-in for the release step of the camera device library (CameraX is not served; a camera is a
 * device) that only a merged case of app.camera.CameraDispatcher posts: with no camera device open,
 * the release finishes at once and completes the caller's completer.
 */
public final class ExecutorTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ExecutorTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        Camera2CameraImpl camera = (Camera2CameraImpl) target;
        camera.closeCamera();
        camera.setState(8);
        ((CallbackToFutureAdapter.Completer<Void>) payload).set(null);
    }
}
