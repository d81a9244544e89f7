/*
 * Acts as the resolver that CallbackToFutureAdapter calls with a fresh completer, and taskType
 * picks one of two jobs, each casting the three generic fields to its own argument types. Type 0
 * stores the completer on a SyncCaptureSession under that session's lock and then asks the camera
 * device to create a capture session, so the session can settle the future later. Any other type
 * wraps the completer in a CaptureResultWaiter and registers it as a session capture callback for
 * the camera. The returned string is the future's debug label.
 */
package app.camera;

import android.hardware.camera2.CameraAccessException;

import androidx.camera.camera2.internal.compat.CameraDeviceCompat;
import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.view.PreviewStreamStateObserver;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Preconditions;

import java.util.List;

public final class CaptureCompleter implements CallbackToFutureAdapter.Resolver {
    /**
     * Selects the branch in attachCompleter: 0 opens a capture session, and every other value
     * waits for a capture result.
     */
    public final int taskType;
    public final Object first;
    public final Object second;
    public final Object third;

    public CaptureCompleter(Object obj, Object obj2, Object obj3, int i) {
        this.taskType = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final String attachCompleter(CallbackToFutureAdapter.Completer completer) throws Exception {
        switch (this.taskType) {
            case 0:
                {
                    SyncCaptureSession session = (SyncCaptureSession) this.first;
                    CameraDeviceCompat cameraDevice = (CameraDeviceCompat) this.second;
                    SessionConfigurationCompat sessionConfig = (SessionConfigurationCompat) this.third;
                    // Holding session.lock makes the null check and the assignment a single step,
                    // so two concurrent open calls cannot both install a completer; the second
                    // fails checkState with IllegalStateException.
                    synchronized (session.lock) {
                        boolean unset = true;
                        if (session.openCaptureSessionCompleter != null) {
                            unset = false;
                        }
                        Preconditions.checkState(unset, "The openCaptureSessionCompleter can only set once!");
                        session.openCaptureSessionCompleter = completer;
                        // The completer is stored before createCaptureSession runs, so it is
                        // already in place when the request is issued.
                        cameraDevice.mImpl.createCaptureSession(sessionConfig);
                        return "openCaptureSession[session=" + session + "]";
                    }
                }
            default:
                {
                    PreviewStreamStateObserver controller = (PreviewStreamStateObserver) this.first;
                    CameraInfo cameraInfo = (CameraInfo) this.second;
                    List callbacks = (List) this.third;
                    controller.getClass();
                    PreviewStreamStateObserver.CaptureResultWaiter callback = new PreviewStreamStateObserver.CaptureResultWaiter(completer, cameraInfo);
                    // The waiter goes into the caller's list as well as being registered with the
                    // camera; with the direct executor it runs on whatever thread delivers the
                    // capture callback.
                    callbacks.add(callback);
                    ((CameraInfoInternal) cameraInfo).addSessionCaptureCallback(CameraXExecutors.directExecutor(), callback);
                    return "waitForCaptureResult";
                }
        }
    }
}
