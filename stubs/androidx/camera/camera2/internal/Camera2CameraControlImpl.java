package androidx.camera.camera2.internal;

import androidx.camera.core.impl.CaptureConfig;

import android.hardware.camera2.TotalCaptureResult;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/*
 * Stand-in for the camera device library (CameraX, not served by any registry): a camera is a
 * device, so this keeps the classes and members that the app calls and reports that no camera
 * device is present.
 */
public class Camera2CameraControlImpl {
    public final Executor mExecutor;
    public final CameraControlSessionCallback mSessionCallback = new CameraControlSessionCallback();
    public final CameraCaptureCallbackSet mCameraCaptureCallbackSet = new CameraCaptureCallbackSet();
    public final FocusMeteringControl mFocusMeteringControl = new FocusMeteringControl(this);
    /** Capture requests sent to the camera; with no device none is carried out. */
    public final List<CaptureConfig> submittedRequests = new ArrayList<>();
    private boolean active;

    public Camera2CameraControlImpl(Executor executor) {
        mExecutor = executor;
    }

    /** Rebuilds the repeating request from the current options; with no device there is none. */
    public void updateSessionConfigSynchronous() {
    }

    public void submitCaptureRequestsInternal(List<CaptureConfig> captureConfigs) {
        submittedRequests.addAll(captureConfigs);
    }

    public void setActive(boolean active) {
        this.active = active;
        mFocusMeteringControl.mIsActive = active;
    }

    private int useCount;

    public void incrementUseCount() {
        useCount++;
    }

    public void decrementUseCount() {
        useCount--;
    }

    public void clearZslConfig() {
    }

    /** Receives each capture result. */
    public interface CaptureResultListener {
        /** Returns true once the listener is done and can be removed. */
        boolean onCaptureResult(TotalCaptureResult captureResult);
    }

    /** Passes capture results to the registered listeners. */
    public static final class CameraControlSessionCallback {
        public final Set<CaptureResultListener> mResultListeners = new HashSet<>();
    }

    /** The session capture callbacks, each with the executor it runs on. */
    public static final class CameraCaptureCallbackSet {
        public final Set<androidx.camera.core.impl.CameraCaptureCallback> mCallbacks = new HashSet<>();
        public final java.util.Map<androidx.camera.core.impl.CameraCaptureCallback, Executor> mCallbackExecutors = new java.util.HashMap<>();
    }
}
