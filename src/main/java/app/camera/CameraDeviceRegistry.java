/*
 * Holds the shared state for tracking camera devices: a serial executor, a lock object, three
 * insertion-ordered device sets and a state map. It also holds one camera state callback bound to
 * this registry. No code here adds to the sets or the map. The callback hands disconnect and error
 * events to the registry's executor and does nothing when a device opens.
 */
package app.camera;

import android.hardware.camera2.CameraDevice;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

public final class CameraDeviceRegistry {

    public final Executor executor;
    public final Object lock;
    public final LinkedHashSet activeDevices = new LinkedHashSet();
    public final LinkedHashSet closingDevices = new LinkedHashSet();
    public final LinkedHashSet closedDevices = new LinkedHashSet();
    public final HashMap deviceStates = new HashMap();
    public final DeviceStateCallback stateCallback;

    public final class DeviceStateCallback extends CameraDevice.StateCallback {

        public static final int INITIAL_STATE;

        static {
            INITIAL_STATE = 0;
        }

        @Override // android.hardware.camera2.CameraDevice.StateCallback
        public final void onDisconnected(CameraDevice device) {
            // The event is not handled on the camera callback thread. A j1_2 task with kind 2 and
            // this callback is queued on the registry's executor.
            CameraDeviceRegistry.this.executor.execute(new androidx.appcompat.widget.j1_2(2, this));
        }

        @Override // android.hardware.camera2.CameraDevice.StateCallback
        public final void onError(CameraDevice cameraDevice, int i) {
            // The error code i is ignored, so an error queues the same kind-2 task as a
            // disconnect.
            CameraDeviceRegistry.this.executor.execute(new androidx.appcompat.widget.j1_2(2, this));
        }

        @Override // android.hardware.camera2.CameraDevice.StateCallback
        public final void onOpened(CameraDevice cameraDevice) {
        }
    }

    /**
     * The lock and callback are created before the executor is stored. This is fine because the
     * callback reads the executor only when an event arrives.
     */
    public CameraDeviceRegistry(concurrency.SerialExecutor executor) {
        this.lock = new Object();
        this.stateCallback = new DeviceStateCallback();
        this.executor = executor;
    }
}
