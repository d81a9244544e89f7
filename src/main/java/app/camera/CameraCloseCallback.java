package app.camera;

import capture.CameraCaptureResult;
import capture.CaptureCallback;
import capture.CaptureErrors;
import errors.CameraException;
import surface.DeferrableSurface;

/** A {@link CaptureCallback} that passes its outcome to a completer. */
public final class CameraCloseCallback extends CaptureCallback {
    /**
     * May be null; each callback then does nothing.
     */
    public final DeferrableSurface.SurfaceCloseReason completer;

    public CameraCloseCallback(final DeferrableSurface.SurfaceCloseReason completer) {
        super();
        this.completer = completer;
    }

    @Override
    public void onCaptureCancelled() {
        final DeferrableSurface.SurfaceCloseReason completer = this.completer;
        if (completer != null) {
            // A cancelled capture fails the completer with error code 0.
            completer.setException(new CameraException("Camera is closed",0));
        }
    }

    @Override
    public void onCaptureCompleted(final CameraCaptureResult cameraState) {
        final DeferrableSurface.SurfaceCloseReason completer = this.completer;
        if (completer != null) {
            // Success passes the capture result through as the completer value.
            completer.set(cameraState);
        }
    }

    @Override
    public void onCaptureFailed(androidx.activity.o_2 cameraError) {
        final DeferrableSurface.SurfaceCloseReason completer = this.completer;
        if (completer != null) {
            completer.setException(new CaptureErrors.CaptureFailedException());
        }
    }
}
