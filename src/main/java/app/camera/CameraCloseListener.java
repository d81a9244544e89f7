package app.camera;

import android.hardware.camera2.CameraDevice;

import callback.FutureCallback;

/** Listen for the session being closed */
public final class CameraCloseListener implements FutureCallback {

    public final CameraDeviceController cameraImpl;
    public final RotateStep session;

    public CameraCloseListener(final CameraDeviceController cameraImpl, final RotateStep session) {
        this.cameraImpl = cameraImpl;
        this.session = session;
    }

    @Override
    public void onSuccess(final Object result) {
        // Removed first so isSessionCloseComplete no longer counts this session.
        cameraImpl.releasedCaptureSessions.remove(session);
        final int currentState = StateOrdinals.of(cameraImpl.state);
        // Continues only in state 4, in state 6, or in state 5 with a nonzero device error.
        if (currentState != 4 &&
                (currentState != 5 ? currentState != 6 :
                        cameraImpl.cameraDeviceError == 0)
        ) {
            return;
        }
        if (cameraImpl.isSessionCloseComplete()) {
            CameraDevice camera = cameraImpl.cameraDevice;
            if (camera != null) {
                // The field is cleared after closing so later sessions won't close the device
                // again.
                camera.close();
                cameraImpl.cameraDevice = null;
            }
        }
    }

    /**
     * A failed close is ignored; the device stays open.
     */
    @Override
    public void onFailure(final Throwable t) {

    }
}
