package androidx.camera.camera2.internal.compat;

import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat;

/*
 * Stand-in for the camera device library (CameraX, not served by any registry): a camera is a
 * device, so this keeps the classes and members that the app calls and reports that no camera
 * device is present.
 */
public final class CameraDeviceCompat {
    public final Impl mImpl;

    public CameraDeviceCompat(Impl impl) {
        mImpl = impl;
    }

    /** Creates capture sessions on the device. */
    public interface Impl {
        void createCaptureSession(SessionConfigurationCompat config) throws CameraAccessExceptionCompat;
    }
}
