/*
 * Runnable that performs one of three deferred actions chosen by taskType, casting the three
 * generic fields to that action's arguments. Type 0 registers a capture callback, together with
 * its executor, on a camera controller's callback set. Type 1 hands a runnable and its completer,
 * wrapped in a TaskRunner2, to the holder's delegate executor. Any other type reports a throwable
 * to a retrofit2 callback.
 */
package app.camera;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.impl.CameraCaptureCallback;

import unnamed.DelegatingScheduledExecutorService;
import unnamed.DelegatingScheduledFuture;


import java.util.concurrent.Executor;

public final class DispatchRunnable implements Runnable {
    public final int taskType;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.taskType = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                {
                    Camera2CameraControlImpl controller = (Camera2CameraControlImpl) this.first;
                    Executor executor = (Executor) this.second;
                    CameraCaptureCallback callback = (CameraCaptureCallback) this.third;
                    Camera2CameraControlImpl.CameraCaptureCallbackSet callbackSet = controller.mCameraCaptureCallbackSet;
                    // The callback and its executor are recorded together, so each added callback
                    // has a matching executor entry to dispatch it on.
                    callbackSet.mCallbacks.add(callback);
                    callbackSet.mCallbackExecutors.put(callback, executor);
                    return;
                }
            case 1:
                {
                    DelegatingScheduledExecutorService executorHolder = (DelegatingScheduledExecutorService) this.first;
                    Runnable runnable = (Runnable) this.second;
                    DelegatingScheduledFuture.Completer listener = (DelegatingScheduledFuture.Completer) this.third;
                    // This thread only forwards the work; the wrapped runnable runs later on the
                    // delegate executor.
                    executorHolder.delegate.execute(new TaskRunner2(1, runnable, listener));
                    return;
                }
            default:
                {
                    retrofit2.Call source = (retrofit2.Call) this.first;
                    retrofit2.Callback target = (retrofit2.Callback) this.second;
                    Throwable th = (Throwable) this.third;
                    // Passes the throwable to target along with the source call.
                    target.onFailure(source, th);
                    return;
                }
        }
    }
}
