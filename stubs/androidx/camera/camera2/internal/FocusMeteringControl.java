package androidx.camera.camera2.internal;

import androidx.camera.core.CameraControl;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/*
 * Stand-in for the camera device library (CameraX, not served by any registry): a camera is a
 * device, so this keeps the classes and members that the app calls and reports that no camera
 * device is present.
 */
public class FocusMeteringControl {
    public final Camera2CameraControlImpl mCameraControl;
    public boolean mIsActive;

    FocusMeteringControl(Camera2CameraControlImpl cameraControl) {
        mCameraControl = cameraControl;
    }

    /** Completes the completer when the auto-exposure precapture request ends. */
    public static final class AePrecaptureCallback extends CameraCaptureCallback {
        private final CallbackToFutureAdapter.Completer<Void> completer;

        public AePrecaptureCallback(CallbackToFutureAdapter.Completer<Void> completer) {
            this.completer = completer;
        }

        @Override
        public void onCaptureCompleted() {
            if (completer != null) {
                completer.set(null);
            }
        }

        @Override
        public void onCaptureCancelled() {
            if (completer != null) {
                completer.setException(new CameraControl.OperationCanceledException("Camera is closed"));
            }
        }
    }
}
