package camera.control;

import eh.OperationCanceledException;

import f0.FutureAdapter;

import java.util.concurrent.Executor;

import m.RequestOptions;

import app.camera.CameraController;
import app.camera.DispatchRunnable2;

import u.OptionsBundle;

import w.SequentialExecutor;

/**
 * Holds pending request options and the completer waiting for them to reach the camera; options
 * are guarded by lock.
 */
public final class CameraControlSession {
    public final CameraController cameraControl;
    public FutureAdapter.Completer<Void> completer;

    public final Executor executor;
    public boolean active = false;
    public boolean pendingUpdate = false;
    public final Object lock = new Object();
    public RequestOptions.Builder options = new RequestOptions.Builder();
    public final CaptureResultListener listener = new CaptureResultListener(this);

    public CameraControlSession(CameraController cameraControl, SequentialExecutor executor) {
        this.cameraControl = cameraControl;
        this.executor = executor;
    }

    /**
     * Builds RequestOptions from the current options, tagged with the completer's hashCode so
     * CaptureResultListener can match the result.
     */
    public final RequestOptions buildOptions() {
        synchronized (this.lock) {
            if (this.completer != null) {
                this.options.mutableOptions.insertOption(RequestOptions.TAG_OPTION, this.completer.hashCode());
            }
            RequestOptions.Builder builder = this.options;
            builder.getClass();
            OptionsBundle bundle = OptionsBundle.from(builder.mutableOptions);
            return new RequestOptions(bundle);
        }
    }

    public final void updateCompleter(FutureAdapter.Completer<Void> completer) {
        // Set first so an inactive session dispatches once it becomes active, through
        // PendingAction kind 0.
        this.pendingUpdate = true;
        FutureAdapter.Completer<Void> previousCompleter = this.completer;
        if (previousCompleter == null) {
            previousCompleter = null;
        }
        this.completer = completer;
        // While active, the update is dispatched now and the pending flag cleared.
        if (this.active) {
            CameraController controller = this.cameraControl;
            controller.executor.execute(new DispatchRunnable2(0, controller));
            this.pendingUpdate = false;
        }
        // The replaced completer is failed, so each waiting caller ends once: by a matching
        // result, a replacement, or deactivation.
        if (previousCompleter != null) {
            previousCompleter.setException(new OperationCanceledException("Camera2CameraControl was updated with new options.", 0));
        }
    }
}
