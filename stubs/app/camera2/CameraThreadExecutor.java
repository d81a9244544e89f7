package app.camera2;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/*
 * Stand-in for the camera device library's camera executor (CameraX is not served; a camera is a
 * device): runs tasks on one background thread; a merged library case shuts the delegate down.
 */
public final class CameraThreadExecutor implements Executor {
    public final Object lock = new Object();
    public final ExecutorService delegate = Executors.newSingleThreadExecutor();

    @Override
    public void execute(Runnable command) {
        synchronized (lock) {
            delegate.execute(command);
        }
    }
}
