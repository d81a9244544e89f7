package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraDevice;
import android.util.Log;

/*
 * Stand-in for the camera device library (CameraX, not served by any registry): a camera is a
 * device, so this keeps the classes and members that the app calls and reports that no camera
 * device is present.
 */
public class Camera2CameraImpl {
    /** The internal states, kept as their ordinal plus one. */
    private static final String[] STATES = {"INITIALIZED", "PENDING_OPEN", "OPENING", "OPENED", "CLOSING", "REOPENING", "RELEASING", "RELEASED"};

    public final UseCaseAttachState mUseCaseAttachState = new UseCaseAttachState();
    public final Camera2CameraControlImpl mCameraControlInternal = new Camera2CameraControlImpl();
    public final StateCallback mStateCallback = new StateCallback();
    public CaptureSession mCaptureSession = new CaptureSession();
    public CameraDevice mCameraDevice;
    public int mState = 1;

    public static String stateName(int state) {
        return STATES[state - 1];
    }

    public void debugLog(String message, Throwable throwable) {
        Log.d("Camera2CameraImpl", message, throwable);
    }

    public void setState(int state) {
        mState = state;
    }

    public void updateCaptureSessionConfig() {
    }

    public void resetCaptureSession() {
        mCaptureSession = new CaptureSession();
    }

    public void updateZslDisabledByUseCaseConfigStatus() {
    }

    public void openCaptureSession() {
    }

    /** With no device open there is nothing to close, so closing finishes at once. */
    public void closeCamera() {
        finishClose();
    }

    public boolean isSessionCloseComplete() {
        return true;
    }

    public void finishClose() {
        mCameraDevice = null;
        setState(1);
    }

    /** The device state callback, which may have a reopen scheduled. */
    public static final class StateCallback {
        public boolean cancelScheduledReopen() {
            return true;
        }
    }
}
