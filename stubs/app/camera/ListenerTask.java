package app.camera;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/*
 * Stand-in for the shutdown listener of the camera device library (CameraX is not served; a camera
 * is a device) that only a merged case of app.camera.CameraDispatcher attaches: with no camera
 * device open there is nothing to shut down, so it completes the caller's completer at once.
 */
public final class ListenerTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ListenerTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        ((CallbackToFutureAdapter.Completer<Void>) payload).set(null);
    }
}
