package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraDevice;
import android.util.Log;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.camera.core.UseCase;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/*
 * Stand-in for the camera device library (CameraX, not served by any registry): a camera is a
 * device, so this keeps the classes and members that the app calls and reports that no camera
 * device is present.
 */
public class Camera2CameraImpl {
    /** The internal states, kept as their ordinal plus one. */
    private static final String[] STATES = {"INITIALIZED", "PENDING_OPEN", "OPENING", "OPENED", "CLOSING", "REOPENING", "RELEASING", "RELEASED"};

    public final UseCaseAttachState mUseCaseAttachState = new UseCaseAttachState();
    public final Camera2CameraControlImpl mCameraControlInternal = new Camera2CameraControlImpl(Runnable::run);
    public final StateCallback mStateCallback = new StateCallback();
    public CaptureSession mCaptureSession = new CaptureSession();
    /** Sessions being configured so that the camera can close. */
    public final Set<CaptureSession> mConfiguringForClose = new LinkedHashSet<>();
    public CameraDevice mCameraDevice;
    public int mState = 1;
    public int mCameraDeviceError;
    /** Completes once the camera is released; set once, when the release starts. */
    public CallbackToFutureAdapter.Completer<Void> releaseCompleter;
    /** Sessions being released, with their release futures. */
    public final java.util.Map<CaptureSession, ListenableFuture<Void>> mReleasedCaptureSessions = new java.util.LinkedHashMap<>();
    /** Runs the camera's work in order. */
    public final java.util.concurrent.Executor executor = Runnable::run;
    /** Numbers the release requests. */
    public final java.util.concurrent.atomic.AtomicInteger releaseRequestId = new java.util.concurrent.atomic.AtomicInteger();

    public static String stateName(int state) {
        return STATES[state - 1];
    }

    public void debugLog(String message, Throwable throwable) {
        Log.d("Camera2CameraImpl", message, throwable);
    }

    /** Releases a capture session; with no device the release completes at once. */
    public ListenableFuture<Void> releaseSession(CaptureSession session) {
        return CallbackToFutureAdapter.getFuture(completer -> completer.set(null));
    }

    public void setState(int state) {
        mState = state;
    }

    /** Attaches the use cases that are not attached yet. */
    public void tryAttachUseCases(Collection<UseCase> useCases) {
        for (UseCase useCase : useCases) {
            String name = useCase.getName() + useCase.hashCode();
            UseCaseAttachState.UseCaseAttachInfo info = mUseCaseAttachState.mAttachedUseCasesToInfoMap.get(name);
            if (info == null) {
                info = new UseCaseAttachState.UseCaseAttachInfo(useCase.getSessionConfig());
                mUseCaseAttachState.mAttachedUseCasesToInfoMap.put(name, info);
            }
            info.mAttached = true;
        }
        updateCaptureSessionConfig();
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
