package androidx.camera.core.impl.utils;

import android.os.Handler;
import android.os.Looper;

/*
 * Stand-in for the camera device library (CameraX, not served by any registry): a camera is a
 * device, so this keeps the classes and members that the app calls and reports that no camera
 * device is present.
 */
public final class MainThreadAsyncHandler {
    private static Handler instance;

    private MainThreadAsyncHandler() {
    }

    /** A handler that posts to the main thread. */
    public static synchronized Handler getInstance() {
        if (instance == null) {
            instance = new Handler(Looper.getMainLooper());
        }
        return instance;
    }
}
