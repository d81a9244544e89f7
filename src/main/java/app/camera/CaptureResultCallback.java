package app.camera;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

public final class CaptureResultCallback extends CameraCaptureSession.CaptureCallback {
    public final cameraimpl.CaptureEventCallback callback;

    public CaptureResultCallback(cameraimpl.CaptureEventCallback callback) {
        // A null callback is rejected at construction, so the capture callbacks below can call it
        // without a null check.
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
        cameraimpl.RequestTags tagBundle;
        // A request without a tag is reported with RequestTags.EMPTY. A tag of any other type
        // fails the argument check instead of being cast.
        if (tag != null) {
            checks.Require.argument("The tagBundle object from the CaptureResult is not a TagBundle object.",
                    tag instanceof cameraimpl.RequestTags);
            tagBundle = (cameraimpl.RequestTags) tag;
        } else {
            tagBundle = cameraimpl.RequestTags.EMPTY;
        }
        callback.onCompleted(new ProfileFragment(tagBundle, result));
    }

    @Override
    public final void onCaptureFailed(
            CameraCaptureSession session,
            CaptureRequest request,
            CaptureFailure failure) {
        super.onCaptureFailed(session, request, failure);
        // The CaptureFailure is not forwarded; the callback only receives a newly created object.
        androidx.activity.o_2 captureFailure = new androidx.activity.o_2();
        callback.onFailed(captureFailure);
    }
}
