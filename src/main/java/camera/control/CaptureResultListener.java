/*
 * Watches each TotalCaptureResult and completes the session's pending future once a request comes
 * back whose TagBundle entry "Camera2CameraControl" equals the pending completer's hash code.
 * Results without a TagBundle, without that entry, or with another value leave the completer
 * untouched.
 */
package camera.control;

import android.hardware.camera2.TotalCaptureResult;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;

import androidx.camera.core.impl.TagBundle;

public final class CaptureResultListener implements Camera2CameraControlImpl.CaptureResultListener {
    public final CameraControlSession control;

    public CaptureResultListener(CameraControlSession cameraControlSession) {
        this.control = cameraControlSession;
    }

    @Override
    public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
        CameraControlSession cameraControlSession = this.control;
        CallbackToFutureAdapter.Completer<Void> completer = null;
        if (cameraControlSession.completer != null) {
            Object tag = totalCaptureResult.getRequest().getTag();
            // завершаем ожидание, когда пришёл результат запроса с меткой текущего completer
            if (tag instanceof TagBundle) {
                // The entry is cast to Integer; a missing key yields null, which never matches.
                Integer requestTag = (Integer) ((TagBundle) tag).getTag("Camera2CameraControl");
                if (requestTag != null && requestTag.equals(cameraControlSession.completer.hashCode())) {
                    completer = cameraControlSession.completer;
                    // The field is cleared before the future is completed, so the same completer
                    // cannot be matched by a later result.
                    cameraControlSession.completer = null;
                }
            }
        }
        if (completer == null) {
            return false;
        }
        // The future completes with a null value; only its success matters to the waiting caller.
        completer.set(null);
        return false;
    }
}
