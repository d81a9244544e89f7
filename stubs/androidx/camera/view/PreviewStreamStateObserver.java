package androidx.camera.view;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/*
 * Stand-in for the camera device library (CameraX, not served by any registry): a camera is a
 * device, so this keeps the classes and members that the app calls and reports that no camera
 * device is present.
 */
public final class PreviewStreamStateObserver {
    private PreviewView.StreamState previewStreamState = PreviewView.StreamState.IDLE;

    /** Records the new state of the preview stream. */
    public void updatePreviewStreamState(PreviewView.StreamState streamState) {
        previewStreamState = streamState;
    }

    /** Completes once the first capture result arrives. */
    public static final class CaptureResultWaiter extends CameraCaptureCallback {
        private final CallbackToFutureAdapter.Completer<Object> completer;
        private final CameraInfo cameraInfo;

        public CaptureResultWaiter(CallbackToFutureAdapter.Completer<Object> completer, CameraInfo cameraInfo) {
            this.completer = completer;
            this.cameraInfo = cameraInfo;
        }

        @Override
        public void onCaptureCompleted(CameraCaptureResult cameraCaptureResult) {
            completer.set(null);
        }
    }
}
