package androidx.camera.core.impl.utils.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/*
 * Stand-in for the camera device library (CameraX, not served by any registry): a camera is a
 * device, so this keeps the classes and members that the app calls and reports that no camera
 * device is present.
 */
public final class CameraXExecutors {
    private static final Executor IO = Executors.newCachedThreadPool();

    public static Executor ioExecutor() {
        return IO;
    }

    public static Executor directExecutor() {
        return Runnable::run;
    }
}
