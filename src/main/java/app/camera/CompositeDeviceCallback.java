/*
 * Fans camera device state events out to a filtered list of callbacks. The constructor copies the
 * supplied list once, dropping each NoOpDeviceCallback, and each of the four overrides walks that
 * copy in insertion order, passing on the same device and, for errors, the same error code.
 * Filtering happens only at construction, so an input that is empty or holds only no-op callbacks
 * yields a composite whose handlers do nothing.
 */
package app.camera;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.Iterator;

// Forwards every device state change to the given callbacks, skipping no-op ones.
public final class CompositeDeviceCallback extends CameraDevice.StateCallback {

    public final ArrayList callbacks;

    public CompositeDeviceCallback(ArrayList arrayList) {
        // A new list is built, so later changes to the caller's list do not change who receives
        // events.
        ArrayList arrayList2 = new ArrayList();
        this.callbacks = arrayList2;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            CameraDevice.StateCallback stateCallback = (CameraDevice.StateCallback) it.next();
            if (!(stateCallback instanceof NoOpDeviceCallback)) {
                arrayList2.add(stateCallback);
            }
        }
    }

    @Override
    public final void onClosed(CameraDevice cameraDevice) {
        // Callbacks run one after another on the calling thread; if one throws, the ones after it
        // are not called for this event.
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            ((CameraDevice.StateCallback) it.next()).onClosed(cameraDevice);
        }
    }

    @Override
    public final void onDisconnected(CameraDevice cameraDevice) {
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            ((CameraDevice.StateCallback) it.next()).onDisconnected(cameraDevice);
        }
    }

    @Override
    public final void onError(CameraDevice cameraDevice, int i) {
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            ((CameraDevice.StateCallback) it.next()).onError(cameraDevice, i);
        }
    }

    @Override
    public final void onOpened(CameraDevice cameraDevice) {
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            ((CameraDevice.StateCallback) it.next()).onOpened(cameraDevice);
        }
    }
}
