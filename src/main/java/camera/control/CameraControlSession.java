/*
 * Holds the state for pushing a set of Camera2 capture-request options, each update paired with a
 * future: an options builder guarded by lock, the pending completer, and the active and
 * pendingUpdate flags. updateCompleter installs a new completer and asks the camera control to
 * re-apply options, but only while active; otherwise pendingUpdate stays set until PendingAction
 * kind 0 activates the session and flushes it. buildOptions tags the config with the completer's
 * hash code, and CaptureResultListener finishes the future once a result carrying that tag
 * arrives. Deactivation resets the options and fails any outstanding future.
 */
package camera.control;

import androidx.camera.core.CameraControl.OperationCanceledException;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

import androidx.camera.camera2.impl.Camera2ImplConfig;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import app.camera.DispatchRunnable2;

import androidx.camera.core.impl.OptionsBundle;


public final class CameraControlSession {
    public final Camera2CameraControlImpl cameraControl;
    public CallbackToFutureAdapter.Completer<Void> completer;

    public final Executor executor;
    public boolean active = false;
    public boolean pendingUpdate = false;
    public final Object lock = new Object();
    public Camera2ImplConfig.Builder options = new Camera2ImplConfig.Builder();
    /**
     * The listener keeps a back reference to this session so it can read and clear completer.
     */
    public final CaptureResultListener listener = new CaptureResultListener(this);

    public CameraControlSession(Camera2CameraControlImpl cameraControl, Executor executor) {
        this.cameraControl = cameraControl;
        this.executor = executor;
    }

    /**
     * Builds Camera2ImplConfig from the current options, tagged with the completer's hashCode so
     * CaptureResultListener can match the result.
     */
    public final Camera2ImplConfig buildOptions() {
        // Shares lock with the deactivation path that replaces options, so a build never reads a
        // builder that is being swapped out.
        synchronized (this.lock) {
            if (this.completer != null) {
                // The tag is rewritten on every build, so the config always carries the newest
                // completer's hash code.
                this.options.getMutableConfig().insertOption(Camera2ImplConfig.CAPTURE_REQUEST_TAG_OPTION, this.completer.hashCode());
            }
            Camera2ImplConfig.Builder builder = this.options;
            builder.getClass();
            OptionsBundle bundle = OptionsBundle.from(builder.getMutableConfig());
            return new Camera2ImplConfig(bundle);
        }
    }

    public final void updateCompleter(CallbackToFutureAdapter.Completer<Void> completer) {
        // Set before anything else and cleared only once a dispatch is queued, so an update made
        // while inactive is not lost.
        this.pendingUpdate = true;
        CallbackToFutureAdapter.Completer<Void> previousCompleter = this.completer;
        if (previousCompleter == null) {
            previousCompleter = null;
        }
        this.completer = completer;
        if (this.active) {
            Camera2CameraControlImpl controller = this.cameraControl;
            controller.mExecutor.execute(new DispatchRunnable2(0, controller));
            this.pendingUpdate = false;
        }
        if (previousCompleter != null) {
            // Runs after the new completer is installed, so a caller waiting on the older update
            // gets OperationCanceledException instead of waiting forever.
            previousCompleter.setException(new OperationCanceledException("Camera2CameraControl was updated with new options."));
        }
    }
}
