/*
 * Camera device state callback whose four handlers do nothing; CompositeDeviceCallback recognises
 * this type and leaves it out of the list it dispatches to.
 */
package app.camera;

import android.hardware.camera2.CameraDevice;

public final class NoOpDeviceCallback extends CameraDevice.StateCallback {
    @Override
    public final void onClosed(CameraDevice camera) {
    }

    @Override
    public final void onDisconnected(CameraDevice camera) {
    }

    @Override
    public final void onError(CameraDevice cameraDevice, int i) {
    }

    @Override
    public final void onOpened(CameraDevice cameraDevice) {
    }
}
