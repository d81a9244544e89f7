/*
 * Adapts Camera2's CaptureCallback to a CameraCaptureCallback. A completed capture is wrapped,
 * together with the request's TagBundle, in a Camera2CameraCaptureResult and forwarded; a failed
 * capture is forwarded as a CameraCaptureFailure with REASON_ERROR. Only these two callbacks are
 * overridden, so the others keep the platform behaviour.
 */
package app.camera;

import androidx.camera.camera2.internal.Camera2CameraCaptureResult;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.TagBundle;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

public final class CaptureResultCallback extends CameraCaptureSession.CaptureCallback {
    public final CameraCaptureCallback callback;

    public CaptureResultCallback(CameraCaptureCallback callback) {
        // Rejecting null here lets both forwarding methods call the callback without their own
        // checks.
        if (callback == null) {
            throw new NullPointerException("cameraCaptureCallback is null");
        }
        this.callback = callback;
    }

    @Override
    public final void onCaptureCompleted(CameraCaptureSession session,
                                         CaptureRequest request, TotalCaptureResult result) {
        super.onCaptureCompleted(session, request, result);
        Object tag = request.getTag();
        TagBundle tagBundle;
        // A request without a tag gets the empty bundle; a tag of any other type fails
        // checkArgument with IllegalArgumentException, and nothing is forwarded.
        if (tag != null) {
            androidx.core.util.Preconditions.checkArgument(tag instanceof TagBundle,
                    "The tagBundle object from the CaptureResult is not a TagBundle object.");
            tagBundle = (TagBundle) tag;
        } else {
            tagBundle = TagBundle.emptyBundle();
        }
        callback.onCaptureCompleted(new Camera2CameraCaptureResult(tagBundle, result));
    }

    @Override
    public final void onCaptureFailed(
            CameraCaptureSession session,
            CaptureRequest request,
            CaptureFailure failure) {
        super.onCaptureFailed(session, request, failure);
        // The platform CaptureFailure is not inspected, so every failure reaches the callback with
        // the same REASON_ERROR.
        CameraCaptureFailure captureFailure = new CameraCaptureFailure(CameraCaptureFailure.REASON_ERROR);
        callback.onCaptureFailed(captureFailure);
    }
}
