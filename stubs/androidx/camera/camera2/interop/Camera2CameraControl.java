package androidx.camera.camera2.interop;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/*
 * Stand-in for the camera device library (CameraX, not served by any registry): a camera is a
 * device, so this keeps the classes and members that the app calls and reports that no camera
 * device is present.
 */
public final class Camera2CameraControl {
    /** Applies the pending capture request options; with no camera device there is none to apply to. */
    public void updateConfig(CallbackToFutureAdapter.Completer<Void> completer) {
        if (completer != null) {
            completer.set(null);
        }
    }
}
