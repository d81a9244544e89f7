/*
 * Reacts to a capture session's release finishing: on success the session is dropped from the
 * camera's released-session set and, if the camera state allows it and all session closing is
 * done, the camera device is closed and its reference cleared. Failures are ignored.
 */
package app.camera;

import android.hardware.camera2.CameraDevice;

import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.camera2.internal.CaptureSession;
import androidx.camera.core.impl.utils.futures.FutureCallback;

/** Listen for the session being closed */
public final class CameraCloseListener implements FutureCallback {

    public final Camera2CameraImpl cameraImpl;
    public final CaptureSession session;

    public CameraCloseListener(final Camera2CameraImpl cameraImpl, final CaptureSession session) {
        this.cameraImpl = cameraImpl;
        this.session = session;
    }

    @Override
    public void onSuccess(final Object result) {
        cameraImpl.mReleasedCaptureSessions.remove(session);
        // Ordinals 4 and 6 always go on; ordinal 5 goes on only when mCameraDeviceError is
        // nonzero; any other state returns early.
        final int currentState = TypeHash.ordinal(cameraImpl.mState);
        if (currentState != 4 &&
                (currentState != 5 ? currentState != 6 :
                        cameraImpl.mCameraDeviceError == 0)
        ) {
            return;
        }
        if (cameraImpl.isSessionCloseComplete()) {
            CameraDevice camera = cameraImpl.mCameraDevice;
            if (camera != null) {
                camera.close();
                // Clearing the field keeps a later callback from closing the same device again.
                cameraImpl.mCameraDevice = null;
            }
        }
    }

    @Override
    public void onFailure(final Throwable t) {

    }
}
