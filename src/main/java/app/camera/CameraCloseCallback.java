/*
 * Turns the three outcomes of one camera capture into the result of a future: completion delivers
 * the capture result, while cancellation and failure each fail the future with a different
 * exception. When the completer is null, every callback does nothing.
 */
package app.camera;

import androidx.camera.core.CameraControl;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/** A {@link CameraCaptureCallback} that passes its outcome to a completer. */
public final class CameraCloseCallback extends CameraCaptureCallback {
    public final CallbackToFutureAdapter.Completer completer;

    public CameraCloseCallback(final CallbackToFutureAdapter.Completer completer) {
        super();
        this.completer = completer;
    }

    @Override
    public void onCaptureCancelled() {
        // The field is read into a local before the null check, so each callback tests and uses
        // the same reference.
        final CallbackToFutureAdapter.Completer completer = this.completer;
        if (completer != null) {
            // A cancelled capture fails the completer.
            completer.setException(new CameraControl.OperationCanceledException("Camera is closed"));
        }
    }

    @Override
    public void onCaptureCompleted(final CameraCaptureResult cameraState) {
        final CallbackToFutureAdapter.Completer completer = this.completer;
        if (completer != null) {
            completer.set(cameraState);
        }
    }

    @Override
    public void onCaptureFailed(CameraCaptureFailure cameraError) {
        final CallbackToFutureAdapter.Completer completer = this.completer;
        if (completer != null) {
            // The details in cameraError are not passed on; the future only sees a plain
            // CaptureFailedException.
            completer.setException(new ImageCapture.CaptureFailedException());
        }
    }
}
